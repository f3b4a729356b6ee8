/*
 * Walks the three customization questions and checks what lands in the user's Firestore document
 * and in preferences. Tests first mark onboarding and notifications as done, so start() lands on
 * CustomizationActivity. Answers are chosen with press and confirmed with Siguiente, and Omitir
 * leaves for Home from any question. The first and third answers combine into profiling, joined by
 * a dash, while the second becomes gender. The tests therefore check both fields after full and
 * partial runs.
 */
package com.nortator.app.start

import android.app.Activity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirestoreStore
import com.nortator.app.base.preferences.SharedPreferences
import com.nortator.app.home.view.HomeActivity
import com.nortator.app.user_customization.view.CustomizationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CustomizationTest : FirstRunTest() {

    /**
     * Reads the signed-in user's document at call time; the !! fails the test at once if that
     * document was never written.
     */
    private fun stored() = FirestoreStore.get("users/${FirebaseAuth.getInstance().uid}")!!

    /** Customization with [answers] given in turn, each followed by Next, once [question] shows. */
    private fun reach(question: String, vararg answers: String): Activity {
        stepsDone(2)
        val customization = start()
        // Each answer has to be confirmed with Next before the following question appears, so
        // answers must be given in question order.
        for (answer in answers) {
            press(customization, answer)
            tap(customization, "Siguiente")
        }
        // The next question shows up only after the screen moves on, so it is waited for rather
        // than asserted straight away.
        waitUntil { question in texts(customization) }
        return customization
    }

    /** Next with no answer chosen stays on [question]; Skip then opens Home. */
    private fun nextStaysThenSkip(customization: Activity, question: String) {
        // With nothing chosen, Next must leave the same question showing; this is checked right
        // away, without waiting.
        tap(customization, "Siguiente")
        assertTrue(question in texts(customization))
        // Skip ends customization from any question and still opens Home.
        tap(customization, "Omitir")
        waitUntil { started(customization) != null }
        assertEquals(HomeActivity::class.java.name, started(customization))
    }

    @Test
    fun threeAnswersBecomeProfilingAndGenderThenHome() {
        stepsDone(2)
        val customization = start()
        // With onboarding and notifications done, the launcher's next activity is customization.
        assertTrue(customization is CustomizationActivity)
        waitUntil { "¿Cuáles son tus genitales?" in texts(customization) }
        press(customization, "Pene")
        tap(customization, "Siguiente")
        waitUntil { "¿Con qué género te identificas?" in texts(customization) }
        press(customization, "Mujer")
        tap(customization, "Siguiente")
        waitUntil { "¿Con quién te relacionas?" in texts(customization) }
        press(customization, "Con ambas")
        tap(customization, "Siguiente")
        waitUntil { started(customization) != null }
        assertEquals(HomeActivity::class.java.name, started(customization))
        // Traced: the first answer, Pene, is stored as Penis and the third, Con ambas, as Both,
        // giving Penis-Both. The second answer, Mujer, goes to gender as woman.
        assertEquals("Penis-Both", stored()["profiling"])
        assertEquals("woman", stored()["gender"])
        // Finishing marks the step as shown, which is what sends a later start to Home.
        assertTrue(SharedPreferences.isCustomizationShowed())
    }

    @Test
    fun nextDoesNothingOnceTheAnswerIsClearedAndSkipKeepsWhatWasChosen() {
        stepsDone(2)
        val customization = start()
        waitUntil { "¿Cuáles son tus genitales?" in texts(customization) }
        press(customization, "Vulva")
        // Pressing the marked answer a second time clears the choice, so Next below has to stay on
        // the first question.
        press(customization, "Vulva")
        tap(customization, "Siguiente")
        assertTrue("¿Cuáles son tus genitales?" in texts(customization))
        press(customization, "Vulva")
        tap(customization, "Omitir")
        waitUntil { started(customization) != null }
        assertEquals(HomeActivity::class.java.name, started(customization))
        // Re-choosing Vulva and skipping keeps that answer: profiling becomes Vulva- with an empty
        // second part. Gender stays unset because its question was never confirmed.
        assertEquals("Vulva-", stored()["profiling"])
        assertNull(stored()["gender"])
    }

    @Test
    fun firstQuestionUnansweredKeepsNextDisabledAndSkipStoresNoProfiling() {
        val customization = reach("¿Cuáles son tus genitales?")
        nextStaysThenSkip(customization, "¿Cuáles son tus genitales?")
        // Skipping the first question writes no profiling at all, yet the step still counts as
        // shown.
        assertNull(stored()["profiling"])
        assertTrue(SharedPreferences.isCustomizationShowed())
    }

    @Test
    fun secondQuestionUnansweredKeepsNextDisabledAndSkipStoresNoGender() {
        val customization = reach("¿Con qué género te identificas?", "Pene")
        nextStaysThenSkip(customization, "¿Con qué género te identificas?")
        // The first answer was saved when Next was tapped, before the skip.
        assertEquals("Penis-", stored()["profiling"])
        assertNull(stored()["gender"])
    }

    @Test
    fun thirdQuestionUnansweredKeepsNextDisabledAndSkipAddsNoAnswer() {
        val customization = reach("¿Con quién te relacionas?", "Pene", "Mujer")
        nextStaysThenSkip(customization, "¿Con quién te relacionas?")
        // Skipping the third question adds nothing, so profiling keeps its empty tail after the
        // dash.
        assertEquals("Penis-", stored()["profiling"])
        assertEquals("woman", stored()["gender"])
    }
}
