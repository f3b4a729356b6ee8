/*
 * NestedScrollView whose scrolling can be switched off. While scrollable is false, both touch
 * handlers return false without calling the superclass, so drags neither scroll this view nor get
 * intercepted from its children. Scrolling starts enabled.
 */
package com.nortator.app.base.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class LockableScrollView : NestedScrollView {
    private var scrollable = true

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)



    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollable) super.onTouchEvent(ev) else false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollable) super.onInterceptTouchEvent(ev) else false
    }

    /**
     * Can be changed at any time; the next touch event sees the new value.
     */
    fun setScrollingEnabled(enabled: Boolean) {
        scrollable = enabled
    }
}
