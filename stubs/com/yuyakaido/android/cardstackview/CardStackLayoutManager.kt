// Stand-in for the private library com.yuyakaido.android.cardstackview (not served by any registry):
// a LayoutManager that shows the top card over a few scaled-down ones and moves on when the top card
// is swiped away by finger or by smoothScrollToPosition, written from this app's calls.
package com.yuyakaido.android.cardstackview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

class CardStackLayoutManager(
    context: Context,
    private val listener: CardStackListener
) : RecyclerView.LayoutManager() {

    /** The stack's layout settings. */
    @JvmField
    val c = CardStackSetting()

    private var swipeSetting = SwipeAnimationSetting.Builder().build()
    private var top = 0
    private var lastAppeared = -1
    private var offsetX = 0f
    private var dragging = false
    private var animator: ValueAnimator? = null
    private var recyclerView: RecyclerView? = null

    /** Index of the card on top; equals the item count once every card is gone. */
    val topPosition: Int
        @JvmName("topPositionValue") get() = top

    fun getTopPosition(): Int = top

    fun setStackFrom(stackFrom: StackFrom) { c.a = stackFrom }

    fun setVisibleCount(count: Int) {
        require(count > 0) { "visible count must be positive" }
        c.b = count
        requestLayout()
    }

    fun setTranslationInterval(interval: Float) { c.c = interval }

    fun setScaleInterval(interval: Float) {
        c.d = interval
        requestLayout()
    }

    fun setSwipeThreshold(threshold: Float) { c.e = threshold }

    fun setDirections(directions: List<Direction>) { c.f = directions }

    fun setSwipeableMethod(method: SwipeableMethod) { c.i = method }

    /** How the next programmatic swipe (smoothScrollToPosition past the top card) moves. */
    fun setSwipeAnimationSetting(setting: SwipeAnimationSetting) { swipeSetting = setting }

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT
    )

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        recyclerView = null
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        cancelAnimation()
        top = 0
        lastAppeared = -1
        offsetX = 0f
        removeAllViews()
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val count = state.itemCount
        // A list replaced by a shorter one starts over from its first card.
        if (top > count) top = 0
        if (count == 0) lastAppeared = -1
        val last = min(top + c.b, count) - 1
        val left = paddingLeft
        val topEdge = paddingTop
        // The deepest card is added first so the top card is drawn last, over the others.
        for (position in last downTo top) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            val l = left + (width - paddingLeft - paddingRight - w) / 2
            val t = topEdge + (height - paddingTop - paddingBottom - h) / 2
            layoutDecoratedWithMargins(view, l, t, l + w, t + h)
        }
        applyTransforms()
        if (top < count && top != lastAppeared) {
            lastAppeared = top
            val position = top
            val rv = recyclerView
            if (rv != null) rv.post { listener.a(position) } else listener.a(position)
        }
    }

    override fun canScrollHorizontally(): Boolean =
        animator == null && top < itemCount && (Direction.Left in c.f || Direction.Right in c.f)

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Only a finger drag moves the card; a fling after release is ignored, the release decides.
        if (!dragging || animator != null || top >= state.itemCount) return 0
        offsetX -= dx
        applyTransforms()
        return dx
    }

    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            dragging = true
            return
        }
        if (!dragging) return
        dragging = false
        val direction = if (offsetX < 0) Direction.Left else Direction.Right
        if (abs(offsetX) > width * c.e && direction in c.f) {
            swipeOut(direction, Duration.Normal.duration, DecelerateInterpolator())
        } else {
            animateOffset(0f, Duration.Normal.duration, DecelerateInterpolator()) {}
        }
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        // Scrolling past the top card swipes it away as the swipe setting says.
        if (position > top && top < state.itemCount && animator == null) {
            swipeOut(swipeSetting.direction, swipeSetting.duration, swipeSetting.interpolator)
        }
    }

    private fun swipeOut(direction: Direction, duration: Int, interpolator: android.view.animation.Interpolator) {
        val distance = width * 1.5f
        val target = if (direction == Direction.Left) -distance else distance
        animateOffset(target, duration, interpolator) {
            offsetX = 0f
            top++
            requestLayout()
        }
    }

    private fun animateOffset(
        target: Float,
        duration: Int,
        interpolator: android.view.animation.Interpolator,
        onEnd: () -> Unit
    ) {
        cancelAnimation()
        val anim = ValueAnimator.ofFloat(offsetX, target)
        anim.duration = duration.toLong()
        anim.interpolator = interpolator
        anim.addUpdateListener {
            offsetX = it.animatedValue as Float
            applyTransforms()
        }
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (animator !== animation) return
                animator = null
                offsetX = target
                onEnd()
                applyTransforms()
            }
        })
        animator = anim
        anim.start()
    }

    private fun cancelAnimation() {
        val anim = animator ?: return
        animator = null
        anim.cancel()
    }

    /** Moves the top card by the drag offset and grows the cards below as it leaves. */
    private fun applyTransforms() {
        val progress = if (width == 0) 0f else min(abs(offsetX) / (width * c.e), 1f)
        for (i in 0 until childCount) {
            val view: View = getChildAt(i) ?: continue
            val depth = getPosition(view) - top
            if (depth <= 0) {
                view.translationX = offsetX
                view.rotation = if (width == 0) 0f else 15f * offsetX / width
                view.scaleX = 1f
                view.scaleY = 1f
            } else {
                val scale = 1f - (depth - progress) * (1f - c.d)
                view.translationX = 0f
                view.rotation = 0f
                view.scaleX = scale
                view.scaleY = scale
            }
        }
    }
}
