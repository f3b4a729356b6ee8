/*
 * Receives the outcome of fetching a topic's messages, one of six lookups sharing Ref.BooleanRef
 * completion flags with the other Topic*Callback classes. Only messagesResponse is written here,
 * while the other five flags are read. After each answer, all six are passed to
 * repository.allResponses, and when it returns true the topic goes to
 * GetTopicCallback.getTopicSuccess.
 */
package com.nortator.app.data.repositories

import android.util.Log

import com.nortator.app.data.callback.GetMessagesCallback
import com.nortator.app.data.callback.GetTopicCallback
import com.nortator.app.data.models.Message
import com.nortator.app.data.models.Topic

import kotlin.jvm.internal.Ref

class TopicMessagesCallback(
    private val topic: Topic,
    private val messagesResponse: Ref.BooleanRef,
    private val repository: RemoteRepository,
    private val expertResponse: Ref.BooleanRef,
    private val moderatorResponse: Ref.BooleanRef,
    private val pollOptionsResponse: Ref.BooleanRef,
    private val pollVotesResponse: Ref.BooleanRef,
    private val likesResponse: Ref.BooleanRef,
    private val callback: GetTopicCallback
) : GetMessagesCallback {
    /**
     * Assigns the messages to the topic first, so they are in place if this answer is the one that
     * completes the check.
     */
    override fun onSuccess(messages: ArrayList<Message>) {
        Log.d("--->", "getMessages success")
        topic.messages = messages
        messagesResponse.element = true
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
     * A failed messages lookup is treated as answered. The topic's messages stay as they were, and
     * success is still reported once allResponses accepts the flags.
     */
    override fun onError() {
        Log.d("--->", "getMessages error")
        messagesResponse.element = true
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
