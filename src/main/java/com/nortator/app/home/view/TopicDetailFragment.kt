/*
 * Shows one topic's detail screen: its header, poll options, expert advice, moderator
 * conversation, and a filterable comment list with a composer. onCreateView takes the user and the
 * selected topic from the hosting HomeActivity, passes the topic to presenter.init and wires the
 * listeners. The presenter then answers through TopicDetailCallback (setInfo, setMessages,
 * reloadData, setSelectedText). Filter chips, comment rows and the menu dialog call back into the
 * fragment, which forwards likes, sends, votes, blocks and reports to the presenter or navigates
 * through HomeActivity. The fields topic, user, selectedAnswer, topicMessages and selectedMessage
 * carry state between these paths, and presenter must be injected by setupComponent before
 * onCreateView calls init.
 */
package com.nortator.app.home.view

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.auth.FirebaseAuth
import com.nortator.app.R
import com.nortator.app.base.custom_views.AnswerPercentages
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.base.extensions.setImage
import com.nortator.app.base.view.BaseFragment
import com.nortator.app.data.models.Data
import com.nortator.app.data.models.ExpertAdvice
import com.nortator.app.data.models.Message
import com.nortator.app.data.models.PollVotes
import com.nortator.app.data.models.Topic
import com.nortator.app.data.models.User
import com.nortator.app.databinding.FragmentTopicDetailBinding
import com.nortator.app.home.adapter.CommentsAdapter
import com.nortator.app.home.adapter.CommentsFilterAdapter
import com.nortator.app.home.callback.CommentsCallback
import com.nortator.app.home.callback.CommentsFilterCallback
import com.nortator.app.home.callback.MenuOptionsDialogCallback
import com.nortator.app.home.callback.TopicDetailCallback
import com.nortator.app.home.dagger.DaggerTopicDetailModule_TopicDetailComponent
import com.nortator.app.home.dagger.TopicDetailModule
import com.nortator.app.home.dialog.MenuOptionsDialog
import com.nortator.app.home.presenter.TopicDetailPresenter
import com.nortator.app.utils.Constants
import com.nortator.app.utils.GoogleAnalyticsHelper
import com.nortator.app.base.session.Session
import javax.inject.Inject

/**
 * Acts as the target of four callback interfaces: presenter results, filter chip taps, comment row
 * actions and menu dialog choices. Each of them reads or updates the shared topic and user state
 * below.
 */
class TopicDetailFragment : BaseFragment(),
    TopicDetailCallback, CommentsFilterCallback, CommentsCallback, MenuOptionsDialogCallback {

    /**
     * Filled by the Dagger component built in setupComponent. Every fetch, vote, send, like, block
     * and report goes through it.
     */
    @Inject
    lateinit var presenter: TopicDetailPresenter

    lateinit var binding: FragmentTopicDetailBinding
    /**
     * Set from HomeActivity's selected topic in onCreateView and replaced by setInfo and
     * reloadData. The activity must already have a selected topic, because presenter.init reads
     * this field right away and an unset lateinit throws.
     */
    lateinit var topic: Topic
    /**
     * Snapshot of HomeActivity's user taken at creation; null means no user. Block and unblock
     * change this object and push it back with setUser, while several click handlers read getUser
     * from the activity again instead.
     */
    var user: User? = null
    lateinit var commentsFilterAdapter: CommentsFilterAdapter
    lateinit var commentsAdapter: CommentsAdapter
    /**
     * Text of the chosen poll option. It is set by a vote, by an already-voted option, or by
     * setSelectedText, and is passed on to premium advice or carried through the registration
     * redirect. It stays empty until one of those happens.
     */
    var selectedAnswer = ""
    /**
     * Set by both send buttons so that the next setMessages scrolls to the comments. It is cleared
     * only in reloadData.
     */
    var scrollToFirstMessageAfterSendMessage = false
    /**
     * The full list from the last setMessages, replies included. Block and unblock rebuild the
     * comment list from it without fetching again.
     */
    var topicMessages = ArrayList<Message>()
    /**
     * Set by moreButtonClick before the menu dialog is shown. The dialog callbacks read it, so
     * they are valid only after that tap.
     */
    lateinit var selectedMessage: Message
    /**
     * Assigned through also when the layout listener is registered in setListeners, so
     * onDestroyView can remove the same instance.
     */
    lateinit var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener

    val args by navArgs<TopicDetailFragmentArgs>()

    /**
     * Every handler set up here captures binding and topic, so both must be assigned before
     * setListeners runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        binding = FragmentTopicDetailBinding.inflate(layoutInflater)
        // The host must be a HomeActivity, since the cast throws otherwise. If there is no
        // selected topic, topic stays unset.
        activity?.let {
            user = (it as HomeActivity).getUser()
            it.getSelectedTopic()?.let { topicSelected ->
                topic = topicSelected
                Log.d("--->", "Topic Id: ${topic.id}" )
            }
        }
        // Must follow the topic assignment above, because init receives the topic and the
        // presenter later answers through setInfo.
        presenter.init(topic)

        setListeners()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once attached, the listener sits on the window's observer, so it is removed there.
        requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
    }

    override fun onResume() {
        super.onResume()
        // Each resume rebuilds the filter adapter and fetches messages with the first filter, so a
        // filter chosen earlier goes back to the default.
        setCommentsInfo()
        // Analytics is guarded because topic is lateinit. The screen name joins the topic type and
        // title.
        if (::topic.isInitialized) {
            sendScreenViewAnalytics("Topic - ${topic.type}: ${topic.title}", "Topic")
        }
    }


    private fun setListeners() {
        // Both send views (send and sendMessage) log the same event and send the same draft with
        // the current expert-attention switch.
        binding.writeComment.send.setOnClickListener {
            sendCustomEvent(
                event = GoogleAnalyticsHelper.Event.comment_send_new,
                callExpertAttentionValue = binding.writeComment.expertAttention.isChecked
            )
            // Raised before sending so that the refreshed message list that follows the send
            // scrolls to the comments.
            scrollToFirstMessageAfterSendMessage = true
            presenter.sendMessage(
                message = binding.writeComment.messageET.text.toString(),
                topic = topic,
                isExpertAttentionActive = binding.writeComment.expertAttention.isChecked
            )
        }
        binding.writeComment.sendMessage.setOnClickListener {
            sendCustomEvent(
                event = GoogleAnalyticsHelper.Event.comment_send_new,
                callExpertAttentionValue = binding.writeComment.expertAttention.isChecked
            )
            scrollToFirstMessageAfterSendMessage = true
            presenter.sendMessage(
                message = binding.writeComment.messageET.text.toString(),
                topic = topic,
                isExpertAttentionActive = binding.writeComment.expertAttention.isChecked
            )
        }
        // Tapping the collapsed composer opens the full editor with focus and keyboard for any
        // user who is not anonymous. Anonymous users, and the case with no user, go to the
        // registration screen.
        binding.writeComment.writeText.setOnClickListener {
            sendCustomEvent(event = GoogleAnalyticsHelper.Event.comment_start_new)
            activity?.let { homeActivity ->
                (homeActivity as HomeActivity).getUser()?.let { user ->
                    if (user.type != Constants.UserTypes.ANONYMOUS.type) {
                        binding.writeComment.sendCommentContainer.visibility = View.VISIBLE
                        binding.writeComment.writeCommentContainer.visibility = View.GONE
                        binding.writeComment.messageET.requestFocus()
                        context?.let { context ->
                            showKeyboard(context, binding.writeComment.messageET)
                        }
                    } else {
                        homeActivity.goToNotRegisteredProfile(true, true, null)
                    }
                } ?: run {
                    homeActivity.goToNotRegisteredProfile(true, true, null)
                }
            }
        }
        binding.writeComment.messageET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // An empty draft shows the plain send icon. A non-empty draft shows the orange icon
            // and is copied into the collapsed writeText label, so the text stays visible when the
            // editor collapses. An emptied draft does not reset that label; reloadData does.
            override fun afterTextChanged(s: Editable?) {
                context?.let {
                    if (binding.writeComment.messageET.text.isEmpty()) {
                        binding.writeComment.sendMessage.background =
                            AppCompatResources.getDrawable(it, R.drawable.send_icon)
                    } else {
                        binding.writeComment.writeText.text =
                            binding.writeComment.messageET.text.toString()
                        binding.writeComment.sendMessage.background =
                            AppCompatResources.getDrawable(it, R.drawable.send_icon_orange)
                    }
                }
            }

        })

        // Expert advice is routed by user type. Anonymous and missing users register first,
        // carrying the chosen answer and PremiumAdviceFragment as the next destination. The listed
        // paying or staff types open premium advice. REGULAR opens freemium advice, and any other
        // type does nothing.
        binding.seeAdvice.setOnClickListener {
            sendCustomEvent(event = GoogleAnalyticsHelper.Event.expert_tip_view)

            activity?.let { homeActivity ->
                (homeActivity as HomeActivity).getUser()?.let { user ->
                    when (user.type) {
                        Constants.UserTypes.ANONYMOUS.type -> {
                            // Data carries the answer and the destination through the registration
                            // flow, so it can continue to premium advice afterwards.
                            var data = Data().apply {
                                selectedAnswer = this@TopicDetailFragment.selectedAnswer
                                nextFragmentToGo = PremiumAdviceFragment()
                            }
                            homeActivity.goToNotRegisteredProfile(true, true, data)
                        }
                        Constants.UserTypes.FREE_ANDROID_USER.type,
                        Constants.UserTypes.VIP.type,
                        Constants.UserTypes.EDITOR.type,
                        Constants.UserTypes.EMPLOYEE.type,
                        Constants.UserTypes.EXPERT.type,
                        Constants.UserTypes.MODERATOR.type,
                        Constants.UserTypes.SUBSCRIBER.type -> {
                            homeActivity.goToPremiumAdvice(topic = topic, responseText = selectedAnswer)
                        }
                        Constants.UserTypes.REGULAR.type -> {
                            homeActivity.goToFreemiumAdvice(showItineraryInfo = false, data = null)
                        }
                        else -> {
                        }
                    }
                } ?: homeActivity.goToNotRegisteredProfile(true, true, data = Data().apply {
                    selectedAnswer = this@TopicDetailFragment.selectedAnswer
                    nextFragmentToGo = PremiumAdviceFragment()
                })
            }
        }

        binding.writeComment.askExpertInfo.setOnClickListener {
            showAskExpertInfo()
        }

        binding.writeComment.backButton.setOnClickListener {
            hideAskExpertInfo()
        }


        // Runs on every global layout pass and treats the gap between the root view's height and
        // the visible frame's bottom as the keyboard height. For example, with a root of 2000 px
        // the limit is 300 px: a frame bottom of 1800 gives 200, which shows the collapsed row,
        // and a frame bottom of 1100 gives 900, which shows the full editor.
        binding.writeComment.sendCommentContainer.viewTreeObserver
            .addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
                val r = Rect()
                binding.writeComment.sendCommentContainer.getWindowVisibleDisplayFrame(r)
                val screenHeight: Int =
                    binding.writeComment.sendCommentContainer.rootView.height
                val keypadHeight = screenHeight - r.bottom
                // The keyboard counts as hidden while it covers at most 15% of the screen
                if (keypadHeight <= screenHeight * 0.15) {
                    binding.writeComment.sendCommentContainer.visibility = View.GONE
                    binding.writeComment.writeCommentContainer.visibility = View.VISIBLE
                } else {
                    binding.writeComment.sendCommentContainer.visibility = View.VISIBLE
                    binding.writeComment.writeCommentContainer.visibility = View.GONE
                }
            }.also { keyboardListener = it })
    }

    /**
     * Hides the keyboard, locks scrolling, hides both composer rows and shows the dimming overlay
     * with the expert-attention info panel.
     */
    private fun showAskExpertInfo() {
        sendCustomEvent(event = GoogleAnalyticsHelper.Event.calling_experts_attention_info)
        context?.let {
            hideKeyboard(it)
        }
        binding.scrollView.setScrollingEnabled(false)
        binding.writeComment.sendCommentContainer.visibility = View.GONE
        binding.writeComment.writeCommentContainer.visibility = View.GONE

        binding.disableBackground.visibility = View.VISIBLE
        binding.writeComment.expertAskingContainer.visibility = View.VISIBLE

    }

    /**
     * Undoes showAskExpertInfo but returns to the full editor rather than the collapsed row.
     */
    private fun hideAskExpertInfo() {
        binding.scrollView.setScrollingEnabled(true)
        binding.writeComment.sendCommentContainer.visibility = View.VISIBLE

        binding.disableBackground.visibility = View.GONE
        binding.writeComment.writeCommentContainer.visibility = View.GONE
        binding.writeComment.expertAskingContainer.visibility = View.GONE
    }

    /**
     * Called by the presenter with the loaded topic, which replaces the field before any view is
     * filled.
     */
    override fun setInfo(topic: Topic) {
        this.topic = topic
        activity?.let {
            (it as HomeActivity).getUser()?.let { user ->
                if (user.type != Constants.UserTypes.ANONYMOUS.type) {
                    // Only users who are not anonymous get their avatar in the composer.
                    binding.writeComment.avatarIcon.setImage(
                        imageUrl = it.getUser()?.avatar,
                        context = it
                    )
                }
            }
        }
        context?.let {
            binding.detailImage.setImage(imageUrl = topic.mainImage, context = it)
        }

        binding.detailTitle.text = topic.title
        // A null description hides the view, while the text is still assigned (as null).
        binding.detailDescription.visibility =
            if (topic.description != null) View.VISIBLE else View.GONE
        binding.detailDescription.text = topic.description

        // Poll topics build their option views, and any expert advice comes from an option the
        // user already voted for. Other topics show the topic's own advice.
        if (topic.type == Constants.TopicType.POLL.type) {
            binding.detailOptionsContainer.visibility = View.VISIBLE
            addOptions()
        } else {
            setExpertAdviceData(null, null)
        }
        setConversationData()
        // Starts another message fetch with the default filter.
        setCommentsInfo()

        // Read from the raw arguments bundle. If the key is absent, the value is null and no
        // scroll happens.
        val goToComments = arguments?.getBoolean("goToComments")
        if (goToComments == true) {
            focusOnView(binding.scrollView, binding.commentsFilterList)
        }
    }

    /**
     * Rebuilds the horizontal filter list and its adapter on every call, in a fixed order:
     * popularity, news, expert answers, my answers. A given filter sets the highlighted position
     * by its index (the expert-answers type gives 2) and fetches with it. With no filter, the
     * first one is fetched and no position is set.
     */
    private fun setCommentsInfo(selectedItem: String? = null) {
        context?.let { context ->
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            binding.commentsFilterList.layoutManager = layoutManager
            val filters = ArrayList<String>()
            filters.add(Constants.MessagesFilters.POPULARITY.type)
            filters.add(Constants.MessagesFilters.NEWS.type)
            filters.add(Constants.MessagesFilters.EXPERT_ANSWERS.type)
            filters.add(Constants.MessagesFilters.MY_ANSWERS.type)
            commentsFilterAdapter = CommentsFilterAdapter(filters, context, this)
            if (selectedItem != null) {
                // indexOf returns -1 for a string outside the four filters.
                commentsFilterAdapter.selectedPosition = filters.indexOf(selectedItem)
                presenter.getMessages(topic, selectedItem)
            } else {
                presenter.getMessages(topic, filters[0])
            }
            binding.commentsFilterList.adapter = commentsFilterAdapter
        }
    }

    /**
     * Advice passed in, which comes from a poll option, takes priority and is also stored on
     * HomeActivity's selected topic. Otherwise the topic's own advice is shown if its short text
     * is not null. With neither, the container keeps its earlier visibility.
     */
    private fun setExpertAdviceData(expertAdvice: ExpertAdvice? = null, choice: String? = null) {
        if  (expertAdvice != null) {
            binding.expertAdviceContainer.visibility = View.VISIBLE
            activity?.let { homeActivity ->
                (homeActivity as HomeActivity).getSelectedTopic()?.let { topicToSave ->
                    topicToSave.expertAdvice = expertAdvice
                }
            }
            binding.expertAdviceText.text = expertAdvice.short
            // For example, 5 reading minutes shows "5 min". A null value leaves the previous text.
            expertAdvice.readingMinutes?.let {
                binding.readingTime.text = "$it min"
            }

        } else if (topic.expertAdvice.short != null) {
            binding.expertAdviceContainer.visibility = View.VISIBLE
            binding.expertAdviceText.text = topic.expertAdvice.short
            topic.expertAdvice.readingMinutes?.let {
                binding.readingTime.text = "$it min"
            }
        }

        // A choice becomes selectedAnswer and appears in the response label between doubled single
        // quotes, such as ''Yes'', matching setSelectedText.
        choice?.let {
            selectedAnswer = it
            context?.let { context ->
                binding.responseLabel.visibility = View.VISIBLE
                binding.responseLabel.text = "${context.getString(R.string.response_label)} ''${it}''"
            }
        }
        topic.expert?.let { expert ->
            expert.profilePicture?.let {
                context?.let { context ->
                    binding.expertImage.setImage(imageUrl = it, context = context)
                }
            }
            binding.expertName.text = expert.name
        }

        // Focus moves to the see-advice button only when option-specific advice was just applied.
        if (expertAdvice != null) {
            binding.seeAdvice.requestFocus()
        }
    }

    /**
     * Builds the poll views only once: the childCount check stops duplicates when setInfo runs
     * again. Options are sorted by order, and each one becomes an AnswerPercentages view that is
     * added both to the container and to percentagesViews, which every click closure shares.
     * Percentages are computed up front only when the presenter reports an option the user already
     * voted for.
     */
    private fun addOptions() {
        if (::topic.isInitialized && context != null) {
            val percentagesViews = ArrayList<AnswerPercentages>()
            if (topic.pollOptions.isNotEmpty() && binding.detailOptionsContainer.childCount == 0) {
                if (topic.pollOptions.size > 1) {
                    topic.pollOptions.sortBy { it.order }
                }
                var votedPercentagesView: AnswerPercentages? = null
                for (option in topic.pollOptions) {
                    val percentagesView = AnswerPercentages(requireContext())
                    option.choice?.let { text ->
                        percentagesView.setText(text)
                    }
                    option.numberOfVotes?.let { votes ->
                        percentagesView.votes = votes.toInt()
                    }
                    // A vote is sent to the presenter and also mirrored locally. The option is
                    // marked voted and counted, and a PollVotes entry with the current Firebase uid
                    // is added (uid is null when signed out). Percentages are then recomputed
                    // across all option views.
                    percentagesView.setOnClickListener {
                        sendCustomEvent(event = GoogleAnalyticsHelper.Event.poll_respond, pollContextValue = "Topic")
                        presenter.setVote(topic.id, option.id)
                        option.isVoted = true
                        // A null vote count counts as 0, so null becomes 1 and 4 becomes 5.
                        option.numberOfVotes = (option.numberOfVotes ?: 0L) + 1
                        val newPollVote = PollVotes()
                        newPollVote.userId = FirebaseAuth.getInstance().currentUser?.uid
                        newPollVote.optionId = option.id
                        topic.pollVotes.add(newPollVote)
                        updateLocalTopic()
                        presenter.getVotesPercentages(percentagesViews, percentagesView, true)
                        option.choice?.let {
                            setExpertAdviceData(option.expertAdvice, it)
                        }
                    }
                    percentagesViews.add(percentagesView)
                    binding.detailOptionsContainer.addView(percentagesView)
                    // Checked for each option. A match shows that option's advice and remembers
                    // its view for the first percentage pass.
                    presenter.getVotedOptionId(topic)?.let { id ->
                        if (option.id == id) {
                            setExpertAdviceData(option.expertAdvice, option.choice)
                            votedPercentagesView = percentagesView
                        }
                    }
                }
                votedPercentagesView?.let {
                    presenter.getVotesPercentages(percentagesViews, it, false)
                }
            }
        }
    }

    /**
     * Copies the updated poll options into the topic with the same id in the Session's selected
     * category. It also stores this topic as HomeActivity's selected topic and writes the category
     * back to the Session. Nothing happens without an activity.
     */
    private fun updateLocalTopic() {
        activity?.let { homeActivity ->
            val selectedCategory = Session.getInstance().selectedCategory
            selectedCategory?.let { category ->
                for (t in category.topics!!) {
                    if (t.id == topic.id) {
                        t.pollOptions = topic.pollOptions
                    }
                }
            }
            (homeActivity as HomeActivity).setSelectedTopic(topic)
            Session.getInstance().selectedCategory = selectedCategory
        }
    }

    /**
     * Shown only when the topic has a moderator. The expert name is set even when there is no
     * expert, in which case it is null.
     */
    private fun setConversationData() {
        topic.moderator?.let { moderator ->
            binding.conversationContainer.visibility = View.VISIBLE
            moderator.profilePicture?.let {
                context?.let { context ->
                    binding.moderatorImage.setImage(imageUrl = it, context = context)
                }
            }
            binding.moderatorName.text = moderator.name
            topic.expert?.let { expert ->
                expert.profilePicture?.let {
                    context?.let { context ->
                        binding.conversationExpertImage.setImage(imageUrl = it, context = context)
                    }
                }
            }
            binding.conversationExpertName.text = topic.expert?.name
        }
    }

    /**
     * Fills in the topic's moderator and expert on messages that lack them. This changes the same
     * objects kept in topicMessages.
     */
    override fun setMessages(messages: ArrayList<Message>) {
        topicMessages = messages
        messages.forEach { message ->
            if (message.moderator == null) {
                message.moderator = topic.moderator
            }
            if (message.expert == null) {
                message.expert = topic.expert
            }
        }

        // Only top-level messages, those with no answerToMessageId, go to the adapter. Replies are
        // reached through seeAllAnswers or replyClick.
        val onlyParentMessages = messages.filter {  message ->
            message.answerToMessageId == null
        } as ArrayList<Message>

        context?.let { context ->
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            binding.commentsList.layoutManager = layoutManager
            // With no user, the adapter gets the anonymous role and an empty blocked list.
            val userType = user?.type ?: Constants.UserTypes.ANONYMOUS.type
            val blockedUsers = user?.blockedUsers ?: ArrayList()
            commentsAdapter = CommentsAdapter(
                data = onlyParentMessages,
                context = context,
                limitAnswers = false,
                userRole = userType,
                blockedUsers = blockedUsers,
                callback = this
            )
            binding.commentsList.adapter = commentsAdapter
            // The scroll repeats on every fetch until reloadData clears the flag.
            if (scrollToFirstMessageAfterSendMessage) {
                focusOnView(binding.scrollView, binding.commentsFilterList)
            }
        }
    }

    override fun setSelectedText(response: String) {
        // Also feeds the see-advice routing, like a poll vote does.
        selectedAnswer = response
        context?.let { context ->
            binding.responseLabel.visibility = View.VISIBLE
            binding.responseLabel.text =
                "${context.getString(R.string.response_label)} ''${response}''"
        }
    }

    /**
     * After a send, the list has scrolled to the comments, so the flag is cleared; the draft is
     * cleared, the collapsed label reset, and the keyboard hidden.
     */
    override fun reloadData(topic: Topic) {
        scrollToFirstMessageAfterSendMessage = false
        this.topic = topic
        // Clearing the draft fires afterTextChanged, which switches back to the plain send icon.
        binding.writeComment.messageET.text.clear()
        context?.let {
            binding.writeComment.writeText.text = it.getString(R.string.write_comment)
            hideKeyboard(it)
        }
    }

    override fun onCommentFilterClicked(selectedItem: String) {
        // A chip tap rebuilds the filter adapter with that chip highlighted and fetches messages
        // for it.
        setCommentsInfo(selectedItem)
    }

    override fun onLikeButtonClick(messageId: String?) {
        sendCustomEvent(event = GoogleAnalyticsHelper.Event.comment_reaction)
        // Like and unlike pass the current topic along with the message id.
        presenter.setFavouriteMessage(messageId, this.topic)
    }

    override fun unlike(messageId: String?) {
        presenter.deleteFavourite(messageId, this.topic)
    }

    override fun replyClick(message: Message) {
        // Only a missing user is sent to registration. Any user object, whatever its type, opens
        // the reply screen for this message.
        activity?.let {
            if ((it as HomeActivity).getUser() == null) {
                it.goToNotRegisteredProfile(true, true, null)
            } else {
                it.goToReply(topic, message)
            }
        }
    }

    /**
     * Stores the message for the dialog callbacks and opens the menu flagged as blocked when the
     * sender's id is already in the user's blocked list.
     */
    override fun moreButtonClick(message: Message) {
        selectedMessage = message
        val menuOptionsDialog = MenuOptionsDialog()
        menuOptionsDialog.callback = this@TopicDetailFragment
        user?.let { localUser ->
            message.userId?.let {
                if (localUser.blockedUsers.contains(it)) {
                    menuOptionsDialog.isUserBlocked = true
                }
            }
        }
        menuOptionsDialog.show(requireActivity().supportFragmentManager, "Dialogfragment")
    }

    /**
     * Anonymous and missing users go to registration. Every other user opens freemium advice.
     */
    override fun seeExpertResponse(message: Message) {
        sendCustomEvent(event = GoogleAnalyticsHelper.Event.comment_from_expert_reveal)
        activity?.let { homeActivity ->
            user?.let {
                if (it.type == Constants.UserTypes.ANONYMOUS.type) {
                    (homeActivity as HomeActivity).goToNotRegisteredProfile(true, true, null)
                } else {
                    (homeActivity as HomeActivity).goToFreemiumAdvice(showItineraryInfo = false, data = null)
                }
            } ?: ((homeActivity as HomeActivity).goToNotRegisteredProfile(true, true, null))
        }
    }

    override fun seeAllAnswers(message: Message) {
        activity?.let {
            (it as HomeActivity).goToReply(topic, message)
        }
    }

    /**
     * Builds the topic-detail component on top of the app component, passes this fragment to the
     * module and injects presenter.
     */
    override fun setupComponent(component: AppComponent) {
        DaggerTopicDetailModule_TopicDetailComponent.builder()
            .appComponent(component)
            .topicDetailModule(TopicDetailModule(this))
            .build()
            .inject(this)
    }

    /**
     * Sends the block to the presenter, then adds the sender locally, pushes the user back to
     * HomeActivity and rebuilds the list from topicMessages so the adapter gets the new blocked
     * list. With no user, only the presenter call happens.
     */
    override fun onBlockUserClick() {
        presenter.blockUser(selectedMessage)
        user?.let { localUser ->
            selectedMessage.userId?.let { localBlockedUserId ->
                localUser.blockedUsers.add(localBlockedUserId)
            }
            activity?.let {
                (it as HomeActivity).setUser(localUser)
            }
            setMessages(topicMessages)
        }
    }

    override fun onReportMessageClick() {
        presenter.reportMessage(selectedMessage)
    }

    override fun onReportUserClick() {
        presenter.reportUser(selectedMessage)
    }

    /**
     * Does nothing when the message has no sender id. Otherwise it unblocks through the presenter,
     * removes the id locally, hands the user back to HomeActivity (even if null) and rebuilds the
     * list.
     */
    override fun onUnBlockUserClick() {
        selectedMessage.userId?.let { selectedUserId ->
            presenter.unBlockUser(selectedUserId)
            user?.let { localUser ->
                localUser.blockedUsers?.remove(selectedUserId)
            }
            activity?.let {
                (it as HomeActivity).setUser(user)
            }
            setMessages(topicMessages)
        }
    }
}
