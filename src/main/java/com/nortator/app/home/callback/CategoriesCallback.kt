/*
 * Single-method contract that reports a Category together with its list position.
 */
package com.nortator.app.home.callback

import com.nortator.app.data.models.Category

interface CategoriesCallback {
    fun onCategoryClick(category: Category, position: Int)
}
