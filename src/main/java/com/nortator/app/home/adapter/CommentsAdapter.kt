/*
 * Shows a list of comment messages in a RecyclerView, drawing each one in an expert, moderator or
 * regular-user layout chosen by the author's role. Each message's replies go into a nested list
 * built by checkAnswers. The adapter hands its isReply flag to each holder just before bind, and
 * bind reads it to decide whether nested answers and the "see all" link appear. The viewer's own
 * role decides whether expert text is blurred and can be liked. Every tap (like, unlike, reply,
 * more, see all, see expert response) is passed to the shared CommentsCallback rather than handled
 * here.
 */
package com.nortator.app.home.adapter

import android.content.Context
import android.graphics.BlurMaskFilter
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.Timestamp
import com.nortator.app.R
import com.nortator.app.base.GlideApp
import com.nortator.app.base.extensions.inflate
import com.nortator.app.base.extensions.setImage
import com.nortator.app.data.models.Message
import com.nortator.app.databinding.CommentItemBinding
import com.nortator.app.home.callback.CommentsCallback
import com.nortator.app.utils.Constants
import java.util.Calendar
import java.util.Date

class CommentsAdapter(
    private val data: ArrayList<Message>,
    private val context: Context,
    private val limitAnswers: Boolean,
    private val userRole: String,
    private val blockedUsers: ArrayList<String>,
    private val callback: CommentsCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Copied onto each holder at bind time, so changing it only affects rows bound afterwards.
     */
    var isReply = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every holder shares the adapter's context, flags, blocked-user list and callback;
        // data.size is read when the holder is created, not when it is bound.
        return CommentViewHolder(
            parent.inflate(R.layout.comment_item),
            context,
            limitAnswers,
            userRole,
            data.size,
            blockedUsers,
            callback
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CommentViewHolder).isReply = isReply
        val item = data[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        // When answers are limited, at most three rows are shown; for example, 7 messages give a
        // count of 3, while 2 messages give 2.
        return if (limitAnswers && data.size > 3) {
            3
        } else {
            data.size
        }
    }

    class CommentViewHolder(
        val view: View,
        val context: Context,
        val limitAnswers: Boolean,
        val userRole: String,
        val totalItems: Int,
        val blockedUsers: ArrayList<String>,
        val callback: CommentsCallback
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Views in comment_item hold all three role layouts at once; each set* method shows one
         * container and hides the other two.
         */
        private val binding = CommentItemBinding.bind(view)
        /**
         * Assigned only when a message has at least one answer, so it stays uninitialised for rows
         * with no replies.
         */
        lateinit var answerCommentAdapter: AnswerCommentAdapter
        var isReply = false

        fun bind(message: Message) {
            // If the author role is null, or not one of the listed roles, nothing in the row is
            // rebound, including the see-all container below.
            if (message.userRole != null) {
                if (message.userRole == Constants.UserTypes.EXPERT.type) {
                    setExpertInfo(message)
                    checkAnswers(message, binding.expertAnswersList)
                } else if (message.userRole == Constants.UserTypes.MODERATOR.type) {
                    setModeratorInfo(message)
                    checkAnswers(message, binding.moderatorAnswersList)
                } else if (
                    message.userRole == Constants.UserTypes.FREE_ANDROID_USER.type ||
                    message.userRole == Constants.UserTypes.VIP.type ||
                    message.userRole == Constants.UserTypes.EMPLOYEE.type ||
                    message.userRole == Constants.UserTypes.EDITOR.type ||
                    message.userRole == Constants.UserTypes.SUBSCRIBER.type ||
                    message.userRole == Constants.UserTypes.REGULAR.type
                ) {
                    setRegularUser(message)
                    checkAnswers(message, binding.answersList)
                }
                // The container is reset on every bind because recycled rows may still show it
                // from an earlier message.
                binding.seeAllAnswersContainer.visibility = GONE
                message.answers?.let { answers ->
                    if (!limitAnswers && !isReply && answers.size > 3) {
                        binding.seeAllAnswersContainer.visibility = VISIBLE
                        binding.seeAllAnswersText.text = context.getString(
                            R.string.see_all_responses,
                            answers.size
                        )
                        binding.seeAllAnswersContainer.setOnClickListener {
                            callback.seeAllAnswers(message)
                        }
                    }
                }
            }
        }

        /**
         * Fills the expert layout and wires its buttons; the like button calls unlike or like
         * depending on message.isLike at the time of the tap.
         */
        private fun setExpertInfo(message: Message) {
            binding.expertUserContainer.visibility = VISIBLE
            binding.userCommentContainer.visibility = GONE
            binding.moderatorUserContainer.visibility = GONE
            binding.moreButton.visibility = GONE
            message.sentAt?.let {
                binding.expertDate.text = getDate(it)
            }
            binding.expertImage.setImage(message.expert?.profilePicture, context)
            binding.expertName.text = message.expert?.name
            binding.expertText.text = message.text
            message.numberOfLikes?.let {
                binding.expertLikesNumber.text = getNumberOfLikes(it)
            }
            if (message.isLike) {
                binding.expertLikeButton.background = AppCompatResources.getDrawable(
                    context, R.drawable.like_red
                )
            } else {
                binding.expertLikeButton.background = AppCompatResources.getDrawable(
                    context, R.drawable.like_icon
                )
            }
            binding.seeExpertResponse.setOnClickListener {
                callback.seeExpertResponse(message)
            }
            binding.expertAnswer.setOnClickListener {
                callback.replyClick(message)
            }
            binding.expertLikeButton.setOnClickListener {
                if (message.isLike) {
                    callback.unlike(message.id)
                } else {
                    callback.onLikeButtonClick(message.id)
                }
            }
            // This checks the viewer's role (userRole), not the message author's role.
            if (userRole == Constants.UserTypes.ANONYMOUS.type ||
                userRole == Constants.UserTypes.REGULAR.type
            ) {
                hideExpertText()
                binding.expertLikeButton.visibility = GONE
                // Liking expert answers is disabled for these roles
                binding.expertLikeButton.setOnClickListener {
                }
            }
        }

        /**
         * Used in place of the normal content for blocked authors: it swaps in the blocked text,
         * removes the reply button, cancels any Glide load or image on the avatar and blanks the
         * like count.
         */
        private fun showBlockedUser() {
            binding.messageText.text = context.getString(R.string.blocked_user_text)
            binding.answer.visibility = GONE
            GlideApp.with(context).clear(binding.userImage)
            binding.likesNumber.text = ""
        }

        // Blurs the expert's answer so it can't be read without access
        private fun hideExpertText() {
            binding.expertAnswerDataContainer.visibility = GONE
            binding.seeExpertResponse.visibility = VISIBLE
            binding.expertText.maxLines = 6
            // A BlurMaskFilter set on the paint is only drawn when the view uses a software layer,
            // so this line must come before the filter is applied.
            binding.expertText.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            // The blur radius scales with the text size; for example, 42px text gives a 14px blur.
            val filter = BlurMaskFilter(binding.expertText.textSize / 3, BlurMaskFilter.Blur.NORMAL)
            binding.expertText.paint.maskFilter = filter
            binding.expertText.alpha = 0.5f
        }

        /**
         * Like the expert layout but without blurring, role checks or a see-expert-response
         * button; the like state and clicks work the same way.
         */
        private fun setModeratorInfo(message: Message) {
            binding.expertUserContainer.visibility = GONE
            binding.userCommentContainer.visibility = GONE
            binding.moderatorUserContainer.visibility = VISIBLE
            binding.moreButton.visibility = GONE
            binding.moderatorImage.setImage(message.moderator?.profilePicture, context)
            binding.moderatorName.text = message.moderator?.name
            binding.moderatorText.text = message.text
            message.numberOfLikes?.let {
                binding.moderatorLikesNumber.text = getNumberOfLikes(it)
            }
            message.sentAt?.let {
                binding.moderatorDate.text = getDate(it)
            }
            if (message.isLike) {
                binding.moderatorLikeButton.background = AppCompatResources.getDrawable(
                    context, R.drawable.like_red
                )
            } else {
                binding.moderatorLikeButton.background = AppCompatResources.getDrawable(
                    context, R.drawable.like_icon
                )
            }
            binding.moderatorAnswer.setOnClickListener {
                callback.replyClick(message)
            }
            binding.moderatorLikeButton.setOnClickListener {
                if (message.isLike) {
                    callback.unlike(message.id)
                } else {
                    callback.onLikeButtonClick(message.id)
                }
            }
        }

        /**
         * Only this layout shows the more button. For blocked authors, the date, like icon and
         * click listeners are still set below.
         */
        private fun setRegularUser(message: Message) {
            binding.expertUserContainer.visibility = GONE
            binding.userCommentContainer.visibility = VISIBLE
            binding.moderatorUserContainer.visibility = GONE
            binding.moreButton.visibility = VISIBLE
            // A null userId is never treated as blocked.
            if (message.userId != null && blockedUsers.contains(message.userId)) {
                showBlockedUser()
            } else {
                binding.answer.visibility = VISIBLE
                binding.userImage.setImage(message.userAvatar, context)
                binding.messageText.text = message.text
                message.numberOfLikes?.let {
                    binding.likesNumber.text = getNumberOfLikes(it)
                }
            }
            message.sentAt?.let {
                binding.date.text = getDate(it)
            }
            if (message.isLike) {
                binding.likeButton.background = AppCompatResources.getDrawable(
                    context, R.drawable.like_red
                )
            } else {
                binding.likeButton.background = AppCompatResources.getDrawable(
                    context, R.drawable.like_icon
                )
            }
            binding.likeButton.setOnClickListener {
                if (message.isLike) {
                    callback.unlike(message.id)
                } else {
                    callback.onLikeButtonClick(message.id)
                }
            }
            binding.answer.setOnClickListener {
                callback.replyClick(message)
            }
            binding.moreButton.setOnClickListener {
                callback.moreButtonClick(message)
            }
        }

        /**
         * Counts above 999 are truncated to one decimal by integer division before the float
         * division. For example, 1550 / 100 = 15, and 15 / 10f = 1.5, giving "1,5k". 1000 gives
         * "1,0k", and 999 stays "999". Null counts as 0.
         */
        private fun getNumberOfLikes(number: Long?): String {
            val num = number ?: 0L
            return if (num > 999) {
                (num / 100 / 10f).toString().replace(".", ",") + "k"
            } else {
                num.toString()
            }
        }

        /**
         * Builds a short relative age from the milliseconds between now and the timestamp. Within
         * the first day it gives hours and minutes, and after that whole weeks or days.
         */
        private fun getDate(date: Timestamp): String {
            val dateToday: Date = Calendar.getInstance().time
            val diff = dateToday.time - date.toDate().time
            val days = diff / (24 * 60 * 60 * 1000)
            // These are total hours, not hours within the day, but they are only used when days is
            // 0, so they stay below 24.
            val hours = diff / (60 * 60 * 1000)
            val minutes = diff / (1000 * 60) % 60

            if (days.toInt() == 0) {
                // For example, 120 minutes gives "2 h", 5 minutes gives "5 min", and 90 minutes
                // gives "1 h 30 min". Exactly zero for both falls through to "0 h 0 min".
                return if (hours.toInt() != 0 && minutes.toInt() == 0) {
                    "$hours h"
                } else if (hours.toInt() == 0 && minutes.toInt() != 0) {
                    "$minutes min"
                } else {
                    "$hours h $minutes min"
                }
            }
            // Weeks are counted by integer division: 15 days gives "2 sem", and 6 days gives "6
            // días".
            return if (days / 7 >= 1) {
                "${days / 7} sem"
            } else {
                "$days días"
            }
        }

        /**
         * Builds the nested reply list for one message inside the given RecyclerView, or hides
         * that view when there are no answers.
         */
        private fun checkAnswers(message: Message, recyclerView: RecyclerView) {
            if (message.answers != null && message.answers?.isEmpty() == false) {
                var answers = message.answers
                if (answers != null && answers.size > 1) {
                    // This sorts the message's own answer list in place, oldest first. A null
                    // sentAt sorts before any timestamp.
                    answers.sortBy { it.sentAt }
                }
                recyclerView.visibility = VISIBLE
                // A new vertical LinearLayoutManager is created on every bind, so a recycled row
                // never shares one with an earlier message.
                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                recyclerView.layoutManager = layoutManager
                answers?.forEach { answer ->
                    answer.father = message
                    answer.isMain = false
                }
                // The cast requires the answers list to be an ArrayList. Passing the negation of
                // isReply lets the nested adapter behave differently when this list is itself
                // shown in reply mode.
                answerCommentAdapter = AnswerCommentAdapter(
                    answers as ArrayList<Message>,
                    context,
                    !isReply,
                    userRole,
                    object : CommentsCallback {
                        // Each method of this anonymous callback forwards straight to the holder's
                        // callback, so events from nested answers reach the same handler as
                        // top-level rows.
                        override fun onLikeButtonClick(messageId: String?) {
                            callback.onLikeButtonClick(messageId)
                        }

                        override fun unlike(messageId: String?) {
                            callback.unlike(messageId)
                        }

                        override fun replyClick(message: Message) {
                            callback.replyClick(message)
                        }

                        override fun seeExpertResponse(message: Message) {
                            callback.seeExpertResponse(message)
                        }

                        override fun moreButtonClick(message: Message) {
                            callback.moreButtonClick(message)
                        }

                        override fun seeAllAnswers(message: Message) {
                            callback.seeAllAnswers(message)
                        }

                    }
                )
                recyclerView.adapter = answerCommentAdapter
            } else {
                // Hiding the view is enough when there are no answers; its old adapter is left in
                // place but is not visible.
                recyclerView.visibility = GONE
            }
        }
    }
}
