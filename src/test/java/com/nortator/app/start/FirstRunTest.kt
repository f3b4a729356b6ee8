package com.nortator.app.start

import android.app.Activity
import android.content.Intent
import com.nortator.app.AppTest
import com.nortator.app.base.preferences.SharedPreferences
import com.nortator.app.splash.view.InitActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the app from its launcher activity, as a person opening it would. */
abstract class FirstRunTest : AppTest() {

    fun splash(intent: Intent = Intent(RuntimeEnvironment.getApplication(), InitActivity::class.java)): Activity {
        val splash = launch(InitActivity::class.java, intent)
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        return splash
    }

    fun start(): Activity = next(splash())

    /** Steps already taken on an earlier run: 1 onboarding, 2 notifications too, 3 customization too. */
    fun stepsDone(steps: Int) {
        if (steps >= 1) SharedPreferences.setOnBoardingShowed()
        if (steps >= 2) SharedPreferences.setOnBoardingNotificationsShowed()
        if (steps >= 3) SharedPreferences.setCustomizationShowed()
    }

    fun started(activity: Activity): String? = shadowOf(activity).peekNextStartedActivity()?.component?.className
}
