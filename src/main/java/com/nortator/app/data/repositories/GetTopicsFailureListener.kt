/*
 * Resumes the waiting coroutine with an empty list when a topics query fails; the exception itself
 * is dropped, not rethrown.
 */
package com.nortator.app.data.repositories

import com.google.android.gms.tasks.OnFailureListener
import com.nortator.app.data.models.Topic
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GetTopicsFailureListener (private val continuation: Continuation<List<Topic>>) :
    OnFailureListener {

    override fun onFailure(exception: Exception) {
        continuation.resume(listOf())
    }

}
