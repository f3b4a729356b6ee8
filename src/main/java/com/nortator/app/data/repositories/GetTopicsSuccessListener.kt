/*
 * Converts each document of a successful Firestore query into a Topic through TopicHelper, copies
 * the document id onto it, and resumes the waiting coroutine with the list in query order; an
 * empty result gives an empty list.
 */
package com.nortator.app.data.repositories

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.nortator.app.data.helpers.TopicHelper
import com.nortator.app.data.models.Topic
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GetTopicsSuccessListener (private val continuation: Continuation<List<Topic>>) :
    OnSuccessListener<QuerySnapshot> {

    override fun onSuccess(result: QuerySnapshot) {
        val topicsList = mutableListOf<Topic>()
        for (topicDocument in result.documents) {
            val topicsHelper = TopicHelper()
            val topic = topicsHelper.firestoreDataToTopicModel(topicDocument.data as HashMap<String, Any?>)
            // The id is the document's key, not a field in its data map, so it must be set
            // separately.
            topic.id = topicDocument.id
            topicsList.add(topic)
        }
        continuation.resume(topicsList)
    }

}
