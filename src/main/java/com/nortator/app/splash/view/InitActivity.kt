/*
 * Entry activity that shows the splash screen, stores push-notification extras in Session and
 * hands startup to InitPresenter, then serves as its SplashCallback. Each navigation method starts
 * its target activity and finishes this one. The blocked-user path instead keeps the user here and
 * offers a prefilled support email. setupComponent builds the Dagger graph that injects the
 * presenter and binds this activity as the presenter's view.
 */
package com.nortator.app.splash.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

import com.google.firebase.auth.FirebaseAuth
import com.nortator.app.R
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.base.session.Session
import com.nortator.app.base.view.BaseActivity
import com.nortator.app.databinding.ActivitySplashBinding
import com.nortator.app.home.view.HomeActivity
import com.nortator.app.onboarding.view.OnboardingActivity
import com.nortator.app.splash.callback.SplashCallback
import com.nortator.app.splash.dagger.DaggerSplashModule_SplashComponent
import com.nortator.app.splash.dagger.SplashModule
import com.nortator.app.splash.presenter.InitPresenter
import com.nortator.app.user_customization.view.CustomizationActivity

import javax.inject.Inject

class InitActivity : BaseActivity(), SplashCallback {
    lateinit var binding: ActivitySplashBinding

    @Inject
    lateinit var presenter: InitPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, as the splashscreen library requires, so the layout is
        // inflated with the post-splash theme.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // Notification extras are copied into Session for later screens. When the intent has no
        // extras, the Session fields are left unchanged, and a missing key stores null.
        val extras = intent?.extras
        extras?.let {
            Log.d("--->", "content-id: ${extras.getString("content-id")}")
            Session.getInstance().notificationExtraType = extras.getString("content-type")
            Session.getInstance().notificationExtraId = extras.getString("content-id")
        }
        // presenter is lateinit, so the component from setupComponent must have injected it by now
        // or this access throws.
        presenter.init(this)
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, not just on first creation.
        sendScreenViewAnalytics("Splash", "Splash")
    }

    private fun sendEmail() {

        val model = Build.MODEL
        val manufacturer = Build.MANUFACTURER
        val osName = System.getProperty("os.name")
        val osVersion = Build.VERSION.SDK_INT.toString()
        // Either value is null when no user is signed in, and the string template then writes the
        // text null into the body.
        val userId = FirebaseAuth.getInstance().currentUser?.uid
        val userMail = FirebaseAuth.getInstance().currentUser?.email


        // The leading blank lines place the diagnostic block below space left for the user's own
        // message.
        var body = "\n\n\nVersión de la app: 16" +
                "\nBuild: 1.0.4" +
                "\nModelo del dispositivo: ${manufacturer} ${model}" +
                "\nSistema operativo: ${osName}" +
                "\nVersión del sistema operativo: ${osVersion}" +
                "\nId del usuario: $userId" +
                "\nMail: $userMail"

        // Define email recipient and subject
        val recipients = arrayOf("support@app.example")
        val subject = "Soporte Sandía"
        val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_EMAIL, recipients) // Recipient
            putExtra(Intent.EXTRA_SUBJECT, subject) // Subject
            putExtra(Intent.EXTRA_TEXT, body) // Email body
            // The message/rfc822 type narrows the chooser to apps that handle email.
            type = "message/rfc822"
        }
        startActivity(Intent.createChooser(intent, "Select email"))
    }

    override fun showBlockedUser() {
        // No navigation follows: the activity stays open showing the blocked notice, and tapping
        // the description text opens the support email chooser.
        findViewById<LinearLayout>(R.id.blocked_account_container).visibility = View.VISIBLE
        findViewById<TextView>(R.id.app_name).visibility = View.GONE
        findViewById<TextView>(R.id.description).setOnClickListener {
            sendEmail()
        }
    }

    override fun goToHome() {
        startActivity(Intent(this, HomeActivity::class.java))
        // finish removes the splash from the back stack so Back does not return to it; the other
        // navigation methods do the same.
        finish()
    }

    override fun goToOnboarding() {
        startActivity(Intent(this, OnboardingActivity::class.java))
        finish()
    }

    override fun goToCustomization() {
        startActivity(Intent(this, CustomizationActivity::class.java))
        finish()
    }

    override fun setupComponent(appComponent: AppComponent) {
        // The SplashModule built with this activity is what InitPresenter receives as mView, so
        // the presenter's callbacks land back here.
        DaggerSplashModule_SplashComponent.builder()
            .appComponent(appComponent)
            .splashModule(SplashModule(this))
            .build()
            .inject(this)
    }
}
