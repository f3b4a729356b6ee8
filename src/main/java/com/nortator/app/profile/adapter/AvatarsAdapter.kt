/*
 * Binds a list of Avatar objects into avatar_item views, showing each image plus a selection
 * circle and check mark when isSelected is set. A tap on an image passes its position back through
 * AvatarsCallback, so the owner changes the selection.
 */
package com.nortator.app.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.nortator.app.R
import com.nortator.app.base.extensions.setImage
import com.nortator.app.data.models.Avatar

class AvatarsAdapter(
    private val data: ArrayList<Avatar>,
    private val ctx: Context,
    private val callback: AvatarsCallback
) : ArrayAdapter<Avatar>(ctx, R.layout.avatar_item, data) {

    /**
     * Implemented by the adapter's owner; position is the index into data of the tapped avatar.
     */
    interface AvatarsCallback{
        fun onAvatarClick(position: Int)
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Avatar? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null)
            // Recycled views skip inflation; a new view is inflated with no parent, and the list
            // attaches it.
            convertView = LayoutInflater.from(context).inflate(R.layout.avatar_item, null)

        val image = convertView?.findViewById<ImageView>(R.id.image)
        val selectionCircle = convertView?.findViewById<CardView>(R.id.selection_circle)
        val check = convertView?.findViewById<ImageView>(R.id.check)
        val avatarObject = data[position]

        image!!.setImage(avatarObject.image, context)
        if (avatarObject.isSelected) {
            selectionCircle?.visibility = View.VISIBLE
            check?.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps an item the same size whether or not it is
            // selected.
            selectionCircle?.visibility = View.INVISIBLE
            check?.visibility = View.INVISIBLE
        }

        // Set on every bind, so a recycled view reports its current position, not the one it was
        // built for.
        image.setOnClickListener {
            callback.onAvatarClick(position)
        }

        return convertView!!
    }
}
