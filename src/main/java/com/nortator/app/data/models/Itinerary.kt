/*
 * Mutable itinerary record. levels starts as an empty list rather than null, and expertReference
 * points at a Firestore document.
 */
package com.nortator.app.data.models

import com.google.firebase.firestore.DocumentReference

class Itinerary {
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var image: String? = null
    var thumbnail: String? = null
    var minutes: Long? = null
    var order: Long? = null
    var expertReference: DocumentReference? = null
    var levels: ArrayList<Level> = ArrayList()
}
