/*
 * Builds an Expert from a raw map using strict non-null casts for name, profile picture and user
 * id.
 */
package com.nortator.app.data.helpers

import com.nortator.app.data.models.Expert

import java.util.HashMap

class ExpertHelper {
    private val NAME_KEY = "name"
    private val PROFILE_PICTURE_KEY = "profilePicture"
    private val USERID_KEY = "userId"

    fun firestoreDataToExpertModel(data: HashMap<String, Any?>): Expert {
        val fetchedData = Expert()

        // A missing or non-string value for any of the three keys throws, so all three must be
        // present as strings.
        fetchedData.name = data[NAME_KEY] as String
        fetchedData.profilePicture = data[PROFILE_PICTURE_KEY] as String
        fetchedData.userId = data[USERID_KEY] as String

        return fetchedData
    }
}
