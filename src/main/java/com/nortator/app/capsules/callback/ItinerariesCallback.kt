/*
 * Receives the itinerary a user picked from a list.
 */
package com.nortator.app.capsules.callback

import com.nortator.app.data.models.Itinerary

interface ItinerariesCallback {
    fun onItineraryClick(itinerary: Itinerary)
}
