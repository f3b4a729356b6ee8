/*
 * Serializable holder of four nullable strings: title, thumbnail, image and text.
 */
package com.nortator.app.data.models

import java.io.Serializable

class Article : Serializable {
    var title: String? = null
    var thumbnail: String? = null
    var image: String? = null
    var text: String? = null
}
