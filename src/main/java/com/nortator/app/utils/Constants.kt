/*
 * Groups app-wide strings, and enums whose type property holds each value's string form.
 */
package com.nortator.app.utils

object Constants {
    val GOOGLE_CLIENT_ID = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com"
    /**
     * Ends with a slash, so a value appended directly becomes the last path segment.
     */
    val VIMEO_BASE_URL = "https://player.vimeo.com/video/"
    val PRIVACY_URL = "https://legal.example/privacy"
    val TERMS_URL = "https://legal.example/terms"

    enum class TopicType(val type: String) {
        POLL("poll"),
        QUESTION("question"),
        EXERCISE("exercise")
    }

    enum class UserTypes(val type: String) {
        EXPERT("expert"),
        MODERATOR("moderator"),
        REGULAR("regular"),
        SUBSCRIBER("subscriber"),
        ANONYMOUS("anonymous"),
        EDITOR("editor"),
        /**
         * Unlike the other entries, this string does not match its lowercased constant name.
         */
        FREE_ANDROID_USER("freeAndroidSub"),
        EMPLOYEE("employee"),
        VIP("vip")
    }

    enum class NotificationsType(val type: String) {
        EXPLICIT("explicit"),
        SENSITIVE("sensitive"),
        OFF("off")
    }

    /**
     * These strings are Spanish labels, not lowercase keys like the other enums use.
     */
    enum class MessagesFilters(val type: String) {
        POPULARITY("Populares"),
        NEWS("Nuevos"),
        EXPERT_ANSWERS("Respuestas expertas"),
        MY_ANSWERS("Mis comentarios")
    }

    enum class ItineraryLinkType(val type: String) {
        ARTICLE("article"),
        VIDEO("video"),
        TOPIC("topic")
    }
}
