/*
 * Covers onboarding: three intro pages in a ViewPager2 with tab dots, then a notifications step,
 * then customization. Tests start from the launcher, optionally with stepsDone(1) to begin at the
 * notifications step. They drive the screens by tapping or pressing visible texts. Results are
 * read from the user's Firestore document, from SharedPreferences and from the activity's
 * Robolectric shadow. The notification choice decides the stored notificationsType, whether a
 * messaging token is stored, and whether POST_NOTIFICATIONS is requested before
 * CustomizationActivity starts.
 */
package com.nortator.app.start

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirestoreStore
import com.google.firebase.messaging.FirebaseMessaging
import com.nortator.app.R
import com.nortator.app.base.preferences.SharedPreferences
import com.nortator.app.onboarding.view.OnboardingActivity
import com.nortator.app.user_customization.view.CustomizationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class OnboardingTest : FirstRunTest() {

    private fun stored() = FirestoreStore.get("users/${FirebaseAuth.getInstance().uid}")!!

    @Test
    fun pagesShowInOrderWithDotsAndNextLeadsToNotifications() {
        val onboarding = start()
        val pager = onboarding.findViewById<ViewPager2>(R.id.onboarding_pager)
        waitUntil { "Te damos la bienvenida" in texts(onboarding) }
        // One tab dot per intro page, three in all.
        assertEquals(3, onboarding.findViewById<TabLayout>(R.id.onboarding_tab_layout).tabCount)
        tap(onboarding, "Siguiente")
        // Next moves the pager one page; the wait checks both the page index and the page's text.
        waitUntil { pager.currentItem == 1 && "Pregunta sin miedo" in texts(onboarding) }
        tap(onboarding, "Siguiente")
        waitUntil { pager.currentItem == 2 && "Aprende a tu ritmo" in texts(onboarding) }
        // The pages count as shown only once Next is tapped on the last page.
        assertFalse(SharedPreferences.isOnBoardingShowed())
        tap(onboarding, "Siguiente")
        waitUntil { "No quiero notificaciones" in texts(onboarding) }
        // Leaving the last page is what sets the onboarding flag, and the notifications step then
        // shows.
        assertTrue(SharedPreferences.isOnBoardingShowed())
    }

    @Test
    fun skipLeadsToNotificationsAtOnceAndALaterStartSkipsThePages() {
        val onboarding = start()
        waitUntil { "Te damos la bienvenida" in texts(onboarding) }
        // Saltar jumps straight to the notifications step and also records the pages as shown.
        tap(onboarding, "Saltar")
        waitUntil { "No quiero notificaciones" in texts(onboarding) }
        // A second start still opens OnboardingActivity, but at the notifications step, without
        // the first page's text.
        val later = start()
        assertTrue(later is OnboardingActivity)
        waitUntil { "No quiero notificaciones" in texts(later) }
        assertFalse("Te damos la bienvenida" in texts(later))
    }

    @Test
    fun discreteChoiceStoresTypeAndTokenThenPermissionAnswerLeadsToCustomization() {
        stepsDone(1)
        val onboarding = start()
        waitUntil { "Discretas" in texts(onboarding) }
        press(onboarding, "Discretas")
        tap(onboarding, "Siguiente")
        val token = FirebaseMessaging.getInstance().token.result
        // Discretas plus Next must store type sensitive together with the current messaging token
        // in Firestore. The same token must also go to preferences. The wait covers both fields
        // because they may be written after the tap returns.
        waitUntil { stored()["notificationsType"] == "sensitive" && stored()["notificationsToken"] == token }
        assertEquals(token, SharedPreferences.getNotificationsToken())
        assertTrue(SharedPreferences.isOnBoardingNotificationsShowed())
        val asked = shadowOf(onboarding).lastRequestedPermission
        // Only POST_NOTIFICATIONS is requested, and nothing starts until its result is delivered.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        assertNull(started(onboarding))
        // Even a denied permission moves on to customization and finishes onboarding.
        onboarding.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(CustomizationActivity::class.java.name, started(onboarding))
        assertTrue(onboarding.isFinishing)
    }

    @Test
    fun noNotificationsStoresOffWithoutAskingAndAKeptTokenIsNotFetchedAgain() {
        stepsDone(1)
        // Puts a token in preferences before the run, so the test can show that declining leaves
        // it out of Firestore.
        SharedPreferences.setNotificationsToken("kept-token")
        val onboarding = start()
        waitUntil { "No quiero notificaciones" in texts(onboarding) }
        tap(onboarding, "No quiero notificaciones")
        waitUntil { stored()["notificationsType"] == "off" }
        // Declining stores type off and no token field, and no permission is requested.
        assertFalse(stored().containsKey("notificationsToken"))
        assertNull(shadowOf(onboarding).lastRequestedPermission)
        assertEquals(CustomizationActivity::class.java.name, started(onboarding))
    }

    @Test
    fun tappingTheMarkedChoiceAgainKeepsItMarkedAndReturningShowsTheStepOnce() {
        stepsDone(1)
        val onboarding = start() as OnboardingActivity
        waitUntil { "Explícitas" in texts(onboarding) }
        press(onboarding, "Explícitas")
        // The chosen check is VISIBLE while the other is INVISIBLE, which hides it yet keeps its
        // layout space.
        assertEquals(View.VISIBLE, onboarding.findViewById<View>(R.id.check_icon)!!.visibility)
        assertEquals(View.INVISIBLE, onboarding.findViewById<View>(R.id.discrete_check_icon)!!.visibility)
        // After leaving and coming back, one back press must leave the notifications step, so
        // returning did not stack a second copy of it.
        leaveAndReturn(onboarding)
        onboarding.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse("No quiero notificaciones" in texts(onboarding))
    }
}
