/*
 * Shows a sized options dialog whose buttons pass block, unblock and report actions to a
 * MenuOptionsDialogCallback. The caller sets callback and isUserBlocked before showing it.
 * Blocking or unblocking closes the dialog at once. Either report swaps the options panel for a
 * review panel, which stays until ok or cancel is pressed.
 */
package com.nortator.app.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import com.nortator.app.R
import com.nortator.app.databinding.DialogMenuOptionsBinding
import com.nortator.app.home.callback.MenuOptionsDialogCallback

class MenuOptionsDialog: DialogFragment() {

    /**
     * Sets the block button's label when the view is built, and on each click picks which callback
     * method runs.
     */
    var isUserBlocked = false
    lateinit var binding: DialogMenuOptionsBinding
    /**
     * Assign this before showing the dialog; every option except cancel and ok calls into it.
     */
    lateinit var callback: MenuOptionsDialogCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the fragment manager (rotation, process restore), it has no callback or
        // message to act on, so it closes.
        if (!this::callback.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        dialog!!.window?.setBackgroundDrawableResource(R.drawable.answer_background)
        binding = DialogMenuOptionsBinding.inflate(layoutInflater)

        setListeners()

        if (isUserBlocked) {
            binding.blockUser.text = getString(R.string.unblock_user)
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Width is 85% of the screen, so 1080 px gives 918 px; the height follows the content.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog!!.window?.setLayout(width, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }

    private fun setListeners() {
        binding.blockUser.setOnClickListener {
            if (isUserBlocked) {
                callback.onUnBlockUserClick()
            } else {
                callback.onBlockUserClick()
            }
            dismiss()
        }

        binding.reportMessage.setOnClickListener {
            callback.onReportMessageClick()
            changeContainerVisibility()
        }

        binding.reportUser.setOnClickListener {
            callback.onReportUserClick()
            changeContainerVisibility()
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }

        binding.okButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * One-way switch: nothing in this dialog brings the options panel back.
     */
    private fun changeContainerVisibility() {
        binding.optionsContainer.visibility = View.GONE
        binding.reviewContainer.visibility = View.VISIBLE
    }
}
