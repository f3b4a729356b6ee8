/*
 * Routes the onboarding flow. onResume reads the two shown-flags from SharedPreferences to skip
 * finished steps, the notifications step is reached by navigation inside the nav host, and
 * customization is a separate activity that replaces this one.
 */
package com.nortator.app.onboarding.view

import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import com.nortator.app.R
import com.nortator.app.base.preferences.SharedPreferences
import com.nortator.app.base.view.BaseActivity
import com.nortator.app.base.view.BaseFragment
import com.nortator.app.databinding.ActivityOnboardingBinding
import com.nortator.app.user_customization.view.CustomizationActivity

class OnboardingActivity : BaseActivity() {

    lateinit var binding: ActivityOnboardingBinding
    lateinit var fragment: BaseFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()

        // On a first run neither flag is set and the nav host keeps its current screen; after the
        // pager alone, the notifications step is shown; after both steps, customization opens.
        if (SharedPreferences.isOnBoardingShowed()) {
            if (SharedPreferences.isOnBoardingNotificationsShowed()) {
                goToCustomization()
            } else {
                goToNotificationsConfiguration()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Any permission result, granted or denied, moves on to customization; the request code is
        // not checked.
        goToCustomization()
    }

    fun goToNotificationsConfiguration() {
        val navController = this.findNavController(R.id.onboarding_nav_host_fragment)
        // Already shown (a resume on the notifications step): no second copy is pushed.
        if (navController.currentDestination?.id != R.id.onBoardingNotificationsFragment) {
            navController.navigate(R.id.onBoardingNotificationsFragment)
        }
    }

    fun goToCustomization() {
        val intent = Intent(this, CustomizationActivity::class.java)
        startActivity(intent)
        // finish drops onboarding from the back stack, so pressing back in customization does not
        // return here.
        finish()
    }
}
