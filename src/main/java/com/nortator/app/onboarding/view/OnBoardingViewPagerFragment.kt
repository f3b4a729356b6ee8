/*
 * Hosts the onboarding slide pager. After injection, onViewCreated asks the presenter for the
 * slides, and the presenter answers through setOnboardingData, which builds the adapter, wires the
 * next button and links the tab indicator. Both skip and the last tap on next mark onboarding as
 * shown and hand off to the host activity's notifications step.
 */
package com.nortator.app.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.base.preferences.SharedPreferences
import com.nortator.app.base.view.BaseFragment
import com.nortator.app.data.models.OnBoardingPagerData
import com.nortator.app.databinding.FragmentOnBoardingViewPagerBinding
import com.nortator.app.onboarding.adapter.OnBoardingPagerAdapter
import com.nortator.app.onboarding.callback.OnboardingCallback
import com.nortator.app.onboarding.dagger.DaggerOnboardingModule_OnboardingComponent
import com.nortator.app.onboarding.dagger.OnboardingModule
import com.nortator.app.onboarding.presenter.OnBoardingViewPagerPresenter
import java.util.ArrayList
import javax.inject.Inject

class OnBoardingViewPagerFragment : BaseFragment(), OnboardingCallback {

    lateinit var binding: FragmentOnBoardingViewPagerBinding

    @Inject
    lateinit var presenter: OnBoardingViewPagerPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnBoardingViewPagerBinding.inflate(layoutInflater)
        setListeners()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.getData()
    }

    private fun setListeners() {
        binding.onboardingSkip.setOnClickListener {
            goToCustomization()
        }
    }

    private fun goToCustomization() {
        // The flag is written before navigating so OnboardingActivity.onResume skips the pager on
        // later launches; the cast requires OnboardingActivity as host.
        SharedPreferences.setOnBoardingShowed()
        activity?.let {
            (it as OnboardingActivity).goToNotificationsConfiguration()
        }
    }

    override fun setOnboardingData(data: ArrayList<OnBoardingPagerData>) {
        // A presenter reply that arrives after the fragment is detached is dropped.
        if (isAdded) {
            val adapter = OnBoardingPagerAdapter(this, data)
            binding.onboardingPager.adapter = adapter

            binding.nextButton.setOnClickListener {
                // With three slides, taps move the pager 0→1→2, and at index 2 (not below 2) the
                // next tap leaves the pager instead.
                if (binding.onboardingPager.currentItem < data.count() - 1) {
                    binding.onboardingPager.currentItem++
                } else {
                    goToCustomization()
                }
            }

            // attach must come after the adapter is set, since it builds one tab per page from it;
            // the empty lambda leaves the tabs without titles.
            TabLayoutMediator(binding.onboardingTabLayout, binding.onboardingPager) {_, _ ->
                // We don't need anything here
            }.attach()
        }
    }

    /**
     * presenter is lateinit, so this injection must have run before onViewCreated calls getData.
     */
    override fun setupComponent(appComponent: AppComponent) {
        DaggerOnboardingModule_OnboardingComponent
            .builder()
            .appComponent(appComponent)
            .onboardingModule(OnboardingModule(this))
            .build()
            .inject(this)
    }
}
