/*
 * Robolectric tests of the capsules tab of HomeActivity: the itinerary list, one itinerary's
 * detail with its levels, and the article, video, topic, paywall and sign-in screens reached from
 * it. Each test starts from capsules or detail. Both sign in with the given token, or stay
 * anonymous on null, then launch HomeActivity, switch the bottom navigation to the capsules item
 * and wait for fixture titles to show. detail also opens one itinerary. Assertions read the shown
 * texts and the nav controller's current destination, so each press is checked by where it led.
 */
package com.nortator.app.capsules

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.findNavController
import com.nortator.app.AppTest
import com.nortator.app.R
import com.nortator.app.capsules.view.CapsulesFragment
import com.nortator.app.capsules.view.VideoActivity
import com.nortator.app.data.models.Video
import com.nortator.app.home.view.HomeActivity
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Gives the id of the home nav host's current destination, or null when there is none, so tests
 * can compare it with the navigation graph's ids.
 */
internal fun HomeActivity.destination() = findNavController(R.id.home_nav_host_fragment).currentDestination?.id

class CapsulesTest : AppTest() {

    /**
     * Setting selectedItemId drives the tab switch the way a tap would. Waiting for the second
     * itinerary's title means the list is loaded before a test reads it.
     */
    private fun capsules(token: String?): HomeActivity {
        token?.let { signIn(it) }
        val home = launch(HomeActivity::class.java)
        // This waits only when a token was given, because an anonymous launch keeps getUser null,
        // as the subscriber test asserts after detail(null).
        if (token != null) waitUntil { home.getUser() != null }
        home.binding.bottomNavigation.selectedItemId = R.id.capsule
        waitUntil { texts(home).contains("Comunicación en pareja") }
        return home
    }

    /**
     * Opens the first itinerary and waits for its author line and one of its items, so the level
     * rows are bound before a test inspects them.
     */
    private fun detail(token: String?): HomeActivity {
        val home = capsules(token)
        press(home, "Primeros pasos")
        waitUntil { texts(home).containsAll(listOf("Dra. Laura Gómez", "El consentimiento, paso a paso")) }
        return home
    }

    @Test
    fun capsulesListItinerariesByOrderWithoutBrokenOnesAndOpenOne() {
        val home = capsules("ana@example.com")
        val shown = texts(home)
        assertTrue(shown.indexOf("Primeros pasos") < shown.indexOf("Comunicación en pareja"))
        assertTrue(shown.containsAll(listOf("15 min", "10 min")))
        // Itineraries are listed in their stored order with their minute labels, and the one still
        // in preparation is left out.
        assertFalse(shown.contains("Cápsula en preparación"))
        press(home, "Comunicación en pareja")
        assertEquals(R.id.capusleDetailFragment, home.destination())
        waitUntil { texts(home).containsAll(listOf("Aprende a hablar de lo que te gusta.", "Hablar sin miedo", "¿Cómo hablar de sexo con tu pareja?")) }
    }

    @Test
    fun removingAnItineraryLeavesTheOthersShown() {
        val home = capsules("ana@example.com")
        // The nav host's child manager holds the shown screen as its primary navigation fragment.
        // The cast fails if the capsules list isn't on top.
        val list = home.supportFragmentManager.findFragmentById(R.id.home_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as CapsulesFragment
        // The removal goes through the presenter with the adapter's own item, so the list change
        // comes from the presenter's path and not from a rebind.
        list.presenter.removeItinerary(list.adapter.data.first { it.title == "Primeros pasos" })
        idle()
        assertFalse(texts(home).contains("Primeros pasos"))
        assertTrue(texts(home).contains("Comunicación en pareja"))
    }

    @Test
    fun reusedRowsShowOnlyTheirNewLevelAndLink() {
        val home = detail("ana@example.com")
        val levels = home.findViewById<RecyclerView>(R.id.levelsListView)
        // the free level's first row, reused for its topic and at once again for its article: the topic answers last
        val links = levels.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.itemLevelRecycler)
        val row = links.findViewHolderForAdapterPosition(0)!!
        // Binding position 2 and then position 0 on one holder mimics fast reuse. After idle lets
        // pending loads end, the title must still be position 0's.
        links.adapter!!.bindViewHolder(row, 2)
        links.adapter!!.bindViewHolder(row, 0)
        idle()
        assertEquals("Conoce tu anatomía", row.itemView.findViewById<TextView>(R.id.title).text.toString())
        // the locked level's row reused for the free level
        val locked = levels.findViewHolderForAdapterPosition(1)!!
        // Rebinding the locked level's holder to the free level must drop the unlock button it
        // had. take(1) checks that the first text is the new level's title.
        levels.adapter!!.bindViewHolder(locked, 0)
        idle()
        assertEquals(listOf("Nivel 1: lo básico"), texts(locked.itemView).take(1))
        assertFalse(texts(locked.itemView).contains("Desbloquear contenido"))
    }

    @Test
    fun capsuleDetailShowsLevelsAndLocksPremiumForRegularUser() {
        val home = detail("ana@example.com")
        val shown = texts(home)
        assertTrue(shown.containsAll(listOf("Primeros pasos", "Conoce tu cuerpo y tu placer.", "Nivel 1: lo básico", "Nivel 2: más a fondo",
            "Artículo", "Conoce tu anatomía", "Vídeo", "Respiración consciente", "Tema", "Ejercicio: respira y conecta con tu cuerpo", "El placer también es salud")))
        // The unlock button comes right after the premium level's title in the shown texts, which
        // places it in that level and not in the free one.
        assertEquals(shown.indexOf("Nivel 2: más a fondo") + 1, shown.indexOf("Desbloquear contenido"))
        press(home, "Ejercicio: respira y conecta con tu cuerpo")
        assertEquals(R.id.topicDetailFragment, home.destination())
        // The activity's selected topic must be the pressed one, not only the screen's title.
        waitUntil { texts(home).contains("Ejercicio: respira y conecta con tu cuerpo") && home.getSelectedTopic()?.id == "t-respira" }
        home.onBackPressed(); idle()
        press(home, "El placer también es salud")
        // For a regular user a locked item leads to the freemium advice and not to its content.
        assertEquals(R.id.freemiumAdviceFragment, home.destination())
        assertTrue(texts(home).containsAll(listOf("Sigue aprendiendo", "Suscríbete para desbloquear todos los niveles de este itinerario.")))
    }

    @Test
    fun premiumLevelOpensForSubscriberAndSendsAnonymousToSignIn() {
        var home = detail("suscriptor@example.com")
        // With the subscriber account no level is locked, so the premium article opens directly.
        assertFalse(texts(home).contains("Desbloquear contenido"))
        press(home, "El placer también es salud")
        assertEquals(R.id.articleFragment, home.destination())

        // Signing out before detail(null) makes the relaunch anonymous. The unlock button then
        // goes to the not-registered profile with the paywall flag set.
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut()
        home = detail(null)
        assertNull(home.getUser())
        press(home, "Desbloquear contenido")
        assertEquals(R.id.profileNotRegisteredFragment, home.destination())
        assertTrue(home.getShowPaywall())
    }

    @Test
    fun articleScreenShowsTheArticle() {
        val home = detail("ana@example.com")
        // Clearing the recorded events first means the later check can only match an event logged
        // by opening this article.
        FirebaseAnalytics.getInstance(home).events.clear()
        press(home, "Conoce tu anatomía")
        assertEquals(R.id.articleFragment, home.destination())
        // The article screen shows exactly its title and then its body, and nothing else.
        assertEquals(listOf("Conoce tu anatomía", "Conocer tu cuerpo es el primer paso para cuidarlo. En este artículo repasamos las partes principales y sus funciones."), texts(home))
        assertTrue(FirebaseAnalytics.getInstance(home).events.any { it.second.getString("screen_name") == "Learn - Article: Conoce tu anatomía" })
    }

    @Test
    fun videoOpensItsAddressInAViewer() {
        val home = detail("ana@example.com")
        press(home, "Respiración consciente")
        // The press starts VideoActivity with the Video as a serializable extra. That activity
        // starts an ACTION_VIEW intent for the video's address and then finishes itself.
        val player = next(home)
        assertTrue(player is VideoActivity)
        assertEquals("Respiración consciente", ((player as VideoActivity).intent.getSerializableExtra("video") as Video).title)
        val viewer = shadowOf(player).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertTrue(viewer.dataString!!.startsWith("https://player.vimeo.com/video/100000001?"))
        assertTrue(player.isFinishing)
    }

}
