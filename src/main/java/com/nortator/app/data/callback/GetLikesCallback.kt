/*
 * Result listener for likes: onSuccess receives an ArrayList of Like, and onError receives
 * nothing.
 */
package com.nortator.app.data.callback

import com.nortator.app.data.models.Like

import java.util.ArrayList

interface GetLikesCallback {
    fun onSuccess(likes: ArrayList<Like>)
    fun onError()
}
