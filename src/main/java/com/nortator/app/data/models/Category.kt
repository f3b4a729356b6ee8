/*
 * Mutable category record with a sort order, a selection flag and a nullable list of topics.
 */
package com.nortator.app.data.models

class Category {
    var id: String? = null
    var name: String? = null
    var image: String? = null
    var order: Long? = null
    var isSelected = false
    var topics: ArrayList<Topic>? = null
}
