/*
 * Named level with a premium flag and its itinerary links.
 */
package com.nortator.app.data.models

class Level {
    var name: String? = null
    var premium: Boolean = false
    /**
     * Starts empty and is non-null, so callers can iterate without a null check.
     */
    var links: ArrayList<ItineraryLink> = ArrayList()
}
