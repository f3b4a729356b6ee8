/*
 * View-side hooks for itineraries: full display after loading, then refreshes after a removal.
 */
package com.nortator.app.capsules.callback

import com.nortator.app.data.models.Itinerary

interface CapsulesCallback {
    fun showItineraries(data: ArrayList<Itinerary>)
    fun updateItineraries(data: ArrayList<Itinerary>)
}
