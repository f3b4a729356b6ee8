/*
 * Resumes a pending user lookup with null when its Firestore task fails, dropping the exception
 * instead of propagating it.
 */
package com.nortator.app.data.repositories

import com.google.android.gms.tasks.OnFailureListener
import com.nortator.app.data.models.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UserInfoFailureListener(private val continuation: Continuation<User?>) :
    OnFailureListener {

    override fun onFailure(exception: Exception) {
        continuation.resume(null)
    }

}
