/*
 * Poll-answer row that inflates its layout into itself and shows an option's text and, later, its
 * result. Callers set percentage first and then call setResults. setResults copies that value into
 * both the label and the progress bar, and picks the bar drawable from the selection flag. Each
 * constructor calls initView, so binding is ready before any setter runs.
 */
package com.nortator.app.base.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.nortator.app.R
import com.nortator.app.databinding.AnswerPercentagesViewBinding

class AnswerPercentages : ConstraintLayout {

    lateinit var binding: AnswerPercentagesViewBinding
    var checked = false
    var votes = 0
    var percentage = 0

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        // Because this is passed as root, inflate attaches the layout to this view and returns it,
        // and bind then finds the child views inside it.
        this.binding = AnswerPercentagesViewBinding.bind(inflate(context, R.layout.answer_percentages_view, this))
    }

    fun setText(text: String){
        binding.optionText.text = text
    }

    fun setResults(isSelected: Boolean){
        checked = isSelected
        // percentage is read only here, so setting it after setResults changes nothing on screen
        // until setResults is called again.
        binding.percent.text = "${percentage}%"
        binding.percent.visibility = View.VISIBLE
        // The raw value goes straight to the bar, so 40 fills 40 units of the bar's max.
        // ProgressBar clamps values outside its range.
        binding.progress.progress = percentage
        if(isSelected){
            binding.progress.progressDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.progress_selected_background, null)
        } else {
            binding.progress.progressDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.progress_not_selected_background, null)
        }
    }
}
