// Stand-in for Firebase Analytics: records sent events and user properties in memory.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    val events: MutableList<Pair<String, Bundle>> = java.util.Collections.synchronizedList(mutableListOf())
    val userProperties: MutableMap<String, String?> = java.util.Collections.synchronizedMap(linkedMapOf())

    fun logEvent(name: String, params: Bundle?) {
        events.add(name to Bundle(params ?: Bundle()))
    }

    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    /**
     * Only two of the constants that Firebase's FirebaseAnalytics.Event defines exist here.
     */
    object Event {
        const val SCREEN_VIEW = "screen_view"
        const val SIGN_UP = "sign_up"
    }

    object Param {
        const val METHOD = "method"
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
