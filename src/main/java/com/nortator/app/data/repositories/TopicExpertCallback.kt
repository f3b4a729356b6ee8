/*
 * Handles the result of looking up a topic's expert, one of six lookups whose answers are tracked
 * by the shared Ref.BooleanRef flags passed in. Every Topic*Callback class in this package takes
 * the same topic, flags, repository and GetTopicCallback, and sets only its own flag. After each
 * answer it passes all six flags to repository.allResponses, and getTopicSuccess is called only
 * when that check passes.
 */
package com.nortator.app.data.repositories

import android.util.Log

import com.nortator.app.data.callback.GetExpertCallback
import com.nortator.app.data.callback.GetTopicCallback
import com.nortator.app.data.models.Expert
import com.nortator.app.data.models.Topic

import kotlin.jvm.internal.Ref

class TopicExpertCallback(
    private val topic: Topic,
    private val expertResponse: Ref.BooleanRef,
    private val repository: RemoteRepository,
    private val moderatorResponse: Ref.BooleanRef,
    private val pollOptionsResponse: Ref.BooleanRef,
    private val pollVotesResponse: Ref.BooleanRef,
    private val messagesResponse: Ref.BooleanRef,
    private val likesResponse: Ref.BooleanRef,
    private val callback: GetTopicCallback
) : GetExpertCallback {
    /**
     * Stores the expert on the topic before setting the flag, so the topic handed to
     * getTopicSuccess already carries it when this is the deciding answer.
     */
    override fun getExpertSuccess(expert: Expert) {
        Log.d("--->", "getExpertById success")
        topic.expert = expert
        expertResponse.element = true
        if (repository.allResponses(
                expertResponse.element,
                moderatorResponse.element,
                pollOptionsResponse.element,
                pollVotesResponse.element,
                messagesResponse.element,
                likesResponse.element
            )
        ) {
            callback.getTopicSuccess(topic)
        }
    }

    /**
     * A failed lookup still sets the expert flag, so the failure counts as an answer and does not
     * stop the check. The topic keeps whatever expert it had, and it is still reported through
     * getTopicSuccess, because this class has no error path.
     */
    override fun getExpertError() {
        Log.d("--->", "getExpertById error")
        expertResponse.element = true
        if (repository.allResponses(
                expertResponse.element,
                moderatorResponse.element,
                pollOptionsResponse.element,
                pollVotesResponse.element,
                messagesResponse.element,
                likesResponse.element
            )
        ) {
            callback.getTopicSuccess(topic)
        }
    }
}
