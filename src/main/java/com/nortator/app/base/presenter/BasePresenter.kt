/*
 * Base for presenters: it fetches the Firebase Cloud Messaging token asynchronously, caches it in
 * SharedPreferences on success and reports the outcome through a callback.
 */
package com.nortator.app.base.presenter

import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.nortator.app.base.preferences.SharedPreferences

open class BasePresenter {

    fun getNotificationsToken(callback: GetNotificationsTokenCallback) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.d("--->", "Fetching FCM registration token failed", task.exception)
                // On failure nothing is stored, and the return skips the success path, so the
                // callback gets exactly one call.
                callback.onError()
                return@addOnCompleteListener
            }

            val token = task.result
            SharedPreferences.setNotificationsToken(token)
            callback.onSuccess(token)
        }
    }

    interface GetNotificationsTokenCallback {
        fun onError()
        fun onSuccess(token: String)
    }
}
