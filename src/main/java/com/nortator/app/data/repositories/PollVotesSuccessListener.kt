/*
 * Final poll-load stage: maps each vote document through CategoriesHelper, tags it with its
 * document id, stores the list on the topic, then resumes the waiting coroutine with that same
 * topic.
 */
package com.nortator.app.data.repositories

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.nortator.app.data.helpers.CategoriesHelper
import com.nortator.app.data.models.PollVotes
import com.nortator.app.data.models.Topic
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PollVotesSuccessListener(
    private val topic: Topic,
    private val continuation: Continuation<Topic?>
) : OnSuccessListener<QuerySnapshot> {

    override fun onSuccess(votesResult: QuerySnapshot) {
        val pollVotesList = mutableListOf<PollVotes>()
        for (vote in votesResult) {
            val categoriesHelper = CategoriesHelper()
            val pollVote = categoriesHelper
                .firestoreDataToPollVotesModel(vote.data as HashMap<String, Any?>)
            pollVote.id = vote.id
            pollVotesList.add(pollVote)
        }
        topic.pollVotes = ArrayList(pollVotesList)
        // Resumed only after pollVotes is assigned, so the caller receives the topic with both
        // options and votes set.
        continuation.resume(topic)
    }

}
