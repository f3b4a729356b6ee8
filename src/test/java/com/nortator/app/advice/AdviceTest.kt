/*
 * Robolectric tests of the expert advice flow: opening a topic as a push notification would, the
 * paywall, purchases whose outcome follows BillingStandIn.paid, and the premium advice screen.
 * topic() is the usual start. It signs in when given a token, stores the notification type and id
 * in the Session, launches HomeActivity, and waits for the topic and its full-advice button. The
 * last test calls PremiumAdvicePresenter directly.
 */
package com.nortator.app.advice

import android.content.Intent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirestoreStore
import com.nortator.app.AppTest
import com.nortator.app.R
import com.nortator.app.base.session.Session
import com.nortator.app.capsules.destination
import com.nortator.app.data.models.ExpertAdvice
import com.nortator.app.data.models.PollOption
import com.nortator.app.data.models.Topic
import com.nortator.app.home.presenter.PremiumAdvicePresenter
import com.nortator.app.home.view.FreemiumAdviceFragment
import com.nortator.app.home.view.HomeActivity
import com.nortator.app.profile.view.ProfileNotRegisteredFragment
import com.revenuecat.purchases.BillingStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class AdviceTest : AppTest() {

    /**
     * paid is read from the BillingStandIn type and not from a per-test instance, so a test that
     * sets it true would carry it into the next test without this reset.
     */
    @After
    fun unpaid() {
        BillingStandIn.paid = false
    }

    /** Home for [token], opened on the topic [topicId] as a push message's content-id would. */
    private fun topic(token: String?, topicId: String, title: String): HomeActivity {
        token?.let { signIn(it) }
        // Set before launch so HomeActivity can read them when it starts; the wait below then
        // expects the topic itself on screen.
        Session.getInstance().notificationExtraType = "topic"
        Session.getInstance().notificationExtraId = topicId
        val home = launch(HomeActivity::class.java)
        // For a signed-in run it also waits for getUser to be non-null, so later assertions on the
        // user's type do not race its loading.
        waitUntil { (token == null || home.getUser() != null) && texts(home).contains(title) && texts(home).contains("Ver el consejo completo") }
        return home
    }

    /**
     * The activity's primary fragment is the nav host, and the host's own primary fragment is the
     * screen shown; the !! throws if no nav host is primary.
     */
    private fun HomeActivity.shown() = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment

    private fun buyMonthly(home: HomeActivity) {
        val paywall = home.shown() as FreemiumAdviceFragment
        paywall.binding.anualSubscriptionView.setSelected()
        press(home, "Continuar")
        idle()
    }

    /** Hands the not-signed-in profile the token Google's account chooser gives back for ana, up to the paywall. */
    private fun signInToPaywall(home: HomeActivity) {
        (home.shown() as ProfileNotRegisteredFragment).presenter.signInWithFirebase("ana@example.com")
        // Waits for both the paywall destination and its price text, so a following buyMonthly
        // finds the paywall ready.
        waitUntil { home.destination() == R.id.freemiumAdviceFragment && texts(home).contains("9,99 €") }
    }

    @Test
    fun paywallOffersTheStoreProductAndContinueUnlocksNothingForFree() {
        val home = topic("ana@example.com", "t-dia", "¿Cómo hablar de sexo con tu pareja?")
        val events = FirebaseAnalytics.getInstance(home).events
        events.clear()
        press(home, "Ver el consejo completo")
        assertEquals(R.id.freemiumAdviceFragment, home.destination())
        waitUntil { texts(home).contains("9,99 €") }
        assertTrue(texts(home).containsAll(listOf("Consejos de expertas", "Mensual", "Continuar")))
        // This first Continuar comes before the test selects any subscription view. It must end in
        // the retry toast, leave the paywall shown and keep the user regular, both in memory and
        // in the stored document.
        press(home, "Continuar")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Por favor, inténtalo de nuevo" }
        assertTrue(events.any { it.first == "subscription_flow_start" })
        assertEquals(R.id.freemiumAdviceFragment, home.destination())
        assertEquals("regular", home.getUser()!!.type)
        assertEquals("regular", FirestoreStore.get("users/g8e43ca37701228e74983efdbd0c")!!["type"])
        // Even a full purchase with paid left false keeps the paywall shown and the user regular.
        buyMonthly(home)
        assertEquals(R.id.freemiumAdviceFragment, home.destination())
        assertEquals("regular", home.getUser()!!.type)
    }

    @Test
    fun paidPurchaseGoesBackWhereTheUserCameFrom() {
        BillingStandIn.paid = true
        var home = topic("ana@example.com", "t-dia", "¿Cómo hablar de sexo con tu pareja?")
        press(home, "Ver el consejo completo")
        waitUntil { texts(home).contains("9,99 €") }
        buyMonthly(home)
        // First of three rounds: from a topic, a successful purchase lands on homeFragment.
        waitUntil { home.destination() == R.id.homeFragment }

        // Second round, signed out, from the capsules tab: the locked content leads to the
        // not-signed-in profile, whose sign-in continues to the paywall.
        FirebaseAuth.getInstance().signOut()
        home = launch(HomeActivity::class.java)
        home.binding.bottomNavigation.selectedItemId = R.id.capsule
        waitUntil { texts(home).contains("Primeros pasos") }
        press(home, "Primeros pasos")
        waitUntil { texts(home).contains("Desbloquear contenido") }
        press(home, "Desbloquear contenido")
        signInToPaywall(home)
        buyMonthly(home)
        // Back on the capsule detail as a subscriber, with the later levels shown and no unlock
        // button left.
        assertEquals(R.id.capusleDetailFragment, home.destination())
        assertEquals("subscriber", home.getUser()!!.type)
        waitUntil { texts(home).containsAll(listOf("Primeros pasos", "Nivel 2: más a fondo", "El placer también es salud")) }
        assertFalse(texts(home).contains("Desbloquear contenido"))

        // Third round, signed out, from a topic: here the purchase returns to topicDetailFragment,
        // unlike the first round.
        FirebaseAuth.getInstance().signOut()
        home = topic(null, "t-dia", "¿Cómo hablar de sexo con tu pareja?")
        press(home, "Ver el consejo completo")
        signInToPaywall(home)
        buyMonthly(home)
        assertEquals(R.id.topicDetailFragment, home.destination())
        waitUntil { texts(home).contains("¿Cómo hablar de sexo con tu pareja?") }
    }

    @Test
    fun premiumAdviceForTheChosenAnswerWithItsLinks() {
        val home = topic("suscriptor@example.com", "t-encuesta", "Consejo para la respuesta ''Cada año''")
        press(home, "Ver el consejo completo")
        assertEquals(R.id.premiumAdviceFragment, home.destination())
        val shown = texts(home)
        assertTrue(shown.containsAll(listOf("Tu respuesta", "Cada año", "Dra. Laura Gómez",
            "Mantener la revisión anual permite detectar a tiempo la mayoría de problemas.", "Saber más", "Qué incluye una revisión")))
        assertFalse(shown.contains("Calendario de revisiones"))
        press(home, "Qué incluye una revisión")
        // The link opens as an ACTION_VIEW intent for the link's url instead of navigating inside
        // the app.
        val viewer = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("https://example.org/revision", viewer.dataString)
        press(home, "Volver al tema")
        assertEquals(R.id.topicDetailFragment, home.destination())

        // Second half: a topic with no poll answer shows no answer block, the topic's own advice
        // content and a visible video container.
        val topicAdvice = topic("suscriptor@example.com", "t-dia", "¿Cómo hablar de sexo con tu pareja?")
        press(topicAdvice, "Ver el consejo completo")
        val forTopic = texts(topicAdvice)
        assertFalse(forTopic.contains("Tu respuesta"))
        assertTrue(forTopic.containsAll(listOf("¿Cómo hablar de sexo con tu pareja?", "Guía para hablar en pareja", "Comunicación y deseo")))
        assertTrue(topicAdvice.findViewById<android.view.View>(R.id.video_container).isShown)
    }

    @Test
    fun adviceIsTheAnswersOwnOrElseTheTopics() {
        fun advice(text: String) = ExpertAdvice().apply { complete = text }
        val topic = Topic().apply {
            expertAdvice = advice("topic")
            pollOptions = arrayListOf("Sí" to "yes", "No" to "no", "A veces" to "sometimes").mapTo(ArrayList()) { (choice, text) ->
                PollOption().apply { this.choice = choice; expertAdvice = advice(text) }
            }
        }
        val presenter = PremiumAdvicePresenter()
        // A null answer returns the topic's own advice object, checked by identity. "No" and "A
        // veces" return their option's advice. "Nunca" matches no option's choice and falls back
        // to the topic's advice.
        assertSame(topic.expertAdvice, presenter.getExpertAdvice(topic, null))
        assertEquals("no", presenter.getExpertAdvice(topic, "No").complete)
        assertEquals("sometimes", presenter.getExpertAdvice(topic, "A veces").complete)
        assertEquals("topic", presenter.getExpertAdvice(topic, "Nunca").complete)
    }
}
