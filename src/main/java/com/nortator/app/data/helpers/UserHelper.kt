/*
 * Builds a User from an optional raw map, copying nine entries by key with nullable casts.
 */
package com.nortator.app.data.helpers

import com.google.firebase.Timestamp
import com.nortator.app.data.models.User

import java.util.HashMap

class UserHelper {

    /**
     * A null map still returns a new User with no fields assigned, so the result is never null; an
     * empty map gives the same result.
     */
    fun firestoreDataToUserModel(data: HashMap<String, Any?>?): User {
        val fetchedData = User()

        if (data != null) {
            // The key "lastActivity" maps to lastActivityy. A wrong
            // value type throws ClassCastException.
            fetchedData.type = data["type"] as String?
            fetchedData.avatar = data["avatar"] as String?
            fetchedData.avatarSet = data["avatarSet"] as Boolean?
            fetchedData.email = data["email"] as String?
            fetchedData.gender = data["gender"] as String?
            fetchedData.isActive = data["isActive"] as Boolean?
            fetchedData.lastActivityy = data["lastActivity"] as Timestamp?
            fetchedData.notificationsType = data["notificationsType"] as String?
            fetchedData.profiling = data["profiling"] as String?
        }

        return fetchedData
    }
}
