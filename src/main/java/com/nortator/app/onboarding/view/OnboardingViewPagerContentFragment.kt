/*
 * Shows one onboarding slide. The title, description and optional image come from the
 * OnBoardingPagerData serialized in its arguments, and it reports a screen-view event named after
 * its page index. The index is kept across recreation through onSaveInstanceState.
 */
package com.nortator.app.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nortator.app.base.extensions.setImage
import com.nortator.app.base.view.BaseFragment
import com.nortator.app.data.models.OnBoardingPagerData
import com.nortator.app.databinding.FragmentOnboardingViewPagerContentBinding

class OnboardingViewPagerContentFragment : BaseFragment() {

    lateinit var binding: FragmentOnboardingViewPagerContentBinding
    /**
     * Read in onCreateView, so it must be set before the view is created; a restored page gets it
     * back from its saved state. The default 0 reports as slide 1.
     */
    var position = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingViewPagerContentBinding.inflate(layoutInflater)
        // A restored value replaces the default 0, since an assignment made by the creator is not
        // repeated when the fragment is recreated.
        savedInstanceState?.let { position = it.getInt("position") }
        setData()

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("position", position)
    }

    private fun setData() {
        // Without an onBoardingData argument the views keep their layout contents, but the
        // analytics event below still fires.
        arguments?.let {
            if (it.containsKey("onBoardingData")) it else null
        } ?.let {
            val data = it.getSerializable("onBoardingData") as OnBoardingPagerData
            binding.title.text = data.title
            binding.description.text = data.description
            context?.let {
                data.image?.let { image -> binding.image.setImage(image, it) }
            }
        }

        // Only indices 0 to 2 are reported; a fourth slide at index 3 sends no event.
        when (position) {
            0 -> sendScreenViewAnalytics("Onboarding - Slide 1", "Onboarding")
            1 -> sendScreenViewAnalytics("Onboarding - Slide 2", "Onboarding")
            2 -> sendScreenViewAnalytics("Onboarding - Slide 3", "Onboarding")
        }
    }
}
