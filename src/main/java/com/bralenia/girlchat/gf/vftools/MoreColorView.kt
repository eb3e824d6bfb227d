/*
 * Text view whose glyphs are filled with a linear gradient instead of a flat color. init reads the
 * three colors and a direction from the MoreColorTextView styleable attributes. onSizeChanged
 * builds the gradient for the measured size and installs it as the paint's shader, so it is
 * rebuilt on each resize. Direction 1 runs top to bottom, 2 runs along a 45-degree line starting
 * at the bottom-left corner, and any other value runs left to right.
 */
package com.bralenia.girlchat.gf.vftools

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.bralenia.girlchat.gf.R

import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

class MoreColorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(
    context, attrs, defStyleAttr
) {
    private var startColor = Color.BLACK
    private var centerColor = Color.WHITE
    private var endColor = Color.BLACK
    private var gradientDirection = 0

    private var gradient: LinearGradient? = null

    init {
        // The TypedArray must be recycled even if a read throws, hence the finally block.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MoreColorTextView,
            0, 0
        ).apply {
            try {
                startColor = getColor(R.styleable.MoreColorTextView_startColor, Color.BLACK)
                centerColor = getColor(R.styleable.MoreColorTextView_centerColor, Color.WHITE)
                endColor = getColor(R.styleable.MoreColorTextView_endColor, Color.BLACK)
                gradientDirection = getInt(R.styleable.MoreColorTextView_gradientDirection, 0)
            } finally {
                recycle()
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A zero width or height would give a degenerate gradient, so the shader is left unchanged
        // until the view has a real size.
        if (width != 0 && height != 0) {
            val colors = buildList {
                add(startColor)
                // -1 equals Color.WHITE, which is also centerColor's default, so a white center,
                // whether set or defaulted, is dropped and the gradient uses only the start and
                // end colors.
                if (centerColor != -1) add(centerColor)
                add(endColor)
            }.toIntArray()
            // Null positions spread the two or three colors evenly along the gradient line.
            val gradient = when (gradientDirection) {
                1 -> {
                    LinearGradient(
                        0f, 0f, 0f, height.toFloat(),
                        colors,
                        null,
                        Shader.TileMode.CLAMP
                    )
                }

                2 -> {
                    // For a 300x100 view the diagonal is about 316, cos is about 0.707 and sin
                    // about -0.707. The line runs from (0, 100) to about (224, 324), so it ends
                    // below the view.
                    val angle = Math.toRadians(-45.0)
                    val diagonalLength = hypot(width.toDouble(), height.toDouble()).toFloat()
                    val offsetX = (diagonalLength * cos(angle)).toFloat()
                    val offsetY = (diagonalLength * sin(angle)).toFloat()

                    LinearGradient(
                        0f, height.toFloat(),
                        offsetX, height - offsetY,
                        colors,
                        null,
                        Shader.TileMode.CLAMP
                    )
                }

                else -> {
                    LinearGradient(
                        0f, 0f, width.toFloat(), 0f,
                        colors,
                        null, Shader.TileMode.CLAMP
                    )
                }
            }
            this.gradient = gradient
            paint.setShader(gradient)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }
}
