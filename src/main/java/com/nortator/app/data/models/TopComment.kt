/*
 * Pair of nullable strings: an avatar and a comment text.
 */
package com.nortator.app.data.models

class TopComment {
    var avatar: String? = null
    var text: String? = null
}
