/*
 * Selectable option row that inflates its layout into itself and switches between a selected look
 * and a default look. setSelected and setUnselected each update the check icon, text colour,
 * container background and checked flag together, so checked follows whichever of them ran last.
 * Touches change nothing here; the caller decides which row is selected. This no-argument
 * setSelected overloads View.setSelected(Boolean) and does not replace it.
 */
package com.nortator.app.base.custom_views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortator.app.R
import com.nortator.app.databinding.CustomizationResponseViewBinding

class CustomizationAnswer : ConstraintLayout {

    lateinit var binding: CustomizationResponseViewBinding
    var checked = false

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        this.binding = CustomizationResponseViewBinding.bind(inflate(context, R.layout.customization_response_view, this))
    }

    fun setSelected(){
        binding.checkIcon.visibility = VISIBLE
        binding.optionText.setTextColor(context.getColor(R.color.customization_response_selected_text_color))
        binding.container.setBackgroundResource(R.drawable.customization_response_selected)
        this.checked = true
    }

    fun setUnselected(){
        // GONE removes the icon from layout, so the space it took is released while the row is
        // unselected.
        binding.checkIcon.visibility = GONE
        binding.optionText.setTextColor(context.getColor(R.color.black))
        binding.container.setBackgroundResource(R.drawable.customization_response_default)
        this.checked = false
    }

    fun setText(response: String){
        this.binding.optionText.text = response
    }
}
