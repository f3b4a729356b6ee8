/*
 * Result listener for categories: success delivers an ArrayList of Category, and error carries no
 * detail.
 */
package com.nortator.app.data.callback

import com.nortator.app.data.models.Category

import java.util.ArrayList

interface GetCategoriesCallback {
    fun getCategoriesSuccess(categories: ArrayList<Category>)
    fun getCategoriesError()
}
