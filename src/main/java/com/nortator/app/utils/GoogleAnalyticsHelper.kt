/*
 * Wraps one shared FirebaseAnalytics instance behind static calls for screen views, custom events
 * and sign-ups. initializeFirebaseAnalytics must run first. Before that, each send call still
 * builds its bundle, but the safe call on the null instance drops the event. Every send catches
 * any Exception and writes a debug log instead, so callers never see a failure.
 */
package com.nortator.app.utils

import android.content.Context
import android.os.Bundle
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics

/** Google Analytics Helper
 *
 * Use when need a custom event or basic events like "screen view"
 */
class GoogleAnalyticsHelper {

    companion object {
        /**
         * Null until initializeFirebaseAnalytics runs; calling that again replaces the instance.
         */
        private var firebaseAnalytics: FirebaseAnalytics? = null

        fun initializeFirebaseAnalytics(context: Context) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        }

        fun sendScreenViewEvent(screenName: String, screenClass: String) {
            try {
                var formattedName = screenName
                // Names longer than 100 characters are cut to their first 99. A 150-character name
                // is sent as 99 characters, while one of exactly 100 is sent whole.
                if(screenName.length > 100) {
                    formattedName = screenName.substring(0, 99)
                }
                val params = Bundle()
                params.putString("screen_name", formattedName)
                params.putString("screen_class", screenClass)
                firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
                // Logged even when the instance is still null and no event was sent.
                Log.d("--->","send screen view, screenName: $formattedName, screenClass: $screenClass")
            } catch (e: Exception) {
                Log.d("--->","send ScreenView event exception")
            }
        }

        /**
         * Null arguments are left out of the bundle. The event is logged under the enum constant's
         * name as written, e.g. poll_respond.
         */
        fun sendCustomEvent(
            event: Event,
            pollContextValue: String?,
            callExpertAttentionValue: Boolean?,
            paywallContextValue: String? // only used to add the param, but is not been used.
        ) {
            try {
                val params = Bundle()
                pollContextValue?.let { params.putString("poll_context", it) }
                callExpertAttentionValue?.let { params.putBoolean("calling_experts_attention", it) }
                firebaseAnalytics?.logEvent(event.name, params)
            } catch (e: Exception) {
                Log.d("--->","send custom event exception")
            }
        }

        fun sendSignUpEvent() {
            try {
                val params = Bundle()
                // The method parameter is always "Google", whichever sign-up path the caller took.
                params.putString(FirebaseAnalytics.Param.METHOD, "Google")
                firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SIGN_UP, params)
                Log.d("--->","send screen view sign up")
            } catch (e: Exception) {
                Log.d("--->","send ScreenView sign up exception")
            }
        }
    }

    enum class Event { // names are sent as the analytics event names
        poll_respond,
        topic_view_comments,
        expert_tip_view,
        comment_reaction,
        comment_from_expert_reveal,
        comment_start_new,
        comment_start_reply,
        comment_send_new,
        comment_send_reply,
        calling_experts_attention_info,
        subscription_flow_start,
        avatar_select,
        subscription_manage,
        support_contact,
        account_remove,
        session_sign_out,
        avatar_update
    }

}
