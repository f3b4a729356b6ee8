/*
 * Handles the result of fetching a topic's poll votes within a group of six lookups that share
 * Ref.BooleanRef flags. This callback sets pollVotesResponse and reads the other five. Each answer
 * then calls repository.allResponses with all six flags, and only a true result sends the topic to
 * GetTopicCallback.getTopicSuccess.
 */
package com.nortator.app.data.repositories

import android.util.Log

import com.nortator.app.data.callback.GetPollVotesCallback
import com.nortator.app.data.callback.GetTopicCallback
import com.nortator.app.data.models.PollVotes
import com.nortator.app.data.models.Topic

import kotlin.jvm.internal.Ref

class TopicPollVotesCallback(
    private val topic: Topic,
    private val pollVotesResponse: Ref.BooleanRef,
    private val repository: RemoteRepository,
    private val expertResponse: Ref.BooleanRef,
    private val moderatorResponse: Ref.BooleanRef,
    private val pollOptionsResponse: Ref.BooleanRef,
    private val messagesResponse: Ref.BooleanRef,
    private val likesResponse: Ref.BooleanRef,
    private val callback: GetTopicCallback
) : GetPollVotesCallback {
    /**
     * Saves the votes on the topic ahead of setting the flag, so they are present if this answer
     * completes the check.
     */
    override fun getPollVotesSuccess(pollVotes: ArrayList<PollVotes>) {
        Log.d("--->", "getPollVotesSuccess ")
        topic.pollVotes = pollVotes
        pollVotesResponse.element = true
        if (repository.allResponses(
                expertResponse.element, moderatorResponse.element,
                pollOptionsResponse.element, pollVotesResponse.element, messagesResponse.element,
                likesResponse.element
            )
        ) {
            callback.getTopicSuccess(topic)
        }
    }

    /**
     * Errors still count as answered for poll votes. The topic keeps its earlier pollVotes, and
     * success is reported if allResponses accepts the flags.
     */
    override fun getPollVotesError() {
        Log.d("--->", "getPollVotesError ")
        pollVotesResponse.element = true
        if (repository.allResponses(
                expertResponse.element, moderatorResponse.element,
                pollOptionsResponse.element, pollVotesResponse.element, messagesResponse.element,
                likesResponse.element
            )
        ) {
            callback.getTopicSuccess(topic)
        }
    }
}
