/*
 * Lists expert-advice links as cards, each showing the link's title and image. Tapping a card
 * hands the link's url to the KnowMoreCallback given at construction. The adapter keeps no
 * selection state, so each bind depends only on the link at that position.
 */
package com.nortator.app.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nortator.app.R
import com.nortator.app.base.extensions.inflate
import com.nortator.app.base.extensions.setImage
import com.nortator.app.data.models.ExpertAdvice
import com.nortator.app.databinding.ItemKnowMoreBinding

import java.util.ArrayList

class KnowMoreAdapter(
    private val data: ArrayList<ExpertAdvice.Link>,
    private val context: Context,
    private val callback: KnowMoreCallback
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class KnowMoreViewHolder(
        val view: View,
        val context: Context,
        val callback: KnowMoreCallback
    ): RecyclerView.ViewHolder(view) {
        private val binding = ItemKnowMoreBinding.bind(view)
        fun bind(link: ExpertAdvice.Link) {
            with(binding) {
                title.text = link.title
                image.setImage(link.image, context)

                // The listener is set again on every bind, so a recycled card reports the url of
                // the link it now shows.
                container.setOnClickListener {
                    callback.onLinkClick(link.url)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KnowMoreViewHolder {
        return KnowMoreViewHolder(parent.inflate(R.layout.item_know_more), context, callback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates KnowMoreViewHolder.
        val viewHolder = holder as KnowMoreViewHolder
        viewHolder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
