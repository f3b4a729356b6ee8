/*
 * Contract for refreshing replies: replace the message list, reload from a Topic, or update a
 * single Message.
 */
package com.nortator.app.home.callback

import com.nortator.app.data.models.Message
import com.nortator.app.data.models.Topic

interface ReplyCallback {
    fun updateMessages(messages: ArrayList<Message>)
    fun reloadData(topic: Topic)
    fun updateSelectedMessage(message: Message)
}
