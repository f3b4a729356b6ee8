/*
 * Ends a poll load with null when the Firestore task it is attached to fails, so callers get no
 * topic instead of an exception.
 */
package com.nortator.app.data.repositories

import com.google.android.gms.tasks.OnFailureListener
import com.nortator.app.data.models.Topic
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PollInfoFailureListener(private val continuation: Continuation<Topic?>) :
    OnFailureListener {

    override fun onFailure(exception: Exception) {
        continuation.resume(null)
    }

}
