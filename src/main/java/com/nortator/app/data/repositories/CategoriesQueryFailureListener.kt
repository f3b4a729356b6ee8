/*
 * Resumes a suspended category query when it fails, always with an empty list rather than the
 * exception, so the waiting caller cannot tell a failed query from one with no results.
 */
package com.nortator.app.data.repositories

import com.google.android.gms.tasks.OnFailureListener
import com.nortator.app.data.models.Category

import kotlin.Result
import kotlin.coroutines.Continuation

internal class CategoriesQueryFailureListener(private val continuation: Continuation<List<Category>>) :
    OnFailureListener {

    override fun onFailure(exception: Exception) {
        continuation.resumeWith(Result.success(emptyList()))
    }
}
