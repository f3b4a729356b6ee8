/*
 * Wraps one private Android preferences file in a companion object, so callers use static-style
 * calls. The file and a single shared editor are opened during companion initialization, which
 * reads MainApplication.applicationInstance, so that must be set before any member is used.
 * Setters write a value and commit it; boolean getters default to false.
 */
package com.nortator.app.base.preferences

import android.content.Context
import com.nortator.app.base.application.MainApplication

class SharedPreferences {

    companion object {

        /**
         * Initializing this field is what runs createInstance, so preferences and editor are
         * assigned before any other member runs.
         */
        private val preferencesInstance: Companion = createInstance()

        lateinit var preferences: android.content.SharedPreferences

        private lateinit var editor: android.content.SharedPreferences.Editor

        val instance: Companion
            get() = preferencesInstance

        private fun createInstance(): Companion {
            preferences = MainApplication.applicationInstance.applicationContext.getSharedPreferences(
                    PreferencesParams.SHARED,
                    Context.MODE_PRIVATE
            )
            editor = preferences.edit()
            // Returns the companion itself, so instance is just another handle on these same
            // functions.
            return this
        }

        /**
         * This class never sets any of these flags back to false.
         */
        fun setIsLogged() {
            // commit writes synchronously and blocks the calling thread until the write finishes.
            editor.putBoolean(PreferencesParams.USER_LOGGED, true).commit()
        }

        fun isLogged() : Boolean {
            return preferences.getBoolean(PreferencesParams.USER_LOGGED, false)
        }

        fun setCustomizationShowed() {
            editor.putBoolean(PreferencesParams.CUSTOMIZATION_SHOWED, true)
            editor.commit()
        }

        fun isCustomizationShowed() : Boolean {
            return preferences.getBoolean(PreferencesParams.CUSTOMIZATION_SHOWED, false)
        }

        fun setOnBoardingShowed() {
            editor.putBoolean(PreferencesParams.ONBOARDING_SHOWED, true)
            editor.commit()
        }

        fun isOnBoardingShowed() : Boolean {
            return preferences.getBoolean(PreferencesParams.ONBOARDING_SHOWED, false)
        }

        fun setOnBoardingNotificationsShowed() {
            editor.putBoolean(PreferencesParams.ONBOARDING_NOTIFICATIONS_SHOWED, true)
            editor.commit()
        }

        fun isOnBoardingNotificationsShowed() : Boolean {
            return preferences.getBoolean(PreferencesParams.ONBOARDING_NOTIFICATIONS_SHOWED, false)
        }

        fun setNotificationsToken(token: String) {
            editor.putString(PreferencesParams.NOTIFICATIONS_TOKEN, token)
            editor.commit()
        }

        fun getNotificationsToken(): String? {
            return preferences.getString(PreferencesParams.NOTIFICATIONS_TOKEN, "")
        }

    }
}
