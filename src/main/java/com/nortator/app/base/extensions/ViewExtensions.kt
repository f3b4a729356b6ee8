/*
 * Helpers that inflate a layout against a parent without attaching it, and load a Firebase Storage
 * path into an ImageView through Glide.
 */
package com.nortator.app.base.extensions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.firebase.storage.FirebaseStorage
import com.nortator.app.base.GlideApp

fun ViewGroup.inflate(layout: Int): View {
    return LayoutInflater.from(context).inflate(layout, this, false)
}

fun ImageView.setImage(imageUrl: String?, context: Context) {
    // A null path leaves the view as it is, keeping any image it already shows.
    if (imageUrl != null) {
        val reference = FirebaseStorage.getInstance().reference.child(imageUrl)
        GlideApp.with(context)
            .load(reference)
            .into(this)
    }
}
