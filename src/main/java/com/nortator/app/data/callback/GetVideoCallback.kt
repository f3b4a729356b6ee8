/*
 * Result listener for one Video: success delivers the Video, and error carries no detail.
 */
package com.nortator.app.data.callback

import com.nortator.app.data.models.Video

interface GetVideoCallback {
    fun getVideoSuccess(video: Video)
    fun getVideoError()
}
