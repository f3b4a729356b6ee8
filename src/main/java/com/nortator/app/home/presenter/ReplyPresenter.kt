/*
 * Presenter for a topic's reply screen that handles posting replies, liking and unliking messages,
 * reporting and blocking. A reply is first built and added to the in-memory topic, then sent
 * through remoteRepository. Like changes edit the shared messages list, push the whole list to
 * mView, and then send the change remotely. The messages list must be set before either like
 * method is called, or the lateinit access throws.
 */
package com.nortator.app.home.presenter

import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.nortator.app.base.view.BaseFragment
import com.nortator.app.data.callback.GetUserInfoCallback
import com.nortator.app.data.models.Message
import com.nortator.app.data.models.Topic
import com.nortator.app.data.models.User
import com.nortator.app.data.repositories.RemoteRepository
import com.nortator.app.home.callback.ReplyCallback
import com.nortator.app.utils.Utils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class ReplyPresenter @Inject constructor(): BaseFragment(){

    @Inject
    lateinit var mView: ReplyCallback

    @Inject
    lateinit var remoteRepository: RemoteRepository

    /**
     * Shared list that both like methods edit in place and then hand to mView.updateMessages.
     */
    lateinit var messages: ArrayList<Message>

    /**
     * The local insert waits on an asynchronous user lookup, but the remote reply is sent at once.
     * If topic.id is null, only the local path runs.
     */
    fun replyMessage(message: String, replyMessageId: String, topic: Topic){
        setMessageIntoTopic(message, replyMessageId, topic)
        topic.id?.let { remoteRepository.replyMessage(message, replyMessageId, it) }
    }

    /**
     * Nothing is added locally when no user is signed in. The answer gets its role and avatar,
     * zero counters, the current time and a random id only after getUserInfo succeeds.
     */
    private fun setMessageIntoTopic(message: String, replyMessageId: String, topic: Topic) {
        lateinit var newAnswer : Message
        val user = FirebaseAuth.getInstance().currentUser
        newAnswer = Message().apply {
            this.text = message
            this.answerToMessageId = replyMessageId
        }
        user?.let {
            newAnswer.userId = user.uid
            remoteRepository.getUserInfo(user.uid, object : GetUserInfoCallback{
                    override fun onSuccess(user: User) {
                        newAnswer.userRole = user.type
                        newAnswer.userAvatar = user.avatar
                        newAnswer.popularity = 0L
                        newAnswer.numberOfLikes = 0L
                        newAnswer.sentAt = Timestamp(Date(Calendar.getInstance().timeInMillis))
                        newAnswer.id = Utils().getRandomString()

                        // Each message whose id matches gets the answer appended to its answers
                        // list, which is created if null, and the view is told. The answer is also
                        // added to the topic's flat message list.
                        for(item in topic.messages){
                            if(item.id == replyMessageId){
                                if(item.answers == null){
                                    item.answers = arrayListOf(newAnswer)
                                } else {
                                    item.answers?.add(newAnswer)
                                }
                                mView.updateSelectedMessage(item)
                            }
                        }
                        topic.messages.add(newAnswer)
                        mView.reloadData(topic)
                    }

                    override fun onError() {

                    }

                })
        }
    }

    /**
     * Lowers the count by one, so 3 becomes 2; a null count stays null. The remote call is made
     * only when both messageId and topic.id are non-null.
     */
    fun deleteFavourite(messageId: String?, topic: Topic?) {
        for (message in messages){
            if(message.id == messageId) {
                message.isLike = false
                val numberOfLikes = message.numberOfLikes
                message.numberOfLikes = numberOfLikes?.minus(1)
            }
        }
        mView.updateMessages(messages)
        messageId?.let { msg ->  topic?.id?.let{ topicId -> remoteRepository.deleteFavourite(msg, topicId) } }
    }

    /**
     * Raises the count by one, so 4 becomes 5; a null count becomes 1.
     */
    fun setFavouriteMessage(messageId: String?, topic: Topic?) {
        for (message in messages){
            if(message.id == messageId) {
                message.isLike = true
                if(message.numberOfLikes != null) {
                    val numberOfLikes = message.numberOfLikes
                    message.numberOfLikes = numberOfLikes?.plus(1)
                } else {
                    message.numberOfLikes = 1
                }
            }
        }
        mView.updateMessages(messages)
        messageId?.let { msg ->  topic?.id?.let{ topicId -> remoteRepository.setFavourite(msg, topicId) } }
    }

    /**
     * Needs both a message id and a signed-in user; otherwise nothing is sent.
     */
    fun reportMessage(message: Message) {
        message.id?.let {
            FirebaseAuth.getInstance().currentUser?.let { user ->
                remoteRepository.reportMessage(it,
                    user.uid)
            }
        }
    }

    /**
     * Passes the message author's id, with the reporter's uid, to the same reportMessage
     * repository call.
     */
    fun reportUser(message: Message) {
        FirebaseAuth.getInstance().currentUser?.let {
            message.userId?.let { userID ->
                remoteRepository.reportMessage(
                    userID,
                    it.uid)
            }
        }
    }

    /**
     * Does nothing when the message has no userId.
     */
    fun blockUser(message: Message) {
        message.userId?.let { remoteRepository.blockUser(it) }
    }

    fun unBlockUser(userId: String) {
        remoteRepository.unBlockUser(userId)
    }


}
