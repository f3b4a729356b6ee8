/*
 * Turns a failed load of more topics into an empty list, so the waiting coroutine resumes normally
 * rather than throwing.
 */
package com.nortator.app.data.repositories

import com.google.android.gms.tasks.OnFailureListener
import com.nortator.app.data.models.Topic
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GetMoreTopicsFailureListener (private val continuation: Continuation<List<Topic>>) :
    OnFailureListener {

    override fun onFailure(exception: Exception) {
        continuation.resume(listOf())
    }

}
