/*
 * Maps a fetched Firestore document onto a User and resumes the waiting coroutine with it, or with
 * null when toObject yields nothing, as for a missing document.
 */
package com.nortator.app.data.repositories

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.nortator.app.data.models.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UserInfoSuccessListener(private val continuation: Continuation<User?>, private val userId: String) :
    OnSuccessListener<DocumentSnapshot> {

    override fun onSuccess(snapshot: DocumentSnapshot) {
        val user = snapshot.toObject(User::class.java)
        if (user == null) {
            continuation.resume(null)
        } else {
            // The id comes from the caller, not from the document fields.
            user.id = userId
            continuation.resume(user)
        }

    }

}
