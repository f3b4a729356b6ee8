/*
 * Hosts the onboarding question fragments in a navigation host and keeps their answers in two
 * fields. The answers survive recreation through the saved-instance bundle. setupComponent builds
 * the Dagger component with the activity itself as the callback, which supplies the presenter.
 * Fragments call the goTo methods to move forward. goToHome marks customization as shown, sends
 * profiling and gender through the presenter when profiling exists, and opens Home.
 */
package com.nortator.app.user_customization.view

import android.content.Intent
import android.os.Bundle

import androidx.navigation.findNavController

import com.nortator.app.R
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.base.preferences.SharedPreferences
import com.nortator.app.base.view.BaseActivity
import com.nortator.app.databinding.ActivityCustomizationBinding
import com.nortator.app.home.view.HomeActivity
import com.nortator.app.user_customization.callback.CustomizationCallback
import com.nortator.app.user_customization.dagger.CustomizationModule
import com.nortator.app.user_customization.dagger.DaggerCustomizationModule_CustomizationComponent
import com.nortator.app.user_customization.presenter.CustomizationPresenter

import javax.inject.Inject

class CustomizationActivity : BaseActivity(), CustomizationCallback {

    lateinit var binding: ActivityCustomizationBinding

    @Inject
    lateinit var presenter: CustomizationPresenter

    /**
     * Both fields are filled by the question fragments' saveResponse before they navigate, and
     * kept across recreation. Each stays null while its question is unanswered.
     */
    var gender: String? = null
    var profiling: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first start the bundle is null, so both answers start null.
        profiling = savedInstanceState?.getString("profiling")
        gender = savedInstanceState?.getString("gender")
        binding = ActivityCustomizationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("profiling", profiling)
        outState.putString("gender", gender)
    }

    /**
     * Passing this as the module's view makes the presenter's mView this activity.
     */
    override fun setupComponent(appComponent: AppComponent) {
        DaggerCustomizationModule_CustomizationComponent
            .builder()
            .appComponent(appComponent)
            .customizationModule(CustomizationModule(this))
            .build()
            .inject(this)
    }

    fun goToSecondFragment() {
        findNavController(R.id.onboarding_nav_host_fragment)
            .navigate(R.id.secondQuestionFragment)
    }

    fun goToThirdFragment() {
        findNavController(R.id.onboarding_nav_host_fragment)
            .navigate(R.id.thirdQuestionFragment)
    }

    fun goToHome() {
        // The flag is set before the profiling update is sent, whatever happens to that update.
        SharedPreferences.setCustomizationShowed()
        // Home is opened only once the profiling answer has been sent, or at once with no answer
        profiling?.let { profiling ->
            presenter.updateProfiling(this, profiling, gender) {
                // finish closes this screen, so Back from Home does not return to the questions.
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
        } ?: run { startActivity(Intent(this, HomeActivity::class.java)); finish() }
    }
}
