/*
 * Checks what the launcher activity decides on start. On a first run it signs in anonymously,
 * writes a users document with type and lastActivity, and puts the user in Session. It then
 * finishes and starts onboarding, and a failed sign-in still reaches onboarding. A blocked account
 * stays on splash with a text that opens a mail chooser. A returning user goes to the first step
 * not yet done, with launch extras copied into Session.
 */
package com.nortator.app.start

import android.content.Intent
import android.view.View
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirestoreStore
import com.nortator.app.R
import com.nortator.app.base.session.Session
import com.nortator.app.home.view.HomeActivity
import com.nortator.app.onboarding.view.OnboardingActivity
import com.nortator.app.splash.view.InitActivity
import com.nortator.app.user_customization.view.CustomizationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class StartTest : FirstRunTest() {

    @Test
    fun firstRunSignsInAnonymouslyStoresSessionDataAndReachesOnboarding() {
        val splash = splash()
        // inflated under the app's Material theme, not the splash theme
        assertTrue(splash.findViewById<View>(R.id.app_name) is MaterialTextView)
        val user = FirebaseAuth.getInstance().currentUser!!
        assertTrue(user.isAnonymous)
        val stored = FirestoreStore.get("users/${user.uid}")!!
        assertEquals("anonymous", stored["type"])
        assertNotNull(stored["lastActivity"])
        // Session must hold the very same user object that FirebaseAuth returns.
        assertSame(user, Session.getInstance().user)
        assertTrue(splash.isFinishing)
        val onboarding = next(splash)
        assertTrue(onboarding is OnboardingActivity)
        waitUntil { "Te damos la bienvenida" in texts(onboarding) }
        // Nothing further is left queued from splash after onboarding was taken.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun aFailedAnonymousSignInStillGoesOnToOnboarding() {
        // The finally block turns offline mode back off, so a failing assertion cannot leave
        // FirebaseAuth offline for later tests.
        FirebaseAuth.getInstance().offline = true
        try {
            val onboarding = next(splash())
            assertTrue(onboarding is OnboardingActivity)
            waitUntil { "Te damos la bienvenida" in texts(onboarding) }
            // No user exists after the failed sign-in, yet onboarding still opens.
            assertNull(FirebaseAuth.getInstance().currentUser)
        } finally {
            FirebaseAuth.getInstance().offline = false
        }
    }

    @Test
    fun blockedUserSeesBlockedTextWhoseTapOpensSupportMail() {
        signIn("bloqueado@example.com")
        val splash = launch(InitActivity::class.java)
        waitUntil { "Tu cuenta está bloqueada" in texts(splash) }
        // The blocked screen leaves out the app name and starts no activity of its own.
        assertFalse("Sandía" in texts(splash))
        assertNull(shadowOf(splash).peekNextStartedActivity())
        tap(splash, "Pulsa aquí para escribir a soporte")
        val chooser = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra is deprecated, so its warning is suppressed just for this
        // line.
        @Suppress("DEPRECATION") val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(listOf("support@app.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // The body is passed as the failure message, so a failed check prints the whole mail text;
        // that text must contain both the user id and the mail address.
        assertTrue(body, "Id del usuario: gfc358ad83914721acfea1ef6f24" in body && "Mail: bloqueado@example.com" in body)
    }

    @Test
    fun returningUserGoesOnToTheFirstUnfinishedStepAndLaunchExtrasAreKept() {
        signIn("ana@example.com")
        val ana = FirebaseAuth.getInstance().currentUser
        // Each splash() call runs the start checks afresh. With 0 or 1 steps done it goes to
        // onboarding, with 2 to customization and with 3 to Home.
        assertEquals(OnboardingActivity::class.java.name, started(splash()))
        stepsDone(1)
        // One step done still means onboarding, since the notifications step belongs to it.
        assertEquals(OnboardingActivity::class.java.name, started(splash()))
        stepsDone(2)
        assertEquals(CustomizationActivity::class.java.name, started(splash()))
        stepsDone(3)
        val intent = Intent(RuntimeEnvironment.getApplication(), InitActivity::class.java)
            .putExtra("content-type", "topic").putExtra("content-id", "t-dia")
        assertEquals(HomeActivity::class.java.name, started(splash(intent)))
        // The returning user stays signed in; no new anonymous sign-in replaces them.
        assertSame(ana, FirebaseAuth.getInstance().currentUser)
        // Extras from the launch intent are copied into Session for Home to read.
        assertEquals("topic", Session.getInstance().notificationExtraType)
        assertEquals("t-dia", Session.getInstance().notificationExtraId)
    }
}
