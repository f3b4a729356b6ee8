/*
 * Pairs a Firestore document reference with a type string; Level holds these.
 */
package com.nortator.app.data.models

import com.google.firebase.firestore.DocumentReference

class ItineraryLink {
    var link: DocumentReference? = null
    var type: String? = null
}
