/*
 * Result listener for itineraries: success delivers an ArrayList of Itinerary, and error carries
 * no detail.
 */
package com.nortator.app.data.callback

import com.nortator.app.data.models.Itinerary

import java.util.ArrayList

interface GetItinerariesCallback {
    fun getItinerariesSuccess(itineraries: ArrayList<Itinerary>)
    fun getItinerariesError()
}
