/*
 * Draws the letters A to Z down a narrow strip, each in an equal slice of the view's height, and
 * reports which letter the finger is over. onDraw works out the slice height and paints the
 * highlighted letter in its own color over a circle. onTouchEvent turns the touch y into a slice
 * index, stores that letter as the highlight, calls the listener and redraws. setHighlightLetter
 * moves the highlight from outside without calling the listener.
 */
package com.bralenia.girlchat.gf.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

class BarIndexView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val letters = ('A'..'Z').map { it.toString() }
    private val normalColor = Color.parseColor("#FF757575")    // 灰色
    private val highlightColor = Color.parseColor("#FF36D3FA") // 高亮色
    private val highlightBackgroundColor = Color.parseColor("#00000000") // 高亮背景色
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        // Sized in sp, so the letters follow the user's font scale.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
    }

    /**
     * Set only in onDraw, so touch mapping uses the slice height from the most recent draw.
     */
    private var itemHeight = 0f
    private var highlightLetter: String? = null
    private var letterTouchListener: ((String) -> Unit)? = null

    override fun onDraw(canvas: Canvas) {
        val totalHeight = height.toFloat()
        itemHeight = totalHeight / letters.size

        letters.forEachIndexed { index, letter ->
            val x = width / 2f
            // The baseline is the slot center plus half the text size minus the descent; with
            // itemHeight 20, index 2 has its center at 50.
            val y = paint.textSize / 2 + (itemHeight / 2 + itemHeight * index) - paint.descent()

            if (letter == highlightLetter) {
                // 绘制圆形背景
                val radius = itemHeight / 2
                val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = highlightBackgroundColor
                }
                // The circle sits on the slot center, and its diameter equals itemHeight.
                canvas.drawCircle(x, index * itemHeight + radius, radius, backgroundPaint)

                // 高亮字母颜色
                paint.color = highlightColor
                canvas.drawText(letter, x, y, paint)
            } else {
                // 普通字母颜色
                paint.color = normalColor
                canvas.drawText(letter, x, y, paint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The strip is exactly 1.5 times as wide as "W" at this text size, and the parent still
        // decides the height.
        val width = 1.5f * paint.measureText("W")
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width.toInt(), MeasureSpec.EXACTLY),
            heightMeasureSpec
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With height 520, itemHeight is 20, so y = 45 gives index 2, which is "C"; touches above
        // the top or below the bottom clamp to A or Z.
        val index = (event.y / itemHeight).toInt().coerceIn(0, letters.lastIndex)
        val letter = letters[index]

        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                highlightLetter = letter
                letterTouchListener?.invoke(letter)
                invalidate()
            }
            MotionEvent.ACTION_CANCEL -> {
                highlightLetter = null
                invalidate()
            }
        }

        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true
    }

    fun setHighlightLetter(letter: String) {
        highlightLetter = letter
        invalidate()
    }

    fun setOnLetterTouchListener(listener: (String) -> Unit) {
        letterTouchListener = listener
    }
}
