package com.nortator.app.home.callback

import com.nortator.app.data.models.Message

/**
 * Comment item actions; like and unlike take the message id.
 */
interface CommentsCallback {
    fun onLikeButtonClick(messageId: String?)
    fun moreButtonClick(message: Message)
    fun replyClick(message: Message)
    fun seeAllAnswers(message: Message)
    fun seeExpertResponse(message: Message)
    fun unlike(messageId: String?)
}
