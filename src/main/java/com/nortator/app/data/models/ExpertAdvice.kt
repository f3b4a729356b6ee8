/*
 * Expert advice in a complete and a short form, with reading minutes, a video and nested Link
 * entries, each holding an image, a title and a url.
 */
package com.nortator.app.data.models

class ExpertAdvice {
    var complete: String? = null
    var short: String? = null
    var readingMinutes: Long? = null
    var video: String? = null
    var links: ArrayList<Link>? = null

    class Link {
        var image: String? = null
        var title: String? = null
        var url: String? = null
    }
}
