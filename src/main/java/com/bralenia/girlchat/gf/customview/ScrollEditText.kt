/*
 * EditText that scrolls its own text while the finger drags and lets the parent take over the drag
 * once the text has hit its edge in that direction. It also removes font padding and extra line
 * spacing. On API 28 and up it sets the line height to the font's ascent-to-descent span. This
 * setup runs again on every text change.
 */
package com.bralenia.girlchat.gf.customview

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import kotlin.math.abs

class ScrollEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    private val touchSlop: Int

    init {
        // Nested scrolling is turned off, so requestDisallowInterceptTouchEvent is what
        // coordinates with the parent.
        ViewCompat.setNestedScrollingEnabled(this, false)
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        adjustLineHeight()
    }

    private fun adjustLineHeight() {
        includeFontPadding = false
        setLineSpacing(0f, 1f)
        minHeight = 0
        setMinimumHeight(0)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val fontMetrics = paint.fontMetrics
            val lineHeight = (fontMetrics.descent - fontMetrics.ascent).toInt()
            setLineHeight(lineHeight)
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        adjustLineHeight()
    }

    private var downRawY = 0f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawY = event.rawY
                // Blocking the parent on down sends the first moves to this view.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // rawY is measured on the screen, so the delta still holds if this view itself
                // moves.
                val deltaY = event.rawY - downRawY
                if (abs(deltaY) > touchSlop) {
                    val canScrollUp = canScrollVertically(-1)
                    val canScrollDown = canScrollVertically(1)
                    val shouldDisallow = when {
                        // A finger moving down 40 px against a slop of 16, with the text already
                        // at its top, cannot scroll up, so the parent may intercept.
                        deltaY > 0 -> !canScrollUp
                        deltaY < 0 -> !canScrollDown
                        else -> false
                    }
                    parent.requestDisallowInterceptTouchEvent(!shouldDisallow)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // On release the parent is free to intercept again.
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onTouchEvent(event)
    }

}
