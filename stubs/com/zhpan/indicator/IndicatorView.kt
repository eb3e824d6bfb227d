// Stand-in for the private library com.zhpan.indicator (not served by any registry): a row of page
// sliders that follows a BannerViewPager's current page, written from this app's calls.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.max

class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var normalColor = Color.LTGRAY
    private var checkedColor = Color.WHITE
    private var normalWidth = 8 * density
    private var checkedWidth = 8 * density
    private var sliderHeight = 8 * density
    private var gap = 8 * density
    private var pageCount = 0
    private var style = 0
    private var slideMode = 0
    private var current = 0
    private var offset = 0f

    fun setSliderColor(normalColor: Int, checkedColor: Int) {
        this.normalColor = normalColor
        this.checkedColor = checkedColor
        invalidate()
    }

    /** Space in pixels between two sliders. */
    fun setSliderGap(gap: Float) {
        this.gap = gap
        requestLayout()
        invalidate()
    }

    /** Widths in pixels of the other pages' sliders and of the current page's slider. */
    fun setSliderWidth(normalWidth: Float, checkedWidth: Float) {
        this.normalWidth = normalWidth
        this.checkedWidth = checkedWidth
        requestLayout()
        invalidate()
    }

    fun setSliderHeight(height: Float) {
        sliderHeight = height
        requestLayout()
        invalidate()
    }

    /**
     * Called by the banner on create. Style ROUND_RECT draws pill-shaped sliders, the others plain
     * rectangles; slide mode NORMAL moves the current slider on page change only, the others let it
     * follow the page while it is being dragged.
     */
    internal fun setup(pageCount: Int, style: Int, slideMode: Int) {
        this.pageCount = pageCount
        this.style = style
        this.slideMode = slideMode
        current = 0
        offset = 0f
        requestLayout()
        invalidate()
    }

    internal fun onPageSelected(page: Int) {
        current = page
        offset = 0f
        invalidate()
    }

    internal fun onPageScrolled(page: Int, positionOffset: Float) {
        if (slideMode == SLIDE_NORMAL) return
        current = page
        offset = positionOffset
        invalidate()
    }

    private val slotWidth: Float get() = max(normalWidth, checkedWidth)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = if (pageCount == 0) 0f else pageCount * slotWidth + (pageCount - 1) * gap
        setMeasuredDimension(
            resolveSize((w + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((sliderHeight + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pageCount <= 1) return
        val radius = if (style == STYLE_ROUND_RECT) sliderHeight / 2 else 0f
        paint.color = normalColor
        for (i in 0 until pageCount) drawSlider(canvas, i.toFloat(), normalWidth, radius)
        // The current slider sits between its page and the next by the drag offset, wrapping at the end.
        val next = (current + 1) % pageCount
        val position = if (next == 0) current.toFloat() else current + offset
        paint.color = checkedColor
        drawSlider(canvas, position, checkedWidth, radius)
    }

    private fun drawSlider(canvas: Canvas, slot: Float, sliderWidth: Float, radius: Float) {
        val centerX = paddingLeft + slot * (slotWidth + gap) + slotWidth / 2
        val top = paddingTop.toFloat()
        rect.set(centerX - sliderWidth / 2, top, centerX + sliderWidth / 2, top + sliderHeight)
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    private companion object {
        const val SLIDE_NORMAL = 0
        const val STYLE_ROUND_RECT = 4
    }
}
