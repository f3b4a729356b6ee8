/*
 * Tests HomeActivity's bottom navigation. Each tab's label leads to its destination in the home
 * nav graph. The profile item shows the signed-in user's avatar as its icon. A topic named in the
 * session's notification fields opens at launch with the bottom bar hidden. destination reads the
 * current destination id of the nav host's controller.
 */
package com.nortator.app.home

import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.navigation.findNavController
import com.nortator.app.AppTest
import com.nortator.app.R
import com.nortator.app.base.session.Session
import com.nortator.app.home.view.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** Job 25: the bottom navigation of HomeActivity and its notification target. */
class HomeNavigationTest : AppTest() {

    private fun destination(activity: HomeActivity) =
        activity.findNavController(R.id.home_nav_host_fragment).currentDestination?.id

    @Test
    fun tabsReachTheirScreensAndProfileShowsTheAvatar() {
        signIn("ana@example.com")
        val activity = launch(HomeActivity::class.java)
        val profileItem = activity.binding.bottomNavigation.menu.findItem(R.id.profile)
        // Waits until the profile icon has been replaced by a bitmap 25 pixels wide, which shows
        // that the avatar was loaded.
        waitUntil { (profileItem.icon as? BitmapDrawable)?.bitmap?.width == 25 }

        press(activity, "Cápsulas")
        waitUntil { texts(activity).contains("Primeros pasos") }
        assertEquals(R.id.capuslesFragment, destination(activity))
        press(activity, "Perfil")
        waitUntil { texts(activity).containsAll(listOf("Cerrar sesión", "Activadas")) }
        assertEquals(R.id.profileRegisteredFragment, destination(activity))
        press(activity, "Descubre")
        waitUntil { texts(activity).contains("Para ti") }
        assertEquals(R.id.homeFragment, destination(activity))
    }

    @Test
    fun anonymousProfileTabAndNotificationTarget() {
        signInAnonymously()
        // Both notification fields are set before launch, so the activity finds them while
        // starting. The assertions below show that it clears the id after use.
        Session.getInstance().notificationExtraType = "topic"
        Session.getInstance().notificationExtraId = "t-encuesta"
        val activity = launch(HomeActivity::class.java)
        val defaultIcon = activity.binding.bottomNavigation.menu.findItem(R.id.profile).icon
        waitUntil { destination(activity) == R.id.topicDetailFragment }
        waitUntil { texts(activity).contains("¿Cada cuánto te haces una revisión?") }
        assertEquals(View.GONE, activity.binding.bottomNavigation.visibility)
        assertNull(Session.getInstance().notificationExtraId)

        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { destination(activity) == R.id.homeFragment && activity.binding.bottomNavigation.isShown }
        press(activity, "Perfil")
        assertEquals(R.id.profileNotRegisteredFragment, destination(activity))
        // For an anonymous user the profile item keeps the menu's own icon, the very same object.
        assertSame(defaultIcon, activity.binding.bottomNavigation.menu.findItem(R.id.profile).icon)
    }
}
