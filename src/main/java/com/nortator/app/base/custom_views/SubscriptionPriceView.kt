/*
 * Subscription option card that shows a period, a price and a free-days line, with selected,
 * unselected and disabled looks. Callers fill the texts through the setters, then call setSelected
 * or setUnselected. checked records that choice, and isViewSelected reads it back. setDisable
 * clears checked and overwrites the period, price and free-days texts with fixed literals in grey.
 * It also hides the free-period label and swaps the check background. Text set earlier is
 * therefore lost. A later setSelected or setUnselected does not restore those colours or that
 * label.
 */
package com.nortator.app.base.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.nortator.app.R
import com.nortator.app.databinding.ViewSubscriptionPriceBinding

class SubscriptionPriceView : ConstraintLayout {
    lateinit var binding: ViewSubscriptionPriceBinding
    var checked        = false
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
                this.binding = ViewSubscriptionPriceBinding.bind(inflate(context, R.layout.view_subscription_price, this))
             }
    fun setPeriodText(text : String) {
         binding.period.text = text
    }

    fun setPriceText(text : String) {
        binding.price.text = text
    }

    fun setFreeDaysText(text: String) {
        binding.text.text = text
    }

    fun showPromoLabel(isVisible : Boolean) {
        // GONE removes the promo container from layout entirely rather than leaving an empty gap.
        binding.promoContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setSelected(){
        checked = true
        binding.check.visibility = View.VISIBLE
        binding.container.background = AppCompatResources.getDrawable(context, R.drawable.customization_response_selected)
    }

    fun setUnselected(){
        checked = false
        // INVISIBLE keeps the check's space, so the card does not change size when selection
        // toggles.
        binding.check.visibility = View.INVISIBLE
        binding.container.background = AppCompatResources.getDrawable(context, R.drawable.customization_response_default)
    }
    fun isViewSelected(): Boolean{
        return checked
    }
    /**
     * Reads the label's current text, so this returns whatever setPriceText or setDisable wrote
     * last.
     */
    fun getPrice(): String{
        return binding.price.text.toString()
    }
    /**
     * Leaves the check's visibility as it was and changes only its background drawable.
     */
    fun setDisable(){
        checked = false
        binding.container.background = AppCompatResources.getDrawable(context, R.drawable.customization_response_default)
        binding.period.text = "Mensual"
        binding.period.setTextColor(ContextCompat.getColor(context,R.color.version_grey_color))
        binding.periodFree.visibility = View.INVISIBLE
        binding.price.text = "9,99€ /mes"
        binding.price.setTextColor(ContextCompat.getColor(context,R.color.version_grey_color))

        binding.text.text = "7 primeros días gratis"
        binding.text.setTextColor(ContextCompat.getColor(context,R.color.version_grey_color))
        binding.check.background = ContextCompat.getDrawable(context,R.drawable.ellipse)
    }
}
