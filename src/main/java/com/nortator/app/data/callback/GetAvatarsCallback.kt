/*
 * Result listener for avatars: success hands over an ArrayList of Avatar, and error carries
 * nothing.
 */
package com.nortator.app.data.callback

import com.nortator.app.data.models.Avatar

import java.util.ArrayList

interface GetAvatarsCallback {
    fun getAvatarSuccess(avatars: ArrayList<Avatar>)
    fun getAvatarError()
}
