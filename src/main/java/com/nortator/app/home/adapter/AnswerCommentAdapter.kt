/*
 * Renders comment messages in a RecyclerView, picking one of three card layouts (expert, moderator
 * or regular) from each message's author role. Each message's answers are shown in a child
 * AnswerCommentAdapter nested inside its card. The adapter copies its isReply flag into each
 * holder before bind; bind then picks and fills the layout and builds the nested list, whose
 * limitAnswers is the negation of isReply. Like, reply, more, expert-response and see-all clicks
 * go to the CommentsCallback, and nested adapters relay them unchanged to the outer callback.
 * checkAnswers changes the answer messages in place: it sorts them and sets father and isMain.
 */
package com.nortator.app.home.adapter

import android.content.Context
import android.graphics.BlurMaskFilter
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.Timestamp
import com.nortator.app.R
import com.nortator.app.base.extensions.inflate
import com.nortator.app.base.extensions.setImage
import com.nortator.app.data.models.Message
import com.nortator.app.databinding.ItemAnswerCommentBinding
import com.nortator.app.home.callback.CommentsCallback
import com.nortator.app.utils.Constants
import java.util.Calendar

/**
 * limitAnswers caps the visible rows at three and suppresses the see-all link; userRole is the
 * viewing user's role, used to blur expert answers, and is distinct from each message's author
 * role.
 */
class AnswerCommentAdapter(
    private val data: ArrayList<Message>,
    private val context: Context,
    private val limitAnswers: Boolean,
    private val userRole: String,
    private val callback: CommentsCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Copied into every holder in onBindViewHolder; while false, nested answer lists are built
     * limited and the see-all link may appear.
     */
    var isReply: Boolean = false

    class AnswerCommentViewHolder(
        val view: View,
        val context: Context,
        val limitAnswers: Boolean,
        val userRole: String,
        val totalItems: Int,
        val callback: CommentsCallback
    ) : RecyclerView.ViewHolder(view) {

        private val binding = ItemAnswerCommentBinding.bind(view)

        /**
         * Assigned only inside checkAnswers and replaced on every bind that has answers, so
         * reading it before then throws.
         */
        lateinit var answersCommentAdapter: AnswerCommentAdapter
        var isReply: Boolean = false

        fun bind(message: Message) {
            // isMain and father are set by the parent card's checkAnswers, so only nested answers
            // show the quoted parent text.
            if (message.isMain == true) {
                binding.textFather.text = message.father?.text
                binding.viewFather.visibility = View.VISIBLE
            } else binding.viewFather.visibility = View.GONE

            // With a null author role the whole block is skipped, so the containers and see-all
            // link keep whatever visibility the recycled view had. Each branch sets all three
            // containers so a recycled card never shows two layouts; roles outside the listed ones
            // match no branch but still reach the see-all check.
            message.userRole?.let {
                when (it) {
                    Constants.UserTypes.EXPERT.type -> {
                        setExpertInfo(message)
                        checkAnswers(message, binding.expertAnswersList)
                    }

                    Constants.UserTypes.MODERATOR.type -> {
                        setModeratorInfo(message)
                        checkAnswers(message, binding.moderatorAnswersList)
                    }

                    Constants.UserTypes.FREE_ANDROID_USER.type,
                    Constants.UserTypes.VIP.type,
                    Constants.UserTypes.EMPLOYEE.type,
                    Constants.UserTypes.EDITOR.type,
                    Constants.UserTypes.SUBSCRIBER.type,
                    Constants.UserTypes.REGULAR.type -> {
                        setRegularUser(message)
                        checkAnswers(message, binding.answersList)
                    }
                }

                // Shown only for unlimited, non-reply lists with more than three answers; e.g.
                // five answers give the text with 5 and a link to seeAllAnswers, while a limited
                // list is just trimmed to three rows by getItemCount.
                if (!limitAnswers && !isReply && message.answers != null && message.answers!!.size > 3) {
                    binding.seeAllAnswersContainer.visibility = View.VISIBLE
                    binding.seeAllAnswersText.text =
                        context.getString(R.string.see_all_responses, message.answers!!.size)
                    binding.seeAllAnswersContainer.setOnClickListener {
                        callback.seeAllAnswers(message)
                    }
                } else binding.seeAllAnswersContainer.visibility = View.GONE
            }
        }

        private fun setExpertInfo(message: Message) {
            binding.expertUserContainer.visibility = View.VISIBLE
            binding.userCommentContainer.visibility = View.GONE
            binding.moderatorUserContainer.visibility = View.GONE
            binding.expertImage.setImage(message.expert?.profilePicture, context)
            binding.expertName.text = message.expert?.name
            binding.expertText.text = message.text

            message.numberOfLikes?.let {
                binding.expertLikesNumber.text = getNumberOfLikes(it)
            }

            message.sentAt?.let {
                binding.expertDate.text = getDate(it)
            }

            // The background reflects the like state at bind time; the click listener below reads
            // message.isLike when clicked to choose unlike or like.
            if (message.isLike) {
                binding.expertLikeButton.background =
                    AppCompatResources.getDrawable(context, R.drawable.like_red)
            } else binding.expertLikeButton.background =
                AppCompatResources.getDrawable(context, R.drawable.like_icon)

            binding.seeExpertResponse.setOnClickListener {
                callback.seeExpertResponse(message)
            }

            binding.expertAnswer.setOnClickListener {
                callback.replyClick(message)
            }

            binding.expertLikeButton.setOnClickListener {
                if (message.isLike)
                    callback.unlike(message.id)
                else
                    callback.onLikeButtonClick(message.id)
            }

            // Compared against the viewer's role, not the author's: anonymous and regular viewers
            // get blurred text and lose the like button, whose listener set above is swapped for a
            // no-op.
            if (userRole == Constants.UserTypes.ANONYMOUS.type ||
                userRole == Constants.UserTypes.REGULAR.type
            ) {
                hideExpertText()
                binding.expertLikeButton.visibility = View.GONE
                binding.expertLikeButton.setOnClickListener { }
            }
        }

        // Blurs the expert's answer so it can't be read by these user types
        private fun hideExpertText() {
            binding.expertAnswerDataContainer.visibility = View.GONE
            binding.seeExpertResponse.visibility = View.VISIBLE
            binding.expertText.maxLines = 6
            // BlurMaskFilter is not applied under hardware acceleration, so the view is switched
            // to a software layer first. The radius scales with text size, e.g. 42px text gives a
            // 14px blur.
            binding.expertText.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            val radius = binding.expertText.textSize / 3
            val filter =
                BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
            binding.expertText.paint.maskFilter = filter
            binding.expertText.alpha = 0.5f
        }

        /**
         * Same steps as setExpertInfo for the moderator card, without the expert-response link and
         * without hiding anything for any viewer role.
         */
        private fun setModeratorInfo(message: Message) {
            binding.expertUserContainer.visibility = View.GONE
            binding.userCommentContainer.visibility = View.GONE
            binding.moderatorUserContainer.visibility = View.VISIBLE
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
                binding.moderatorLikeButton.background =
                    AppCompatResources.getDrawable(context, R.drawable.like_red)
            } else binding.moderatorLikeButton.background =
                AppCompatResources.getDrawable(context, R.drawable.like_icon)

            binding.moderatorAnswer.setOnClickListener {
                callback.replyClick(message)
            }

            binding.moderatorLikeButton.setOnClickListener {
                if (message.isLike)
                    callback.unlike(message.id)
                else
                    callback.onLikeButtonClick(message.id)
            }

        }

        /**
         * Only this layout wires the more button, passing the whole message to moreButtonClick.
         */
        private fun setRegularUser(message: Message) {
            binding.expertUserContainer.visibility = View.GONE
            binding.userCommentContainer.visibility = View.VISIBLE
            binding.moderatorUserContainer.visibility = View.GONE
            binding.userImage.setImage(message.userAvatar, context)
            binding.messageText.text = message.text

            message.numberOfLikes?.let {
                binding.likesNumber.text = getNumberOfLikes(it)
            }

            message.sentAt?.let {
                binding.date.text = getDate(it)
            }

            if (message.isLike) {
                binding.likeButton.background =
                    AppCompatResources.getDrawable(context, R.drawable.like_red)
            } else binding.likeButton.background =
                AppCompatResources.getDrawable(context, R.drawable.like_icon)

            binding.likeButton.setOnClickListener {
                if (message.isLike)
                    callback.unlike(message.id)
                else
                    callback.onLikeButtonClick(message.id)
            }

            binding.answer.setOnClickListener {
                callback.replyClick(message)
            }

            binding.moreButton.setOnClickListener {
                callback.moreButtonClick(message)
            }
        }

        /**
         * Values above 999 become one-decimal thousands with a comma: 1234 / 100 = 12 by integer
         * division, then / 10f = 1.2, giving "1,2k"; 1000 gives "1,0k" and 999 stays "999". A null
         * count counts as 0.
         */
        private fun getNumberOfLikes(number: Long?): String {
            val n = number ?: 0
            return if (n > 999) {
                val k = n / 100 / 10f
                val text = k.toString().replace(".", ",")
                text + "k"
            } else
                n.toString()
        }

        private fun getDate(date: Timestamp): String {
            val now = Calendar.getInstance().time
            val elapsedTime = now.time - date.toDate().time
            // Elapsed milliseconds measured against the device clock; integer division truncates,
            // so 23 h 59 min still counts as 0 days.
            val days: Long = elapsedTime / (1000 * 60 * 60 * 24)
            // hours is the total hour count, while minutes below is only the remainder within the
            // current hour.
            val hours: Long = elapsedTime / (1000 * 60 * 60)
            val minutes: Long = elapsedTime / (1000 * 60) % 60

            // Under a day: 2 h 0 min gives "2 h", 0 h 15 min gives "15 min", 1 h 30 min gives "1 h
            // 30 min", and under a minute falls to the last branch as "0 h 0 min". From one day
            // on: 3 days gives "3 días" and 10 days gives "1 sem".
            return if (days.toInt() == 0) {
                if (hours.toInt() != 0 && minutes.toInt() == 0) {
                    "$hours h"
                } else {
                    if (hours.toInt() == 0 && minutes.toInt() != 0) {
                        "$minutes min"
                    } else {
                        "$hours h $minutes min"
                    }
                }
            } else {
                val weeks: Long = days / 7
                if (weeks >= 1) {
                    "$weeks sem"
                } else {
                    "$days días"
                }
            }
        }

        private fun checkAnswers(message: Message, recyclerView: RecyclerView) {
            // A null or empty answer list hides the nested RecyclerView so a recycled card doesn't
            // keep showing another message's answers.
            if (!message.answers.isNullOrEmpty()) {
                if (message.answers!!.size > 1)
                    // Sorts the message's own list in place by sentAt, oldest first, so the order
                    // persists across later binds.
                    message.answers!!.sortBy { it.sentAt }
                recyclerView.visibility = View.VISIBLE
                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                recyclerView.layoutManager = layoutManager
                // Marks each answer as a child of this message so that its own bind shows the
                // quoted parent text.
                message.answers?.forEach {
                    it.father = message
                    it.isMain = true
                }
                // A new child adapter is built on every bind; it is limited whenever this holder
                // is not a reply, and its callback relays each event unchanged, so handlers
                // receive the nested message itself.
                answersCommentAdapter = AnswerCommentAdapter(
                    message.answers as ArrayList<Message>,
                    context,
                    !isReply,
                    userRole,
                    object : CommentsCallback {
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

                    })
                recyclerView.adapter = answersCommentAdapter
            } else recyclerView.visibility = View.GONE
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // data.size is captured as totalItems when the holder is created, so it doesn't follow
        // later changes to the list.
        return AnswerCommentViewHolder(
            parent.inflate(R.layout.item_answer_comment),
            context,
            limitAnswers,
            userRole,
            data.size,
            callback
        )
    }

    /**
     * isReply must be copied before bind because bind and checkAnswers read the holder's copy; the
     * cast holds since onCreateViewHolder creates only AnswerCommentViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AnswerCommentViewHolder).isReply = isReply
        holder.bind(data[position])
    }

    // At most three answers are shown when the list is limited
    override fun getItemCount(): Int {
        // E.g. five items: limited gives 3 rows, unlimited gives 5; the three shown are the first
        // in data's order, which for nested lists is the parent's sentAt sort.
        return if (!limitAnswers || data.size <= 3) {
            data.size
        } else 3
    }
}
