/*
 * Receives the outcome of loading a topic's poll options, one of six lookups coordinated through
 * shared Ref.BooleanRef flags. It writes only pollOptionsResponse, then asks
 * repository.allResponses about all six flags. When that returns true, the topic is passed to
 * getTopicSuccess. Both the success and error paths run the same check, so an error counts as an
 * answer.
 */
package com.nortator.app.data.repositories

import android.util.Log

import com.nortator.app.data.callback.GetPollOptionsCallback
import com.nortator.app.data.callback.GetTopicCallback
import com.nortator.app.data.models.PollOption
import com.nortator.app.data.models.Topic

import kotlin.jvm.internal.Ref

class TopicPollOptionsCallback(
    private val topic: Topic,
    private val pollOptionsResponse: Ref.BooleanRef,
    private val repository: RemoteRepository,
    private val expertResponse: Ref.BooleanRef,
    private val moderatorResponse: Ref.BooleanRef,
    private val pollVotesResponse: Ref.BooleanRef,
    private val messagesResponse: Ref.BooleanRef,
    private val likesResponse: Ref.BooleanRef,
    private val callback: GetTopicCallback
) : GetPollOptionsCallback {
    /**
     * The poll options are stored on the topic before the flag changes, so a report triggered here
     * already carries them.
     */
    override fun getPollOptionsSuccess(pollOptions: ArrayList<PollOption>) {
        Log.d("--->", "getPollOptions success")
        topic.pollOptions = pollOptions
        pollOptionsResponse.element = true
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
     * After an error the poll options flag is set anyway. The topic keeps its previous pollOptions
     * and can still be reported as a success.
     */
    override fun getPollOptionsError() {
        Log.d("--->", "getPollOptions error")
        pollOptionsResponse.element = true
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
