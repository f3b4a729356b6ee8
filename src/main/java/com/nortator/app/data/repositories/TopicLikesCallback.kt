/*
 * Handles the result of loading a topic's likes as one of six parallel lookups tracked by shared
 * Ref.BooleanRef flags. Each answer, success or error, sets likesResponse, then hands all six
 * flags to repository.allResponses. The completed topic is reported through getTopicSuccess only
 * when that check passes, so whichever sibling callback answers at the right moment triggers the
 * report.
 */
package com.nortator.app.data.repositories

import android.util.Log

import com.nortator.app.data.callback.GetLikesCallback
import com.nortator.app.data.callback.GetTopicCallback
import com.nortator.app.data.models.Like
import com.nortator.app.data.models.Topic

import kotlin.jvm.internal.Ref

class TopicLikesCallback(
    private val topic: Topic,
    private val likesResponse: Ref.BooleanRef,
    private val repository: RemoteRepository,
    private val expertResponse: Ref.BooleanRef,
    private val moderatorResponse: Ref.BooleanRef,
    private val pollOptionsResponse: Ref.BooleanRef,
    private val pollVotesResponse: Ref.BooleanRef,
    private val messagesResponse: Ref.BooleanRef,
    private val callback: GetTopicCallback
) : GetLikesCallback {
    /**
     * The likes list is stored on the topic before the flag is set, so a report fired from here
     * already includes it.
     */
    override fun onSuccess(likes: ArrayList<Like>) {
        Log.d("--->", "getLikes success")
        topic.likes = likes
        likesResponse.element = true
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
     * Errors mark the likes lookup as answered without touching topic.likes, and the topic is
     * still delivered through getTopicSuccess if the check passes.
     */
    override fun onError() {
        Log.d("--->", "getLikes error")
        likesResponse.element = true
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
