/*
 * Notification-style step of onboarding: the user picks explicit, discreet or no notifications,
 * and the choice is saved through the presenter and a Firebase user property. The two selection
 * flags drive both the highlighted option and what gets saved. Next saves the choice; on Android
 * 13+ it then asks once for the notification permission, and the result arrives in
 * OnboardingActivity, which moves on. If no permission is needed or it is already granted,
 * customization opens directly. Choosing no notifications saves Off and skips the permission.
 */
package com.nortator.app.onboarding.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.nortator.app.R
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.base.preferences.SharedPreferences
import com.nortator.app.base.view.BaseFragment
import com.nortator.app.databinding.FragmentOnboardingNotificationsBinding
import com.nortator.app.onboarding.callback.OnboardingNotificationsCallback
import com.nortator.app.onboarding.dagger.DaggerOnBoardingNotificationsModule_OnboardingNotificationsComponent
import com.nortator.app.onboarding.dagger.OnBoardingNotificationsModule
import com.nortator.app.onboarding.presenter.OnBoardingNotificationsPresenter
import com.nortator.app.utils.Constants
import javax.inject.Inject

class OnboardingNotificationsFragment : BaseFragment(), OnboardingNotificationsCallback {

    lateinit var binding: FragmentOnboardingNotificationsBinding

    @Inject
    lateinit var presenter: OnBoardingNotificationsPresenter

    /**
     * Explicit starts selected; the listeners only ever set one of the two flags true, or both
     * false for no notifications.
     */
    var explicitSelected = true
    var sensitiveSelected = false
    /**
     * Keeps the permission from being requested twice by this fragment instance.
     */
    var permissionRequested = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingNotificationsBinding.inflate(layoutInflater)
        // Registers itself in the host's fragment field; the cast requires OnboardingActivity as
        // host.
        activity?.let { (it as OnboardingActivity).fragment = this }
        setListeners()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not once per created view.
        sendScreenViewAnalytics("Notifications", "Notifications")
    }

    fun setListeners() {
        binding.discreteContainer.setOnClickListener {
            explicitSelected = false
            sensitiveSelected = true
            onContainerClick()
        }

        binding.explicitContainer.setOnClickListener {
            explicitSelected = true
            sensitiveSelected = false
            onContainerClick()
        }

        binding.nextButton.setOnClickListener {
            // Saving comes first, so the choice and the shown-flag are stored whatever happens in
            // the permission dialog.
            setCustomizationData()
            requestNotificationsPermission()
        }

        binding.noNotifications.setOnClickListener {
            explicitSelected = false
            sensitiveSelected = false
            setCustomizationData()
            activity?.let { (it as OnboardingActivity).goToCustomization() }
        }
    }

    fun requestNotificationsPermission() {
        // Below API 33 (TIRAMISU) notifications need no runtime permission. Once the request has
        // been made, a second tap on next also takes the else path and opens customization.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !permissionRequested) {
            activity?.let { fragmentActivity ->
                context?.let {
                    if (ContextCompat.checkSelfPermission(
                            it,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        permissionRequested = true
                        // Request code 100 is not read back here; the host activity's
                        // onRequestPermissionsResult handles any result by going to customization.
                        ActivityCompat.requestPermissions(
                            fragmentActivity,
                            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                            100
                        )
                    } else {
                        activity?.let { (it as OnboardingActivity).goToCustomization() }
                    }
                }
            }
        } else {
            activity?.let { (it as OnboardingActivity).goToCustomization() }
        }
    }

    private fun onContainerClick() {
        // Each indicator follows its flag, so tapping the chosen option again changes nothing.
        toggleContainer(binding.explicitContainer, binding.checkIcon, explicitSelected)
        toggleContainer(binding.discreteContainer, binding.discreteCheckIcon, sensitiveSelected)
    }

    /**
     * INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift when the
     * selection changes.
     */
    private fun toggleContainer(container: ConstraintLayout, icon: ImageView, isSelected: Boolean) {
        if (isSelected) {
            container.setBackgroundResource(R.drawable.customization_response_selected)
            icon.visibility = View.VISIBLE
        } else {
            container.setBackgroundResource(R.drawable.answer_background)
            icon.visibility = View.INVISIBLE
        }
    }

    private fun setCustomizationData() {
        // Marking the step shown first makes OnboardingActivity.onResume go straight to
        // customization on later launches.
        SharedPreferences.setOnBoardingNotificationsShowed()

        // Because the listeners never set both flags, exactly one of the three branches runs. The
        // Firebase property is skipped when there is no context, but the presenter update still
        // happens.
        if (sensitiveSelected) {
            context?.let {
                val instance = FirebaseAnalytics.getInstance(it)
                instance.setUserProperty(
                    "notifications_type",
                    "Sensitive"
                )
            }
            presenter.updateUserNotificationsType(Constants.NotificationsType.SENSITIVE.type)
        }

        if (explicitSelected) {
            context?.let {
                val instance = FirebaseAnalytics.getInstance(it)
                instance.setUserProperty(
                    "notifications_type",
                    "Explicit"
                )
            }
            presenter.updateUserNotificationsType(Constants.NotificationsType.EXPLICIT.type)
        }

        if (!sensitiveSelected && !explicitSelected) {
            context?.let {
                val instance = FirebaseAnalytics.getInstance(it)
                instance.setUserProperty(
                    "notifications_type",
                    "Off"
                )
            }
            // Reached only through the no-notifications button, which clears both flags.
            presenter.updateUserNotificationsType(Constants.NotificationsType.OFF.type)
        }
    }

    override fun setupComponent(component: AppComponent) {
        DaggerOnBoardingNotificationsModule_OnboardingNotificationsComponent
            .builder()
            .appComponent(component)
            .onBoardingNotificationsModule(OnBoardingNotificationsModule(this))
            .build()
            .inject(this)
    }
}
