/*
 * ViewPager that neither intercepts nor handles touches, so its pages cannot be swiped and change
 * only when set from code.
 */
package com.bralenia.girlchat.gf.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(event: MotionEvent) = false

    override fun onTouchEvent(event: MotionEvent) = false
}
