/*
 * Serializable topic message holding sender, timestamp, expert and moderator, and reply linkage;
 * answers holds nested replies and father points back to a parent.
 */
package com.nortator.app.data.models

import com.google.firebase.Timestamp
import java.io.Serializable

class Message : Serializable {
    var id: String? = null
    var userAvatar: String? = null
    var numberOfAnswers: Long? = 0L
    var referencingMessageId: String? = null
    var referencingMessageText: String? = null
    var sentAt: Timestamp? = null
    var text: String? = null
    var topicId: String? = null
    var userId: String? = null
    var userRole: String? = null
    var popularity: Long? = null
    var askTheExpert: Boolean? = null
    var isVisible: Boolean? = null
    var answerToMessageId: String? = null
    var expert: Expert? = null
    var moderator: Expert? = null
    var answers: ArrayList<Message>? = null
    var isLike = false
    /**
     * Set once from numberOfAnswers when the object is built, so it starts at 0L; later changes to
     * numberOfAnswers do not update it.
     */
    var numberOfLikes = numberOfAnswers
    var father: Message? = null
    var isMain: Boolean? = false
}
