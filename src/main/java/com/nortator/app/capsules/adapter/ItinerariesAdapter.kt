/*
 * RecyclerView adapter that shows itineraries as rows of title, description, duration and image,
 * and reports a tapped row's itinerary to ItinerariesCallback.
 */
package com.nortator.app.capsules.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nortator.app.R
import com.nortator.app.base.extensions.inflate
import com.nortator.app.base.extensions.setImage
import com.nortator.app.capsules.callback.ItinerariesCallback
import com.nortator.app.data.models.Itinerary
import com.nortator.app.databinding.ItemItineraryBinding

import kotlin.properties.Delegates

class ItinerariesAdapter(data: ArrayList<Itinerary>, private val context: Context, private val callback: ItinerariesCallback): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as a copy of the constructor list, so the caller's later edits are not seen.
     * Assigning a new list redraws every row through notifyDataSetChanged, but changing the
     * current list in place does not.
     */
    var data: ArrayList<Itinerary> by Delegates.observable(
        initialValue = ArrayList(data),
        onChange = { _, _, _ -> notifyDataSetChanged() }
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItineraryViewHolder(parent.inflate(R.layout.item_itinerary), context, callback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItineraryViewHolder).bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    class ItineraryViewHolder(val view: View, val context: Context, private val callback: ItinerariesCallback): RecyclerView.ViewHolder(view) {
        private val binding = ItemItineraryBinding.bind(view)

        fun bind(itinerary: Itinerary) {
            binding.apply {
                title.text = itinerary.title
                description.text = itinerary.description
                // Minutes are shown with a suffix, e.g. 15 becomes "15 min".
                time.text = "${itinerary.minutes} min"
                image.setImage(itinerary.image, context)

                // Set again on every bind so a recycled row reports the itinerary it now shows.
                container.setOnClickListener {
                    callback.onItineraryClick(itinerary)
                }
            }
        }
    }


}
