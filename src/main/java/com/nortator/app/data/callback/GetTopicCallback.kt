/*
 * Result listener for a single Topic: success delivers the Topic, and error carries no detail.
 */
package com.nortator.app.data.callback

import com.nortator.app.data.models.Topic

interface GetTopicCallback {
    fun getTopicSuccess(topic: Topic)
    fun getTopicError()
}
