/*
 * Holds in-memory session state, including the auth result, user, categories, selected category
 * and push extras, in one lazily created shared instance.
 */
package com.nortator.app.base.session

import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseUser
import com.nortator.app.data.models.Category

class Session {
    var authorizationData : AuthResult? = null
    var user : FirebaseUser? = null
    var categories : ArrayList<Category>? = null

    var selectedCategory : Category? = null

    /**
     * Push notifications extra data
     */
    var notificationExtraType: String? = null
    var notificationExtraId: String? = null

    /**
     * Clears the selection along with the list, so no selected category outlives it.
     */
    fun clearCategories() {
        categories = null
        selectedCategory = null
    }

    companion object {

        /**
         * by lazy is synchronized by default, so concurrent first calls still share one instance.
         */
        private val instanceHolder: Session by lazy{ Session() }

        fun getInstance(): Session = instanceHolder
    }
}
