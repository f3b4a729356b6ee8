/*
 * One-method listener whose removeItinerary receives a single Itinerary from the caller.
 */
package com.nortator.app.data.callback

import com.nortator.app.data.models.Itinerary

interface CheckItineraryCallback {
    fun removeItinerary(itinerary: Itinerary)
}
