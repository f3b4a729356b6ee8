/*
 * Single-method contract that delivers a comment filter item as a String.
 */
package com.nortator.app.home.callback

interface CommentsFilterCallback {
    fun onCommentFilterClicked(selectedItem: String)
}
