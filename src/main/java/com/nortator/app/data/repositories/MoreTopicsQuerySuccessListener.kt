/*
 * Resumes a suspended topic query when it succeeds, converting every returned document into a
 * Topic through TopicHelper and passing back the list in snapshot order.
 */
package com.nortator.app.data.repositories

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.nortator.app.data.helpers.TopicHelper
import com.nortator.app.data.models.Topic

import kotlin.Result
import kotlin.coroutines.Continuation

internal class MoreTopicsQuerySuccessListener(private val continuation: Continuation<List<Topic>>) :
    OnSuccessListener<QuerySnapshot> {

    override fun onSuccess(snapshot: QuerySnapshot) {
        // Each document gets its own TopicHelper and has its data map cast to HashMap before
        // conversion; a snapshot with no documents yields an empty list.
        continuation.resumeWith(Result.success(snapshot.map { document ->
            TopicHelper().firestoreDataToTopicModel(
                document.data as HashMap<String, Any?>
            ).apply {
                // the id comes from the document, not from its data
                id = document.id
            }
        }))
    }
}
