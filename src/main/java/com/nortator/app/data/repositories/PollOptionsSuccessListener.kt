package com.nortator.app.data.repositories

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.nortator.app.data.helpers.CategoriesHelper
import com.nortator.app.data.models.PollOption
import com.nortator.app.data.models.Topic
import kotlin.coroutines.Continuation

/**
 * First stage of the poll load. It fills pollOptions, then queries pollVotes under the same topic.
 * PollVotesSuccessListener resumes the continuation, or PollInfoFailureListener if the votes query fails.
 */
class PollOptionsSuccessListener(
    private val topic: Topic,
    private val repository: RemoteRepository,
    private val topicId: String,
    private val continuation: Continuation<Topic?>
) : OnSuccessListener<QuerySnapshot> {

    override fun onSuccess(result: QuerySnapshot) {
        val pollOptions = mutableListOf<PollOption>()
        for (pollOption in result) {
            val categoriesHelper = CategoriesHelper()
            val option = categoriesHelper.firestoreDataToPollOptionsModel(pollOption.data as HashMap<String, Any?>)
            // The id comes from the snapshot and overwrites any id the mapped data set.
            option.id = pollOption.id
            pollOptions.add(option)
        }
        topic.pollOptions = ArrayList(pollOptions)
        // Votes are loaded next; the continuation is resumed once they arrive
        repository.db
            .collection(repository.topicsCollectionName).document(topicId)
            .collection(repository.pollVotesCollectionName).get()
            .addOnSuccessListener(PollVotesSuccessListener(topic, continuation))
            .addOnFailureListener(PollInfoFailureListener(continuation))
    }

}
