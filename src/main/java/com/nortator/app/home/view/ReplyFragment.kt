/*
 * Shows one message as a reply target, lets a registered user type and send a reply to it, and
 * passes like, block and report actions on to a ReplyPresenter. onCreateView inflates the binding,
 * takes the user, message and topic from HomeActivity, builds the one-item list and wires the
 * listeners, so the presenter must already be injected by then because setInfoMessage writes
 * presenter.messages. The presenter calls back through ReplyCallback, CommentsAdapter through
 * CommentsCallback, and MenuOptionsDialog through MenuOptionsDialogCallback. A global layout
 * listener swaps between the collapsed write row and the expanded send row as the keyboard appears
 * and disappears.
 */
package com.nortator.app.home.view

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortator.app.R
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.base.extensions.setImage
import com.nortator.app.base.view.BaseFragment
import com.nortator.app.data.models.Message
import com.nortator.app.data.models.Topic
import com.nortator.app.data.models.User
import com.nortator.app.databinding.FragmentReplyBinding
import com.nortator.app.home.adapter.CommentsAdapter
import com.nortator.app.home.callback.CommentsCallback
import com.nortator.app.home.callback.MenuOptionsDialogCallback
import com.nortator.app.home.callback.ReplyCallback
import com.nortator.app.home.dagger.DaggerReplyModule_ReplyComponent
import com.nortator.app.home.dagger.ReplyModule
import com.nortator.app.home.dialog.MenuOptionsDialog
import com.nortator.app.home.presenter.ReplyPresenter
import com.nortator.app.utils.Constants.UserTypes
import com.nortator.app.utils.GoogleAnalyticsHelper
import javax.inject.Inject

class ReplyFragment : BaseFragment(), ReplyCallback, CommentsCallback, MenuOptionsDialogCallback {

    /**
     * The message being replied to; while it is null, no list is built and neither send button
     * does anything, because both read message?.id.
     */
    var message: Message? = null
    var user: User? = null
    /**
     * After setInfoMessage this is the same list instance as presenter.messages; block and unblock
     * rebuild the adapter from it.
     */
    var msgs = arrayListOf<Message>()

    lateinit var binding: FragmentReplyBinding
    /**
     * Set only in moreButtonClick; the dialog callbacks below read it, so they throw if they run
     * before any more-button click.
     */
    lateinit var selectedMessage : Message
    /**
     * Kept so onDestroyView can remove the same listener instance that setListeners added.
     */
    lateinit var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener

    @Inject
    lateinit var presenter: ReplyPresenter
    /**
     * Left unset when HomeActivity has no selected topic, and in that case sending, liking and
     * unliking throw.
     */
    lateinit var topic: Topic

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReplyBinding.inflate(layoutInflater)
        setInfo()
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
        message?.let { replyClick(it) }
    }

    private fun setInfo() {
        activity?.let {
            // Assumes the host is HomeActivity; any other host throws ClassCastException here.
            user = (it as HomeActivity).getUser()
            message = it.returnMessageToReply()
            it.getSelectedTopic()?.let { topic = it }
            val context = it
            setInfoMessage(context)
            user?.let { currentUser ->
                if(currentUser.type != UserTypes.ANONYMOUS.type){
                    binding.writeComment.avatarIcon.setImage(
                        currentUser.avatar, context)
                }
            }
        }
    }

    private fun setInfoMessage(context: Context) {
        message?.let {
            // The list starts with only the target message; later content arrives through
            // updateMessages.
            val newMessages = arrayListOf(it)
            presenter.messages = newMessages
            msgs = newMessages
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            binding.list.layoutManager = linearLayoutManager
            val adapter = CommentsAdapter(newMessages, context, false,
                userRole = user?.type?: UserTypes.ANONYMOUS.type,user?.blockedUsers?: arrayListOf(),this)
            adapter.isReply = true
            binding.list.adapter = adapter
        }
    }

    private fun setListeners() {
        binding.writeComment.writeText.setOnClickListener {
            sendCustomEvent(GoogleAnalyticsHelper.Event.comment_start_reply, null, null, null)

            activity?.let {
                val user = (it as HomeActivity).getUser()
                // A missing or anonymous user is sent to the registration screen with the paywall,
                // and the editor stays closed.
                if(user == null || user.type == UserTypes.ANONYMOUS.type) {
                    it.goToNotRegisteredProfile(isLogin = true, showPaywall = true, data = null)
                    return@setOnClickListener
                }

                binding.writeComment.run {
                    sendCommentContainer.visibility = View.VISIBLE
                    writeCommentContainer.visibility = View.GONE
                }
                binding.writeComment.messageET.requestFocus()
                context?.let {
                    val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.writeComment.messageET, 0)

                }
            }
        }

        binding.writeComment.messageET.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                context?.let {
                    // An empty field shows the plain send icon; otherwise the draft is mirrored
                    // into the collapsed writeText, so the collapsed row shows it, and the icon
                    // turns orange.
                    if (binding.writeComment.messageET.text.isEmpty()) {
                        binding.writeComment.sendMessage.background = AppCompatResources.getDrawable(
                            it,
                            R.drawable.send_icon
                        )
                    } else{
                        binding.writeComment.writeText.text = binding.writeComment.messageET.text.toString()
                        binding.writeComment.sendMessage.background = AppCompatResources.getDrawable(
                            it,
                            R.drawable.send_icon_orange
                        )
                    }
                }
            }

        })

        binding.writeComment.askExpertInfo.setOnClickListener {
            showAskExpertInfo()
        }

        binding.writeComment.backButton.setOnClickListener {
            hideAskExpertInfo()
        }

        // This button and sendMessage behave the same way: each logs whether expert attention is
        // selected and sends the field's text as a reply to the current message within the topic.
        binding.writeComment.send.setOnClickListener {
            sendCustomEvent(GoogleAnalyticsHelper.Event.comment_send_reply, null,
                binding.writeComment.expertAttention.isSelected, null)
            val reply = binding.writeComment.messageET.text.toString()
            message?.id?.let {
                presenter.replyMessage(reply, it, topic)
            }
        }

        binding.writeComment.sendMessage.setOnClickListener{
            sendCustomEvent(GoogleAnalyticsHelper.Event.comment_send_reply, null,
                binding.writeComment.expertAttention.isSelected, null)
            val reply = binding.writeComment.messageET.text.toString()
            message?.id?.let {
                presenter.replyMessage(reply, it, topic)
            }
        }

        // The keyboard counts as hidden when it covers at most 15% of the root view's height
        binding.writeComment.sendCommentContainer.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            binding.writeComment.sendCommentContainer.getWindowVisibleDisplayFrame(r)
            val screenHeight = binding.writeComment.sendCommentContainer.rootView.height
            // With a root height of 2000 px and a visible bottom of 1200, the 800 px gap is more
            // than 300, so the keyboard counts as open and the send row shows; with a visible
            // bottom of 1900 the 100 px gap is at most 300, so the collapsed row returns.
            if (screenHeight - r.bottom <= screenHeight * 0.15) {
                binding.writeComment.sendCommentContainer.visibility = View.GONE
                binding.writeComment.writeCommentContainer.visibility = View.VISIBLE
            } else {
                binding.writeComment.sendCommentContainer.visibility = View.VISIBLE
                binding.writeComment.writeCommentContainer.visibility = View.GONE
            }
        }.also { keyboardListener = it })
    }

    /**
     * Closes the keyboard and both input rows, then shows the info panel over a dimmed background.
     */
    private fun showAskExpertInfo() {
        sendCustomEvent(GoogleAnalyticsHelper.Event.calling_experts_attention_info, null, null, null)
        context?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        }
        binding.writeComment.run {
            sendCommentContainer.visibility = View.GONE
            writeCommentContainer.visibility = View.GONE
        }
        binding.disableBackground.visibility = View.VISIBLE
        binding.writeComment.expertAskingContainer.visibility = View.VISIBLE
    }

    /**
     * Goes back to the expanded send row without reopening the keyboard.
     */
    private fun hideAskExpertInfo() {
        binding.writeComment.run {
            sendCommentContainer.visibility = View.VISIBLE
            binding.disableBackground.visibility = View.GONE
            writeCommentContainer.visibility = View.GONE
            expertAskingContainer.visibility = View.GONE
        }
    }

    override fun updateSelectedMessage(message: Message) {
        this.message = message
        // Also stored on HomeActivity so that setInfo can pick it up again the next time the view
        // is created.
        activity?.let { (it as HomeActivity).messageToReply = message }
    }

    /**
     * Clears the draft, records the topic both here and on HomeActivity, resets the collapsed text
     * to its placeholder, hides the keyboard and rebuilds the list from the current message.
     */
    override fun reloadData(topic: Topic) {
        binding.writeComment.messageET.text.clear()
        this.topic = topic
        activity?.let {
            (it as HomeActivity).setSelectedTopic(topic)
        }
        context?.let {
            binding.writeComment.writeText.text = getString(R.string.write_comment)
            hideKeyboard(it)
            setInfoMessage(it)
        }
    }

    /**
     * Replaces the layout manager and adapter each time rather than updating in place.
     */
    override fun updateMessages(messages: ArrayList<Message>) {
        // Does nothing when the fragment is detached. msgs is not reassigned here, so block and
        // unblock rebuild from the list last set by setInfoMessage.
        context?.let {
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            binding.list.layoutManager = linearLayoutManager
            val adapter = CommentsAdapter(messages, it, false, user?.type ?: UserTypes.ANONYMOUS.type,user?.blockedUsers?: arrayListOf(),this)
            adapter.isReply = true
            binding.list.adapter = adapter
        }

    }

    override fun onLikeButtonClick(messageId: String?) {
        sendCustomEvent(GoogleAnalyticsHelper.Event.comment_reaction, null, null, null)
        presenter.setFavouriteMessage(messageId, topic)
    }

    override fun unlike(messageId: String?) {
        presenter.deleteFavourite(messageId, topic)
    }

    /**
     * This only focuses the field and opens the keyboard; the layout listener then shows the send
     * row once the keyboard takes up more than 15% of the height.
     */
    override fun replyClick(message: Message) {
        this.message = message
        binding.writeComment.messageET.requestFocus()

        context?.let {
            showKeyboard(it, binding.writeComment.messageET)
        }
    }

    override fun seeExpertResponse(message: Message) {
        sendCustomEvent(GoogleAnalyticsHelper.Event.comment_from_expert_reveal, null, null, null)
        activity?.let { (it as HomeActivity).goToFreemiumAdvice(false, null) }
    }

    override fun seeAllAnswers(message: Message) {
    }

    override fun moreButtonClick(message: Message) {
        selectedMessage = message
        val dialog = MenuOptionsDialog()
        dialog.callback = this
        // True only when the message's author is in the current user's blocked list; false when
        // there is no user.
        dialog.isUserBlocked = user?.blockedUsers?.contains(message.userId) == true
        // The dialog reports the chosen action through the callback methods below, and each of
        // them acts on selectedMessage.
        dialog.show(requireActivity().supportFragmentManager, "Dialogfragment")

    }

    /**
     * Besides the presenter call, the author is added to the local blocked list, the user is
     * pushed back to HomeActivity, and the adapter is rebuilt so it receives the updated list; the
     * local steps are skipped when there is no user.
     */
    override fun onBlockUserClick() {
        presenter.blockUser(selectedMessage)
        user?.let { user ->
            selectedMessage.userId?.let { user.blockedUsers.add(it) }
            activity?.let { (it as HomeActivity).setUser(user) }
            updateMessages(msgs)
        }

    }

    override fun onReportMessageClick() {
        presenter.reportMessage(selectedMessage)
    }

    override fun onReportUserClick() {
        presenter.reportUser(selectedMessage)
    }
    override fun onUnBlockUserClick() {
        val blockedUserId = selectedMessage.userId
        // A message with no author id is ignored; otherwise the id is removed locally,
        // HomeActivity gets the user back, and the list is redrawn.
        if(blockedUserId != null){
            presenter.unBlockUser(blockedUserId)
            user?.let { user ->
                user.blockedUsers?.let {
                    it.remove(blockedUserId)
                }
            }
            activity?.let { (it as HomeActivity).setUser(user) }
            updateMessages(msgs)
        }

    }



    /**
     * Builds the reply component from the app component and a ReplyModule bound to this fragment,
     * which fills in the presenter.
     */
    override fun setupComponent(component: AppComponent) {
        DaggerReplyModule_ReplyComponent.builder()
            .appComponent(component)
            .replyModule(ReplyModule(this))
            .build()
            .inject(this)
    }
}
