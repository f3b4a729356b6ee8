/*
 * Handles the result of looking up a topic's moderator. It reuses the GetExpertCallback interface,
 * and the returned Expert is stored as the moderator. Like its sibling callbacks, it shares six
 * Ref.BooleanRef flags, sets only moderatorResponse, and then checks all six through
 * repository.allResponses. The topic is reported through getTopicSuccess only when that check
 * succeeds.
 */
package com.nortator.app.data.repositories

import android.util.Log

import com.nortator.app.data.callback.GetExpertCallback
import com.nortator.app.data.callback.GetTopicCallback
import com.nortator.app.data.models.Expert
import com.nortator.app.data.models.Topic

import kotlin.jvm.internal.Ref

class TopicModeratorCallback(
    private val topic: Topic,
    private val moderatorResponse: Ref.BooleanRef,
    private val repository: RemoteRepository,
    private val expertResponse: Ref.BooleanRef,
    private val pollOptionsResponse: Ref.BooleanRef,
    private val pollVotesResponse: Ref.BooleanRef,
    private val messagesResponse: Ref.BooleanRef,
    private val likesResponse: Ref.BooleanRef,
    private val callback: GetTopicCallback
) : GetExpertCallback {
    /**
     * The expert received here fills topic.moderator, not topic.expert. The field is set before
     * the flag so that a report fired from here includes it.
     */
    override fun getExpertSuccess(expert: Expert) {
        Log.d("--->", "getModeratorById success")
        topic.moderator = expert
        moderatorResponse.element = true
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
     * On error the moderator flag is still set, so this lookup no longer blocks the check. The
     * topic is reported without a new moderator, and no error is passed on to the
     * GetTopicCallback.
     */
    override fun getExpertError() {
        Log.d("--->", "getModeratorById error")
        moderatorResponse.element = true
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
