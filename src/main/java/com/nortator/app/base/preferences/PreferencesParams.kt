/*
 * Key names for the preferences store: SHARED names the preferences file, and the others name
 * entries inside it.
 */
package com.nortator.app.base.preferences

class PreferencesParams {
    companion object {
        const val SHARED = "general_preferences"
        const val USER_LOGGED = "user_logged"
        const val CUSTOMIZATION_SHOWED = "customization_showed"
        const val ONBOARDING_SHOWED = "onboarding_showed"
        const val ONBOARDING_NOTIFICATIONS_SHOWED = "onboarding_notifications_showed"
        const val NOTIFICATIONS_TOKEN = "notifications_token"
    }
}
