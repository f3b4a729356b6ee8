/*
 * Mutable avatar record; isSelected defaults to false and is its only non-nullable field.
 */
package com.nortator.app.data.models

class Avatar {
    var id: String? = null
    var image: String? = null
    var name: String? = null
    var isSelected = false
}
