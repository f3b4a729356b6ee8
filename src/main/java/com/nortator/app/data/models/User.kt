/*
 * Mutable user record whose fields are all nullable except blockedUsers. blockedUsers defaults to
 * an empty list, so entries can be added without a null check.
 */
package com.nortator.app.data.models

import com.google.firebase.Timestamp

class User {
    var id: String? = null
    var type: String? = null
    var avatar: String? = null
    var avatarSet: Boolean? = null
    var email: String? = null
    var gender: String? = null
    var isActive: Boolean? = null
    var lastActivityy: Timestamp? = null
    var notificationsType: String? = null
    var profiling: String? = null
    var blockedUsers: ArrayList<String> = ArrayList()
}
