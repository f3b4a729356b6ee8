/*
 * Shows a row of comment filter names. The row at the selected position gets an underline and a
 * semibold font, and the other rows are greyed. The adapter gives each new holder the current
 * selectedPosition and sets the holder's currentPosition on every bind, and the holder compares
 * the two. A tap sends the filter's name to the callback.
 */
package com.nortator.app.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.nortator.app.R
import com.nortator.app.base.extensions.inflate
import com.nortator.app.databinding.ItemCommentsFilterBinding
import com.nortator.app.home.callback.CommentsFilterCallback

import java.util.ArrayList

class CommentsFilterAdapter(
    private val data: ArrayList<String>,
    private val context: Context,
    private val callback: CommentsFilterCallback
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index of the highlighted filter, 0 by default. The adapter never changes it itself, and
     * holders read it only when they are created.
     */
    var selectedPosition: Int = 0

    class CommentsFilterViewHolder(
        val view: View,
        val context: Context,
        val selectedPosition: Int,
        private val callback: CommentsFilterCallback
    ): RecyclerView.ViewHolder(view) {
        private val binding = ItemCommentsFilterBinding.bind(view)
        // The layout's own colour and typeface, which each branch below restores for the one it
        // does not change.
        private val defaultTextColors = binding.filterName.textColors
        private val defaultTypeface = binding.filterName.typeface
        /**
         * Set by onBindViewHolder before each bind. While it is null, no row counts as selected.
         */
        var currentPosition: Int? = null
        fun bind(name: String) {
            with(binding) {
                filterName.text = name

                // With selectedPosition 0, the row bound at position 0 gets the underline and the
                // semibold font, and the row at position 1 does not.
                if(selectedPosition == currentPosition) {
                    underline.visibility = View.VISIBLE
                    val typeFace = ResourcesCompat.getFont(context, R.font.inter_semibold)
                    filterName.typeface = typeFace
                    filterName.setTextColor(defaultTextColors)
                } else {
                    underline.visibility = View.GONE
                    filterName.typeface = defaultTypeface
                    filterName.setTextColor(context.getColor(R.color.separator_line_no_opacity))
                }

                // Passes the filter's name, not its position.
                filterName.setOnClickListener {
                    callback.onCommentFilterClicked(name)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passes selectedPosition by value, so each holder keeps the index that was current when
        // it was created.
        return CommentsFilterViewHolder(parent.inflate(R.layout.item_comments_filter), context, selectedPosition, callback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CommentsFilterViewHolder
        // Must come before bind, because bind compares this value with the selected index.
        viewHolder.currentPosition = position
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
