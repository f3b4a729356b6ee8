/*
 * Drives a topic detail screen by fetching the topic through the repository and passing it to the
 * view, turning poll vote counts into whole-number percentages on the answer views, and building
 * the message list the view shows. getMessages links replies to their parents, marks the current
 * user's likes, then sorts or filters by the chosen filter and stores the result in messages and
 * filterName. Liking, unliking and sending all change that stored list first, refresh the view,
 * and then call the repository. getMessages must therefore run before those calls, since until
 * then the lateinit fields throw UninitializedPropertyAccessException.
 */
package com.nortator.app.home.presenter

import android.util.Log
import android.widget.TextView
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.nortator.app.R
import com.nortator.app.base.custom_views.AnswerPercentages
import com.nortator.app.base.presenter.BasePresenter
import com.nortator.app.data.callback.GetTopicCallback
import com.nortator.app.data.callback.GetUserInfoCallback
import com.nortator.app.data.models.Message
import com.nortator.app.data.models.Topic
import com.nortator.app.data.models.User
import com.nortator.app.data.repositories.RemoteRepository
import com.nortator.app.home.callback.TopicDetailCallback
import com.nortator.app.utils.Constants
import com.nortator.app.utils.Utils
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Implements GetTopicCallback so that the fetch started in init reports back through
 * getTopicSuccess.
 */
class TopicDetailPresenter @Inject constructor() : BasePresenter(), GetTopicCallback {

    @Inject
    lateinit var mView: TopicDetailCallback
    @Inject
    lateinit var remoteRepository: RemoteRepository
    /**
     * Holds the list most recently shown by getMessages; the like and unlike methods change its
     * items in place and show it again.
     */
    lateinit var messages: ArrayList<Message>
    /**
     * Remembered so that a sent message can be shown again under the same filter.
     */
    lateinit var filterName: String
    var selectedText: String = ""

    fun init(topic: Topic) {
        remoteRepository.getAllTopicInfo(topic, this)
    }

    fun getVotesPercentages(
        answerviews: ArrayList<AnswerPercentages>,
        selectedView: AnswerPercentages,
        addVote: Boolean
    ) {
        // The second loop divides by this sum, so at least one vote must exist once the optional
        // extra vote is added.
        var totalVotes = 0
        // Options are matched by their shown option_text, so every view whose text equals the
        // selected one's gets the extra vote.
        answerviews.forEach { answerview ->
            if (answerview.findViewById<TextView>(R.id.option_text).text == selectedView.findViewById<TextView>(
                    R.id.option_text
                ).text && addVote
            ) {
                answerview.votes = answerview.votes + 1
            }
            totalVotes += answerview.votes
        }

        var totalPercentage = 0

        answerviews.forEach { answerview ->
            answerview.percentage = (answerview.votes * 100) / totalVotes
            val isSelectedAnswer: Boolean
            if (answerview.findViewById<TextView>(R.id.option_text).text == selectedView.findViewById<TextView>(
                    R.id.option_text
                ).text
            ) {
                answerview.isSelected = true
                // The selected option gets one extra point when its share was rounded down, before
                // the total is corrected. With votes 1,1,1 and the second selected, 33,33,33
                // becomes 33,34,33, which sums to exactly 100; votes 1,1 stay 50,50.
                if ((answerview.votes * 100) % totalVotes != 0) {
                    answerview.percentage = answerview.percentage + 1
                }
                isSelectedAnswer = true
            } else {
                isSelectedAnswer = false
            }
            totalPercentage += answerview.percentage
            // Each option is drawn as selected or not before the total is corrected below.
            answerview.setResults(isSelectedAnswer)
            answerview.setOnClickListener {

            }
        }

        // Correct the first option so that the percentages add up to 100
        if (totalPercentage > 100) {
            // The whole surplus or shortfall goes to the first option. If no view's text matched
            // the selection, votes 1,1,1 give 33,33,33 (99), and the first becomes 34.
            answerviews[0].percentage = answerviews[0].percentage - (totalPercentage - 100)
            answerviews[0].setResults(answerviews[0].checked)
        } else if (totalPercentage < 100) {
            answerviews[0].percentage = answerviews[0].percentage + (100 - totalPercentage)
            answerviews[0].setResults(answerviews[0].checked)
        }
    }

    /**
     * Only forwards the vote; no local counts or views change here.
     */
    fun setVote(topicId: String?, optionId: String?) {
        if (topicId != null && optionId != null) {
            remoteRepository.setVote(topicId, optionId)
        }
    }

    /**
     * Scans every vote, so if the current user has several, the last one wins; with no match the
     * result is null.
     */
    fun getVotedOptionId(topic: Topic): String? {
        var votedOptionId: String? = null
        topic.pollVotes?.forEach {
            if (it.userId.equals(FirebaseAuth.getInstance().currentUser?.uid)) {
                votedOptionId = it.optionId
            }
        }

        return votedOptionId
    }


    /**
     * mess is the topic's own list, so the sorts below reorder topic.messages. For the popularity
     * and news filters, messages is that same list, so a new message added below also lands in the
     * topic.
     */
    fun getMessages(topic: Topic, filter: String, newMessage: Message? = null) {
        filterName = filter
        val mess = topic.messages
        val currentUserId = FirebaseAuth.getInstance().currentUser?.uid
        // Replies are linked over the full, unfiltered list, so a message keeps its answers even
        // when a filter later drops those replies.
        mess.forEach {
            setAnswersToMessage(it, mess)
        }

        // Only sets isLike to true; a flag already true on a message object is never cleared here.
        mess.forEach { message ->
            topic.likes.forEach { like ->
                if (like.messageId.equals(message.id) && like.userId.equals(
                        currentUserId
                    )
                ) {
                    message.isLike = true
                }
            }
        }

        // filterName is updated even when the view only gets an empty list.
        if (mess.isNotEmpty() || newMessage != null) {

            // A filter value matching none of these cases leaves messages as the previous call set
            // it.
            when (filter) {
                Constants.MessagesFilters.POPULARITY.type -> {
                    mess.forEach {
                        // Missing popularity counts as 0, so those messages sort last.
                        if (it.popularity == null) {
                            it.popularity = 0
                        }
                    }
                    try {
                        if (mess.size > 1) {
                            mess.sortByDescending {
                                it.popularity
                            }
                        }
                    } catch (e: Exception) {
                        Log.d("--->", "exception: ${e.message}")
                    }
                    messages = mess
                }
                Constants.MessagesFilters.NEWS.type -> {
                    if (mess.size > 1) {
                        mess.sortByDescending {
                            it.sentAt
                        }
                    }
                    messages = mess
                }
                Constants.MessagesFilters.EXPERT_ANSWERS.type -> {
                    // The expert and own-message filters build new lists, so a new message added
                    // below does not enter topic.messages in these cases.
                    val expertMess = ArrayList<Message>()
                    mess.forEach {
                        if (it.userRole.equals(Constants.UserTypes.EXPERT.type)) {
                            expertMess.add(it)
                        }
                    }
                    messages = expertMess
                }
                Constants.MessagesFilters.MY_ANSWERS.type -> {
                    val myMess = ArrayList<Message>()
                    mess.forEach {
                        if (it.userId.equals(FirebaseAuth.getInstance().uid)) {
                            myMess.add(it)
                        }
                    }
                    messages = myMess
                }
            }

            if (newMessage != null) {
                // A new message goes first whatever the sort order.
                messages.add(0, newMessage)
            }
            mView.setMessages(messages)
        } else {
            mView.setMessages(ArrayList())
        }
    }

    /**
     * Collects every message whose answerToMessageId equals this message's id; a null or empty id
     * yields an empty answers list. The same message is returned.
     */
    fun setAnswersToMessage(message: Message, messages: ArrayList<Message>) : Message {
        val answersCache = ArrayList<Message>()
        messages.forEach {
            if (message.id != null && message.id!!.isNotEmpty()) {
                if (it.answerToMessageId.equals(message.id)) {
                    answersCache.add(it)
                }
            }
        }

        message.answers = answersCache

        return message
    }

    fun setFavouriteMessage(
        messageId: String?,
        topic: Topic?
    ) {
        // Updates the local list before the remote call; a missing like count becomes 1.
        messages.forEach {
            if (it.id.equals(messageId)) {
                it.isLike = true
                if (it.numberOfLikes != null) {
                    val num = it.numberOfLikes
                    it.numberOfLikes = num?.plus(1)
                } else {
                    it.numberOfLikes = 1
                }
            }
        }
        mView.setMessages(messages)
        // Without both ids the like stays local only and is never sent.
        if (messageId != null && topic != null && topic.id != null) {
            remoteRepository.setFavourite(messageId, topic.id!!)
        }
    }

    fun deleteFavourite(messageId: String?, topic: Topic?) {
        messages.forEach {
            if (it.id.equals(messageId)) {
                it.isLike = false
                val num = it.numberOfLikes
                // A null like count stays null.
                it.numberOfLikes = num?.minus(1)
            }
        }
        mView.setMessages(messages)
        if (messageId != null && topic != null && topic.id != null) {
            remoteRepository.deleteFavourite(messageId, topic.id!!)
        }
    }

    /**
     * The local copy appears only after the user info returns, while the remote send starts at
     * once and does not wait for it.
     */
    fun sendMessage(message: String, topic: Topic, isExpertAttentionActive: Boolean) {
        setMessageIntoTopic(message, topic)
        if (topic.id != null) {
            remoteRepository.sendMessage(message, topic.id!!, isExpertAttentionActive)
        }
    }

    fun reportMessage(message: Message) {
        val currentUser = FirebaseAuth.getInstance().currentUser
        if(currentUser!=null) {
            if (message.id != null) {
                remoteRepository.reportMessage(message.id!!, currentUser.uid)
            }
        }
    }

    fun reportUser(message: Message) {
        val currentUser = FirebaseAuth.getInstance().currentUser
        if(currentUser!=null) {
            if (message.userId != null) {
                // Sends the author's user id, with the reporter's id, through the same
                // reportMessage call used for messages.
                remoteRepository.reportMessage(message.userId!!, currentUser.uid)
            }
        }
    }

    fun blockUser(message: Message) {
        if (message.userId != null) {
            remoteRepository.blockUser(message.userId!!)
        }
    }

    fun unBlockUser(id:String) {
        remoteRepository.unBlockUser(id)
    }

    private fun setMessageIntoTopic(msg: String, topic: Topic) {
        val message = Message()
        val currentUser = FirebaseAuth.getInstance().currentUser
        message.text = msg
        if (currentUser != null) {
            message.userId = currentUser.uid

            remoteRepository.getUserInfo(currentUser.uid, object : GetUserInfoCallback {
                override fun onSuccess(user: User) {
                    message.userRole = user.type
                    message.userAvatar = user.avatar
                    message.popularity = 0
                    message.numberOfLikes = 0
                    message.sentAt = Timestamp(Date(Calendar.getInstance().timeInMillis))
                    // A random id lets id-based like and reply lookups match this message in the
                    // local list.
                    message.id = Utils().getRandomString()
                    // Rebuilds the list under the last used filter with the new message placed
                    // first, then asks the view to reload the topic.
                    getMessages(topic, filterName, message)
                    mView.reloadData(topic)
                }

                override fun onError() {

                }

            })
        }

    }

    /**
     * Passes the fetched topic straight to the view.
     */
    override fun getTopicSuccess(topic: Topic) {
        mView.setInfo(topic)
    }

    override fun getTopicError() {

    }

}
