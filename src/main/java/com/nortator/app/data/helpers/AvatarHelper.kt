package com.nortator.app.data.helpers

import com.nortator.app.data.models.Avatar

import java.util.HashMap

class AvatarHelper {
    /**
     * A missing key leaves the field null; a non-String value throws ClassCastException.
     */
    fun firestoreDataToAvatarModel(data: HashMap<String, Any?>): Avatar {
        val fecthedData = Avatar()

        fecthedData.image = data["image"] as String?
        fecthedData.name = data["name"] as String?

        return fecthedData
    }
}
