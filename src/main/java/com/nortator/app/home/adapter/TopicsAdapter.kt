/*
 * Shows a list of topics in a RecyclerView, one item layout per topic, and reports views, clicks
 * and poll votes back through TopicsCallback. The adapter keeps its own copy of the list. A whole
 * new list redraws every row, while fillTopic swaps one topic by id and redraws only that row.
 * Each TopicViewHolder resets its row and then fills it either as the topic of the day or as a
 * normal card. Poll cards build one AnswerPercentages view per option and switch to percentages
 * once the current Firebase user has voted.
 */
package com.nortator.app.home.adapter

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.auth.FirebaseAuth
import com.nortator.app.R
import com.nortator.app.base.custom_views.AnswerPercentages
import com.nortator.app.base.extensions.inflate
import com.nortator.app.base.extensions.setImage
import com.nortator.app.data.models.PollVotes
import com.nortator.app.data.models.Topic
import com.nortator.app.databinding.ItemTopicBinding
import com.nortator.app.home.callback.TopicsCallback
import com.nortator.app.utils.Constants

import kotlin.properties.Delegates

class TopicsAdapter(
    data: ArrayList<Topic>,
    private val context: Context,
    private val callback: TopicsCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The initial value is a copy of the constructor list. Assigning a new list fires
     * notifyDataSetChanged, but changing an element in place does not, which is why fillTopic
     * notifies the row itself.
     */
    var data: ArrayList<Topic> by Delegates.observable(
        ArrayList(
            data
        )
    ) { _, _, _ ->
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TopicViewHolder(parent.inflate(R.layout.item_topic), context, callback)
    }

    /**
     * There is a single view type, so every holder created by onCreateViewHolder is a
     * TopicViewHolder and the cast holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TopicViewHolder).bind(data[position])
    }

    override fun getItemCount(): Int = data.size


    /**
     * Matches on id and replaces only the first match. A topic that is not in the list is ignored.
     */
    fun fillTopic(topic: Topic) {
        val index = data.indexOfFirst {
            it.id == topic.id
        }
        if(index == -1){
            return
        }

        data[index] = topic
        notifyItemChanged(index)
    }

    class TopicViewHolder(
        val view: View,
        val context: Context,
        private val callback: TopicsCallback
    ) : RecyclerView.ViewHolder(view) {

        private val binding = ItemTopicBinding.bind(view)
        lateinit var topic: Topic

        /**
         * Runs on every bind, including when scrolling brings a recycled row back, so
         * onTopicViewed can fire many times for one topic.
         */
        fun bind(topic: Topic) {
            this.topic = topic
            Log.d("--->", "topic: ${topic.title} topic type ${topic.type}")
            callback.onTopicViewed(topic)
            // Rows are recycled, so every optional section is hidden first and only the branch
            // below turns back on what this topic needs.
            binding.exerciseContainer.isVisible = false
            binding.optionsContainer.isVisible = false
            binding.type.isVisible = false
            binding.topCommentContainer.isVisible = false
            binding.description.isVisible = false

            when {
                // The topic of the day skips the type switch and setCommonData. It uses its own
                // container, filled by setTopicOfDayInfo.
                topic.topicOfDay -> {
                    setTopicOfDayInfo(topic)
                }
                else -> {
                    topic.description?.let {
                        binding.description.isVisible = true
                        binding.description.text = topic.description
                    }

                    // A type that matches none of these keeps all three sections hidden, but it
                    // still gets the common data.
                    when (topic.type) {
                        Constants.TopicType.QUESTION.type -> {
                            binding.exerciseContainer.isVisible = false
                            binding.optionsContainer.isVisible = false
                            binding.type.isVisible = false
                            // This can still be hidden again by setCommonData when the topic has
                            // no top comment.
                            binding.topCommentContainer.isVisible = true
                        }
                        Constants.TopicType.EXERCISE.type -> {
                            binding.exerciseContainer.isVisible = true
                            binding.optionsContainer.isVisible = false
                            binding.type.isVisible = true
                        }
                        Constants.TopicType.POLL.type -> {
                            addOptions(topic)
                            binding.exerciseContainer.isVisible = false
                            binding.optionsContainer.isVisible = true
                            binding.type.isVisible = false
                        }
                    }
                    setCommonData(topic)
                }
            }
        }

        private fun addOptions(topic: Topic) {
            val answerviews = ArrayList<AnswerPercentages>()

            // Clears options left over from the topic this recycled row showed before.
            if (binding.optionsContainer.childCount > 0) {
                binding.optionsContainer.removeAllViews()
            }

            if (topic.pollOptions.isNotEmpty()) {
                if (topic.pollOptions.size > 1) {
                    // Sorts the topic's own list in place, so the order held in the model changes
                    // as well.
                    topic.pollOptions.sortWith { o1, o2 ->
                        compareValues(o1.order, o2.order)
                    }
                }

                var votedView: AnswerPercentages? = null
                topic.pollOptions.forEach { option ->
                    val answerOption = AnswerPercentages(context)

                    option.choice?.let {
                        answerOption.setText(it)
                    }

                    option.numberOfVotes?.let {
                        answerOption.votes = it.toInt()
                    }

                    // The last option whose id matches the current user's vote becomes votedView,
                    // and the row opens in results mode.
                    val votedId = getVotedOptionId(topic)

                    if (votedId != null && option.id == votedId) {
                        votedView = answerOption
                    }
                    answerOption.setOnClickListener {
                        // Passing true adds the click to this view's count before the percentages
                        // are computed.
                        getVotesPercentages(answerviews, answerOption, true)
                        option.isVoted = true
                        option.numberOfVotes = (option.numberOfVotes ?: 0L) + 1
                        val userVote = PollVotes()
                        userVote.userId = FirebaseAuth.getInstance().currentUser?.uid
                        userVote.optionId = option.id
                        // Recording the vote locally lets getVotedOptionId find it, and counting it keeps the
                        // option's votes in step, so a later rebind shows the same results instead
                        // of open options.
                        topic.pollVotes.add(userVote)
                        callback.onOptionVoted(topic.id, option.id)
                    }

                    answerviews.add(answerOption)
                    binding.optionsContainer.addView(answerOption)
                }

                // Only set when the user voted earlier. The counts are shown as they are, without
                // adding a vote.
                votedView?.let {
                    getVotesPercentages(answerviews, it, false)
                }
            }
        }

        private fun getVotedOptionId(topic: Topic): String? {
            // findLast means the user's most recent recorded vote wins when there is more than
            // one.
            return topic.pollVotes.findLast {
                it.userId == FirebaseAuth.getInstance().currentUser?.uid
            }?.optionId
        }

        /**
         * Options are matched to the selected one by their shown text, not by option id. Every
         * option with the same text is treated as selected.
         */
        private fun getVotesPercentages(
            answerviews: ArrayList<AnswerPercentages>, selectedView: AnswerPercentages,
            addVote: Boolean
        ) {
            var numberOfVotes = 0
            answerviews.forEach {
                if (it.findViewById<TextView>(R.id.option_text).text ==
                    selectedView.findViewById<TextView>(R.id.option_text).text
                ) {
                    if (addVote) {
                        it.votes = it.votes + 1
                    }
                }
                // Sums the votes across all options, including the vote just added, so the
                // percentages share one total.
                numberOfVotes += it.votes
            }

            var totalPercentage = 0
            answerviews.forEach {
                // Integer division rounds down. The selected option then gets +1 when its share
                // was rounded down, and the first option absorbs whatever is left so the total is
                // exactly 100. Example: votes 1,1,1 with the first clicked become 2,1,1 (total 4),
                // giving 50, 25 and 25; votes 1,1,1 with the first already chosen give 33+1, 33 and 33.
                it.percentage = ((100 * it.votes) / numberOfVotes)
                var isSelected = false
                if (it.findViewById<TextView>(R.id.option_text).text ==
                    selectedView.findViewById<TextView>(R.id.option_text).text
                ) {
                    it.isSelected = true
                    if ((100 * it.votes) % numberOfVotes != 0) {
                        it.percentage = it.percentage + 1
                    }
                    isSelected = true
                }
                totalPercentage += it.percentage
                it.setResults(isSelected)
                // Once results are shown, tapping any option opens the topic instead of voting
                // again.
                it.setOnClickListener {
                    callback.onTopicClicked(topic)
                }
            }

            // Correct the first option so that all percentages add up to 100
            if (totalPercentage > 100) {
                // answerviews always has at least one element here, because this method is only
                // reached from addOptions after options were added. The first option's checked
                // state is passed back so that re-rendering it keeps its look.
                answerviews[0].percentage = answerviews[0].percentage - (totalPercentage - 100)
                answerviews[0].setResults(answerviews[0].checked)
            } else if (totalPercentage < 100) {
                answerviews[0].percentage = answerviews[0].percentage + (100 - totalPercentage)
                answerviews[0].setResults(answerviews[0].checked)
            }
        }

        /**
         * Hides the normal card and shows the topic-of-day layout. A type outside the three
         * handled ones leaves the label text as it was.
         */
        private fun setTopicOfDayInfo(topic: Topic) {
            binding.topicsContainer.isVisible = false
            binding.topicOfDayContainer.isVisible = true
            binding.topicDayTitle.text = topic.title
            when (topic.type) {
                Constants.TopicType.POLL.type -> {
                    binding.topicDayPollText.text = context.getString(R.string.poll)
                }
                Constants.TopicType.EXERCISE.type -> {
                    binding.topicDayPollText.text = context.getString(R.string.exerciese_es)
                }
                Constants.TopicType.QUESTION.type -> {
                    binding.topicDayPollText.text = context.getString(R.string.question)
                }
            }
            binding.image.setImage(topic.mainImage, context)
            // A missing comment count is shown as 0.
            binding.commentsNumber.text = (topic.numberOfComments ?: 0L).toString()

            binding.topicOfDayContainer.setOnClickListener {
                callback.onTopicClicked(topic)
            }
        }

        private fun setCommonData(topic: Topic) {
            binding.topicsContainer.isVisible = true
            binding.topicOfDayContainer.isVisible = false
            topic.numberOfComments?.let {
                binding.commentsCounter.text = it.toString()
            }
            topic.numberOfLikes?.let {
                binding.likesCounter.text = it.toString()
            }
            topic.title?.let {
                binding.title.text = it
            }
            binding.mainImage.setImage(topic.mainImage, context)

            binding.topicsContainer.setOnClickListener {
                callback.onTopicClicked(topic)
            }

            // Comments longer than 120 characters are cut to 116 plus "...", which is 119 in
            // total. For example, 150 characters become 119. The shortened text is written back to
            // the topic, so a later bind finds it at 119 and does not cut it again.
            val comment = topic.topComment.text
            if (comment.isNullOrEmpty().not()) {
                if (comment!!.length > 120) {
                    topic.topComment.text = comment.substring(0, 116) + "..."
                }
                binding.topCommentText.text = topic.topComment.text
                binding.topCommentImage.setImage(topic.topComment.avatar, context)
            } else {
                binding.topCommentContainer.isVisible = false
            }

            // With no comments, the tap target is removed and made unclickable. Otherwise the
            // listener is set, and setOnClickListener also makes the view clickable again after a
            // recycled row turned that off.
            if (topic.numberOfComments == null || topic.numberOfComments == 0L) {
                binding.seeCommentsText.text = context.getText(R.string.add_comment)
                binding.seeAllCommentsContainer.setOnClickListener(null)
                binding.seeAllCommentsContainer.isClickable = false
            } else {
                binding.seeCommentsText.text = "Ver ${topic.numberOfComments} comentarios"
                binding.seeAllCommentsContainer.setOnClickListener {
                    callback.seeComments(topic)
                }
            }
        }
    }


}
