/*
 * ViewPager that claims a gesture as soon as a one-finger move is mostly horizontal and longer
 * than the touch slop.
 */
package com.bralenia.girlchat.gf.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class BigViewPager @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    ViewPager(context, attributeSet) {

    private var downX: Float = 0f
    private var downY: Float = 0f
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }

            MotionEvent.ACTION_MOVE -> {
                // Moves made with more than one finger are never intercepted here.
                if (ev.pointerCount > 1) return false
                val deltaX = ev.x - downX
                val deltaY = ev.y - downY
                // With a slop of 16, dx 30 and dy 10 intercept, while dx 10 and dy 30 do not.
                if (abs(deltaX) > abs(deltaY) && abs(deltaX) > touchSlop) return true
            }

            else -> {}
        }
        // Any other case falls through to ViewPager's own intercept logic.
        return super.onInterceptTouchEvent(ev)
    }
}
