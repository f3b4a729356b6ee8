package com.nortator.app.start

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

    private fun stored() = FirestoreStore.get("users/${FirebaseAuth.getInstance().uid}")!!

    @Test
    fun threeAnswersBecomeProfilingAndGenderThenHome() {
        stepsDone(2)
        val customization = start()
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
        assertEquals("Penis-Both", stored()["profiling"])
        assertEquals("woman", stored()["gender"])
        assertTrue(SharedPreferences.isCustomizationShowed())
    }

    @Test
    fun nextDoesNothingOnceTheAnswerIsClearedAndSkipKeepsWhatWasChosen() {
        stepsDone(2)
        val customization = start()
        waitUntil { "¿Cuáles son tus genitales?" in texts(customization) }
        press(customization, "Vulva")
        press(customization, "Vulva")
        tap(customization, "Siguiente")
        assertTrue("¿Cuáles son tus genitales?" in texts(customization))
        press(customization, "Vulva")
        tap(customization, "Omitir")
        waitUntil { started(customization) != null }
        assertEquals(HomeActivity::class.java.name, started(customization))
        assertEquals("Vulva-", stored()["profiling"])
        assertNull(stored()["gender"])
    }
}
