/*
 * Tests the profile tab of HomeActivity: the anonymous and signed-in profile screens, Google
 * sign-in from there and from a poll's advice, the retry of a failed sign-in, the avatar choice,
 * logout, account deletion, the notification settings and the web page view. home signs out, signs
 * in anonymously or with a token, and writes a users document only when none exists. It then
 * launches the activity and waits for its user. shown reads the fragment on top of the nav host.
 * signInWithGoogle taps the login button and answers the chooser's request with an account or a
 * cancel.
 */
package com.nortator.app.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.GridView
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirestoreStore
import com.google.firebase.messaging.FirebaseMessaging
import com.nortator.app.AppTest
import com.nortator.app.R
import com.nortator.app.base.preferences.SharedPreferences
import com.nortator.app.home.view.FreemiumAdviceFragment
import com.nortator.app.home.view.HomeActivity
import com.nortator.app.home.view.PremiumAdviceFragment
import com.nortator.app.profile.contract.GoogleSignInActivityContract
import com.nortator.app.profile.view.AvatarSelectionFragment
import com.nortator.app.profile.view.NotificationsFragment
import com.nortator.app.profile.view.ProfileNotRegisteredFragment
import com.nortator.app.profile.view.ProfileRegisteredFragment
import com.nortator.app.profile.view.WebviewFragment
import com.nortator.app.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 18 to 22: the profile screens, Google sign-in, avatar choice, notifications settings, web page. */
class ProfileTest : AppTest() {
    /**
     * The uid that signIn gives the regular test token, as LoginTest also asserts. Tests read this
     * users document.
     */
    private val ana = "g8e43ca37701228e74983efdbd0c"

    /** HomeActivity for [token]'s Google account, or for a new anonymous user, once it has loaded the user. */
    private fun home(token: String? = null): HomeActivity {
        // Signing out first lets each call, even several within one test, start from a new auth
        // state.
        FirebaseAuth.getInstance().signOut()
        if (token == null) FirebaseAuth.getInstance().signInAnonymously() else signIn(token)
        val user = FirebaseAuth.getInstance().currentUser!!
        // The document is written only when it is missing, so the stored data of known accounts
        // stays as it is. A new one gets type anonymous or regular, by whether a token was given.
        if (FirestoreStore.get("users/${user.uid}") == null)
            FirestoreStore.set("users/${user.uid}", mapOf("type" to if (token == null) "anonymous" else "regular", "email" to user.email))
        val activity = launch(HomeActivity::class.java)
        waitUntil { activity.user != null }
        return activity
    }

    private fun shown(activity: HomeActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.home_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    private fun profileTab(activity: HomeActivity) {
        // Clicks the bottom navigation item's view by its menu id, then lets the navigation run.
        activity.findViewById<View>(R.id.profile).performClick()
        idle()
    }

    /** Google's account chooser's answer with [token]'s account. */
    // zab is the served play-services-auth's own reader of a stored account (JSON), here holding the ID token.
    private fun account(token: String) = Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zab(
        """{"tokenId":"$token","expirationTime":"${Long.MAX_VALUE / 2000}","obfuscatedIdentifier":"$token","grantedScopes":[]}"""))

    /** Taps the login button; Google's account chooser (the host's part) answers with [token]'s account, or is cancelled (null). */
    private fun signInWithGoogle(activity: Activity, token: String?) {
        tap(activity, "Continuar con Google")
        val request = shadowOf(activity).nextStartedActivityForResult
        // A null token answers RESULT_CANCELED with no data. Any other token answers RESULT_OK
        // with that token's account intent.
        shadowOf(activity).receiveResult(request.intent, if (token == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, token?.let(::account))
    }

    @Test
    fun notSignedInProfileSignsInWithGoogleThenAsksForAnAvatar() {
        val activity = home()
        profileTab(activity)
        assertTrue(texts(activity).containsAll(listOf("Únete a la comunidad", "Desactivadas", "Versión 1.0.4")))
        signInWithGoogle(activity, "nuevo@example.com")
        // A new Google account is sent to the avatar choice before anything else.
        waitUntil { shown(activity) is AvatarSelectionFragment }
        val user = FirebaseAuth.getInstance().currentUser!!
        assertEquals("g9990072e1193e05e7edd98b7f42", user.uid)
        val stored = FirestoreStore.get("users/${user.uid}")!!
        assertEquals("nuevo@example.com", stored["email"])
        assertEquals(user.uid, activity.user!!.id)
        // The analytics user type switches to Regular once the new user is loaded.
        assertEquals("Regular", FirebaseAnalytics.getInstance(activity).userProperties["user_type"])
    }

    /** A screen recreated while the chooser is open gets the answer through a new contract, one that never made the chooser's intent. */
    @Test
    fun aSignInAnsweredAfterRecreationStillGivesTheToken() {
        // parseResult on a new contract must return the account's ID token, with no earlier
        // createIntent call on it.
        assertEquals("nuevo@example.com", GoogleSignInActivityContract().parseResult(Activity.RESULT_OK, account("nuevo@example.com")))
    }

    @Test
    fun notSignedInProfileOpensContactTermsPrivacyAndNotifications() {
        val activity = home()
        profileTab(activity)
        press(activity, "Contacto")
        // Contact starts an ACTION_VIEW mailto intent.
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, mail.action)
        assertTrue(mail.dataString!!.startsWith("mailto:support@company.example"))
        press(activity, "Términos y condiciones")
        // While not signed in, the terms and privacy entries start ACTION_VIEW intents with the
        // constants' URLs.
        assertEquals(Constants.TERMS_URL, shadowOf(activity).nextStartedActivity.dataString)
        press(activity, "Política de privacidad")
        assertEquals(Constants.PRIVACY_URL, shadowOf(activity).nextStartedActivity.dataString)
        press(activity, "Notificaciones")
        assertTrue(shown(activity) is NotificationsFragment)
    }

    @Test
    fun contactWithNoMailAppInstalledOpensNothing() {
        // checkActivities(true) makes Robolectric check started intents against the installed
        // activities, and none of them handles mailto. Nothing is started, and the profile stays
        // shown.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val activity = home()
        profileTab(activity)
        press(activity, "Contacto")
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue("Contacto" in texts(activity))
    }

    /** Asking for a poll answer's advice while anonymous: sign-in leads a subscriber to the advice, a regular user to the paywall. */
    @Test
    fun signInFromTheAdviceLeadsToTheAdviceOrThePaywall() {
        // Runs twice, for the subscriber token and then the regular one. Each round starts from a
        // new anonymous user.
        for (token in listOf("suscriptor@example.com", "ana@example.com")) {
            val activity = home()
            val feed = activity.findViewById<RecyclerView>(R.id.topics_listview)
            waitUntil { feed.adapter!!.itemCount > 1 }
            // Scrolls one position at a time until the poll's title is bound, since only bound
            // rows can be searched.
            for (i in 0 until feed.adapter!!.itemCount) {
                if (find(feed, "¿Cada cuánto te haces una revisión?") != null) break
                feed.scrollToPosition(i)
                idle()
            }
            press(activity, "¿Cada cuánto te haces una revisión?")
            press(activity, "Cada año")
            press(activity, "Ver el consejo completo")
            // An anonymous user asking for the advice goes to the not-registered profile, with the
            // profile info and the bottom bar hidden.
            assertTrue(shown(activity) is ProfileNotRegisteredFragment)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.profile_info_container).visibility)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.bottom_navigation).visibility)
            signInWithGoogle(activity, token)
            idle()
            if (token == "ana@example.com") {
                // After sign-in a regular user reaches the freemium advice. A subscriber reaches
                // the premium advice, with the chosen answer as its argument.
                assertTrue(shown(activity) is FreemiumAdviceFragment)
            } else {
                assertTrue(shown(activity) is PremiumAdviceFragment)
                assertEquals("Cada año", shown(activity)!!.arguments!!.getString("responseText"))
                profileTab(activity)
                assertTrue(shown(activity) is ProfileRegisteredFragment)
                // The subscriber's profile leaves out the subscription entry that a regular user
                // sees.
                assertFalse(texts(activity).contains("Suscripción"))
            }
        }
    }

    @Test
    fun aFailedSignInIsRetriedOnceThenShowsTheErrorAndACancelledOneDoesNothing() {
        // The session update fails once (the user is signed out under it): the retry signs in again and goes on.
        var activity = home()
        profileTab(activity)
        signInWithGoogle(activity, "ana@example.com")
        // Signing out right after the answer makes the session update fail once. idle then runs
        // the retry, which ends with the account signed in again, its lastActivity newer than a
        // fixed time, and the registered profile shown.
        FirebaseAuth.getInstance().signOut()
        idle()
        assertEquals(ana, FirebaseAuth.getInstance().currentUser!!.uid)
        assertTrue((FirestoreStore.get("users/$ana")!!["lastActivity"] as Timestamp) > Timestamp(1748768400, 0))
        assertTrue(shown(activity) is ProfileRegisteredFragment)

        // It fails again after the retry: the error shows and the screen stays.
        activity = home()
        profileTab(activity)
        signInWithGoogle(activity, "ana@example.com")
        FirebaseAuth.getInstance().signOut()
        // Runs main-looper tasks one at a time until the retry has signed the user back in, then
        // signs out again so the retry fails too.
        while (FirebaseAuth.getInstance().currentUser == null) shadowOf(activity.mainLooper).runOneTask()
        FirebaseAuth.getInstance().signOut()
        idle()
        assertEquals("Por favor, vuelve a intentarlo", ShadowToast.getTextOfLatestToast())
        assertTrue(shown(activity) is ProfileNotRegisteredFragment)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading).visibility)

        // A cancelled chooser gives an empty token: nothing happens.
        activity = home()
        val anonymous = FirebaseAuth.getInstance().currentUser!!.uid
        profileTab(activity)
        // Resets toasts so the null check below shows that the cancel raised none.
        ShadowToast.reset()
        signInWithGoogle(activity, null)
        idle()
        assertEquals(anonymous, FirebaseAuth.getInstance().currentUser!!.uid)
        assertTrue(shown(activity) is ProfileNotRegisteredFragment)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading).visibility)
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun avatarChoiceStoresTheChosenAvatarAndOpensTheProfile() {
        val activity = home("ana@example.com")
        profileTab(activity)
        // The edit icon opens the avatar choice, with the avatar image container visible.
        activity.findViewById<View>(R.id.edit_icon_container).performClick()
        idle()
        assertTrue(shown(activity) is AvatarSelectionFragment)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.avatar_image_container).visibility)
        // Saving before any pick stores avatar1 and stays on the selection screen.
        tap(activity, "Guardar")
        assertTrue(shown(activity) is AvatarSelectionFragment)
        assertEquals("avatars/avatar1.png", FirestoreStore.get("users/$ana")!!["avatar"])
        val grid = activity.findViewById<GridView>(R.id.gridView)
        assertEquals(4, grid.count)
        // Waits for the third image to load before clicking it.
        waitUntil { (grid.getChildAt(2).findViewById<ImageView>(R.id.image)).drawable != null }
        grid.getChildAt(2).findViewById<View>(R.id.image).performClick()
        idle()
        // Only the clicked avatar's check mark is visible.
        assertEquals(listOf(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE),
            (0 until 4).map { grid.getChildAt(it).findViewById<View>(R.id.check).visibility })
        tap(activity, "Guardar")
        waitUntil { shown(activity) is ProfileRegisteredFragment }
        // The second save stores avatar3 both in the users document and on the activity's user,
        // then returns to the profile.
        assertEquals("avatars/avatar3.png", FirestoreStore.get("users/$ana")!!["avatar"])
        assertEquals("avatars/avatar3.png", activity.user!!.avatar)
    }

    @Test
    fun signedInProfileShowsTheUserAndLogsOutToAnAnonymousUser() {
        val activity = home("ana@example.com")
        profileTab(activity)
        assertTrue(shown(activity) is ProfileRegisteredFragment)
        assertTrue(texts(activity).containsAll(listOf("Suscripción", "Activadas", "Cerrar sesión", "Eliminar cuenta")))
        waitUntil { activity.findViewById<ImageView>(R.id.image).drawable != null }
        press(activity, "Suscripción")
        // For a regular user the subscription entry leads to the freemium advice.
        assertTrue(shown(activity) is FreemiumAdviceFragment)
        profileTab(activity)
        press(activity, "Notificaciones")
        assertTrue(shown(activity) is NotificationsFragment)
        profileTab(activity)
        press(activity, "Cerrar sesión")
        // Logout replaces the account with an anonymous user, clears the activity's user and sets
        // the analytics type to Anonymous, yet the users document stays.
        val user = FirebaseAuth.getInstance().currentUser!!
        assertTrue(user.isAnonymous)
        assertTrue(shown(activity) is ProfileNotRegisteredFragment)
        assertNull(activity.user)
        assertEquals("Anonymous", FirebaseAnalytics.getInstance(activity).userProperties["user_type"])
        assertTrue(FirestoreStore.get("users/$ana") != null)
    }

    @Test
    fun deleteAccountDeletesTheUserThenShowsTheNotSignedInProfile() {
        val activity = home("ana@example.com")
        profileTab(activity)
        press(activity, "Eliminar cuenta")
        // Deleting the account leaves no current user and removes the users document.
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(FirestoreStore.get("users/$ana"))
        assertTrue(shown(activity) is ProfileNotRegisteredFragment)
    }

    @Test
    fun notificationsSettingsStoreTheTypeWithTheMessagingTokenFirst() {
        // Preferences are cleared so the settings start from their defaults: switch on and the
        // explicit type checked.
        SharedPreferences.preferences.edit().clear().commit()
        val activity = home("ana@example.com")
        profileTab(activity)
        press(activity, "Notificaciones")
        val switch = activity.findViewById<CompoundButton>(R.id.notificationsSwitch)
        assertTrue(switch.isChecked)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.explicitCheck).visibility)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.discreteCheck).visibility)
        press(activity, "Notificaciones discretas")
        // Choosing discreet notifications asks for POST_NOTIFICATIONS and stores the type
        // sensitive along with the messaging token.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList())
        assertEquals("sensitive", FirestoreStore.get("users/$ana")!!["notificationsType"])
        assertEquals(FirebaseMessaging.getInstance().token.result, FirestoreStore.get("users/$ana")!!["notificationsToken"])
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.discreteCheck).visibility)
        switch.performClick()
        idle()
        // Switching off stores off and hides the type choices. Switching on again stores explicit.
        assertEquals("off", FirestoreStore.get("users/$ana")!!["notificationsType"])
        assertEquals(View.GONE, activity.findViewById<View>(R.id.notificationTypesContainer).visibility)
        switch.performClick()
        idle()
        assertEquals("explicit", FirestoreStore.get("users/$ana")!!["notificationsType"])
    }

    @Test
    fun webPageShowsTheAddressItIsGiven() {
        val activity = home("ana@example.com")
        profileTab(activity)
        press(activity, "Política de privacidad")
        assertTrue(shown(activity) is WebviewFragment)
        // Once signed in, the privacy entry opens the in-app WebView on its URL instead of
        // starting an outside intent, and the bottom bar is hidden.
        assertEquals(Constants.PRIVACY_URL, shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottom_navigation).visibility)
    }
}
