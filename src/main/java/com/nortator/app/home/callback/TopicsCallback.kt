/*
 * Hooks for topic list items: see comments, viewed and clicked, plus a vote that passes a nullable
 * topic id and option id.
 */
package com.nortator.app.home.callback

import com.nortator.app.data.models.Topic

interface TopicsCallback {
    fun seeComments(topic: Topic)
    fun onTopicViewed(topic: Topic)
    fun onTopicClicked(topic: Topic)
    fun onOptionVoted(topicId: String?, optionId: String?)
}
