/*
 * Makes a Lottie animation view draggable within its parent's padded area and parks it against the
 * parent's right edge once a drag finishes. onMeasure stores the view's measured size and, while
 * the parent size is unknown, posts a read of the parent's width and height; onTouchEvent uses
 * those fields to clamp each MOVE before calling layout(). ACTION_DOWN asks the nearest parent
 * ViewGroup not to intercept the gesture.
 */
package com.bralenia.girlchat.gf.customview.dragview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import kotlin.math.abs

class DragLotView : LottieAnimationView {
    private var measuredWidth = 0
    private var measuredHeight = 0
    private var touchDownX = 0f
    private var touchDownY = 0f
    var parentWidth = 0
    var parentHeight = 0
    var parentView: ViewGroup? = null
    private var interceptParent: ViewGroup? = null
    /**
     * Becomes true after the first MOVE beyond the threshold and is reset on each ACTION_DOWN.
     */
    private var dragged = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!this.isEnabled) {
            return false
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dragged = false
                touchDownX = event.x
                touchDownY = event.y

                this.interceptParent = findParentViewGroup()

                this.interceptParent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val incrementX = event.x - touchDownX
                val incrementY = event.y - touchDownY

                // A MOVE counts as a drag only when it is more than 10 pixels from the down point
                // on either axis.
                if (abs(incrementX.toDouble()) > 10 || abs(incrementY.toDouble()) > 10) {
                    dragged = true

                    // Example: left 100 and a step of 5.6 give 105 after toInt()
                    // truncation.
                    var left = (left + incrementX).toInt()
                    var right = left + measuredWidth
                    var top = (top + incrementY).toInt()
                    var bottom = top + measuredHeight

                    // With paddingLeft 24, a computed left of -40 becomes 24 and right becomes 24
                    // plus measuredWidth; the vertical check below works the same way.
                    if (left < this.parentView!!.paddingLeft) {
                        // Auto collapse to left

                        left = this.parentView!!.paddingLeft
                        right = left + measuredWidth
                    } else if (right > parentWidth - this.parentView!!.paddingRight) {
                        // Auto collapse to right

                        right = parentWidth - this.parentView!!.paddingRight
                        left = right - measuredWidth
                    }

                    if (top < this.parentView!!.paddingTop) {
                        // Auto collapse to top

                        top = this.parentView!!.paddingTop
                        bottom = top + measuredHeight
                    } else if (bottom > parentHeight - this.parentView!!.paddingBottom) {
                        // Auto collapse to bottom

                        bottom = parentHeight - this.parentView!!.paddingBottom
                        top = bottom - measuredHeight
                    }

                    this.layout(left, top, right, bottom)
                }
            }
            MotionEvent.ACTION_UP -> {
                // Only a drag lifts the disallow-intercept request made on ACTION_DOWN and moves
                // the view flush to the parent's right edge at its current top; returning false
                // then skips super.onTouchEvent, so the drag is not treated as a click.
                if (dragged) {
                    this.interceptParent?.requestDisallowInterceptTouchEvent(false)

                    this.layout(parentWidth - measuredWidth, this.top, parentWidth, this.bottom)
                    return false
                }
            }
        }

        // On ACTION_DOWN the base class's return value decides whether the MOVE and UP events keep
        // coming to this view.
        return super.onTouchEvent(event)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        this.measuredWidth = getMeasuredWidth()
        this.measuredHeight = getMeasuredHeight()

        // Parent size stays 0 until the posted read runs after the parent is laid out; until then,
        // clamping uses 0 for both parent dimensions.
        if (parentHeight == 0 || parentWidth == 0) {
            this.parentView = getParent() as ViewGroup

            this.parentView!!.post {
                parentWidth = parentView!!.width
                parentHeight = parentView!!.height
            }
        }
    }

    private fun findParentViewGroup(): ViewGroup? {
        var parent = this.parent

        while (parent != null) {
            if (parent is ViewGroup) {
                return parent
            }

            parent = parent.getParent()
        }

        return null
    }
}
