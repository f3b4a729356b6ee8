/*
 * Serializable holder of a video's title, thumbnail and video string.
 */
package com.nortator.app.data.models

import java.io.Serializable

class Video : Serializable {
    var title: String? = null
    var thumbnail: String? = null
    var video: String? = null
}
