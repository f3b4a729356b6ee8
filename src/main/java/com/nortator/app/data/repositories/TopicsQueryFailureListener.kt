/*
 * Resumes a suspended topic query on failure, always with an empty list in place of the exception,
 * so failure looks the same as an empty result.
 */
package com.nortator.app.data.repositories

import com.google.android.gms.tasks.OnFailureListener
import com.nortator.app.data.models.Topic

import kotlin.Result
import kotlin.coroutines.Continuation

internal class TopicsQueryFailureListener(private val continuation: Continuation<List<Topic>>) :
    OnFailureListener {

    override fun onFailure(exception: Exception) {
        continuation.resumeWith(Result.success(emptyList()))
    }
}
