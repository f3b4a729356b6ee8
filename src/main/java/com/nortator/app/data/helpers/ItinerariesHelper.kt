/*
 * Maps a raw itinerary map into an Itinerary, copying its text, numeric and reference fields by
 * key.
 */
package com.nortator.app.data.helpers

import com.google.firebase.firestore.DocumentReference
import com.nortator.app.data.models.Itinerary

import java.util.HashMap

class ItinerariesHelper {
    private val DESCRIPTION_KEY = "description"
    private val IMAGE = "image"
    private val MINUTES = "minutes"
    private val ORDER = "order"
    private val THUMBNAIL = "thumbnail"
    private val TITLE = "title"
    private val EXPERT = "expert"
    private val LEVELS = "levels"

    /**
     * minutes and order must be Long, since Firestore returns whole numbers that way, and expert
     * stays an unresolved DocumentReference that this method does not fetch. A missing key gives
     * null, and a wrong type throws ClassCastException.
     */
    fun firestoreDataToItineraryModel(data: HashMap<String, Any?>): Itinerary {
        val itinerary = Itinerary()

        itinerary.description = data[DESCRIPTION_KEY] as String?
        itinerary.image = data[IMAGE] as String?
        itinerary.minutes = data[MINUTES] as Long?
        itinerary.order = data[ORDER] as Long?
        itinerary.thumbnail = data[THUMBNAIL] as String?
        itinerary.title = data[TITLE] as String?
        itinerary.expertReference = data[EXPERT] as DocumentReference?

        return itinerary
    }
}
