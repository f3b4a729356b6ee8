/*
 * Turns a raw key-value map into an Avatar by copying its image and name entries; a missing key
 * gives null, and a non-string value throws ClassCastException.
 */
package com.nortator.app.data.helpers

import com.nortator.app.data.models.Avatar

import java.util.HashMap

class AvatarHelper {
    fun firestoreDataToAvatarModel(data: HashMap<String, Any?>): Avatar {
        val fetchedData = Avatar()

        fetchedData.image = data["image"] as String?
        fetchedData.name = data["name"] as String?

        return fetchedData
    }
}
