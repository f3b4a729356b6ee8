/*
 * Contract that fills a topic detail view with Topic info, its messages and a selected response
 * text, and takes reload requests.
 */
package com.nortator.app.home.callback

import com.nortator.app.data.models.Message
import com.nortator.app.data.models.Topic

interface TopicDetailCallback {
    fun setInfo(topic: Topic)
    fun setMessages(messages: ArrayList<Message>)
    fun setSelectedText(response: String)
    fun reloadData(topic: Topic)
}
