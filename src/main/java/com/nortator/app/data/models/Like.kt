/*
 * Record that ties a like's id to a message, a topic and a user.
 */
package com.nortator.app.data.models

class Like {
    var id: String? = null
    var messageId: String? = null
    var topicId: String? = null
    var userId: String? = null
}
