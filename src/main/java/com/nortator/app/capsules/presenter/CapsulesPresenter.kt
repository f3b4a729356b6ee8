/*
 * Holds the itinerary list for the capsules screen. init asks RemoteRepository for itineraries
 * with this presenter as the callback. The success path keeps only itineraries whose level links
 * all have a non-null link, stores them and shows them. removeItinerary drops one and pushes the
 * updated list. getItineraries returns the stored list itself, not a copy.
 */
package com.nortator.app.capsules.presenter

import com.nortator.app.base.presenter.BasePresenter
import com.nortator.app.capsules.callback.CapsulesCallback
import com.nortator.app.data.callback.CheckItineraryCallback
import com.nortator.app.data.callback.GetItinerariesCallback
import com.nortator.app.data.models.Itinerary
import com.nortator.app.data.repositories.RemoteRepository
import javax.inject.Inject

class CapsulesPresenter @Inject constructor() : BasePresenter(), GetItinerariesCallback,
    CheckItineraryCallback {

    @Inject
    lateinit var mView: CapsulesCallback

    @Inject
    lateinit var remoteRepository: RemoteRepository

    private val itineraries = ArrayList<Itinerary>()

    fun getItineraries() = this.itineraries

    fun init() {
        remoteRepository.getItineraries(this)
    }

    override fun getItinerariesSuccess(itineraries: ArrayList<Itinerary>) {
        val newItineraries = ArrayList<Itinerary>()
        // check that itineraries links exist
        if (itineraries.isNotEmpty()) {
            for (itinerary in itineraries) {
                // One null link anywhere rejects the whole itinerary, e.g. three levels with a
                // single null link among them means it is not added.
                var linksOK = true // assume links are valid
                for (level in itinerary.levels) {
                    for (link in level.links) {
                        if (link.link == null) {
                            // itinerary's levels include at least one null link
                            linksOK = false
                        }
                    }
                }
                if (linksOK) {
                    // All links were valid, this itinerary is OK
                    newItineraries.add(itinerary)
                }
            }
            // Clear and addAll replace the contents in place, so the list returned by
            // getItineraries remains the same object.
            this.itineraries.clear()
            this.itineraries.addAll(newItineraries)
            mView.showItineraries(newItineraries)
        }

    }

    override fun removeItinerary(itinerary: Itinerary) {
        itineraries.remove(itinerary)
        mView.updateItineraries(itineraries)
    }

    override fun getItinerariesError() {
    }

}
