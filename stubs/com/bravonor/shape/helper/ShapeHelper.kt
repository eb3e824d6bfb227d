// Stand-in for the private library com.bravonor.shape (not served by any registry): the base
// helper of every shape widget, which draws the background from its attributes, written from
// this app's ShapeTextHelper and layouts.
package com.bravonor.shape.helper

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import com.bravonor.shape.R

/**
 * Reads the ShapeBackground attributes of [view] and, when any is given, sets its background to a
 * GradientDrawable (solid or gradient fill, stroke, corner radii). Pressed, disabled and selected
 * solid colours, when given, make it a StateListDrawable. Without any of these attributes the
 * view's own background stays.
 */
open class ShapeHelper(context: Context, view: View, attrs: AttributeSet?) {

    val targetView: View = view

    /** Stroke width in pixels; touches this far outside the view still count as inside. */
    var strokeInset = 0

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.ShapeBackground)
            if (a.indexCount > 0) {
                view.background = buildBackground(a)
            }
            a.recycle()
        }
    }

    private fun buildBackground(a: TypedArray): Drawable {
        strokeInset = a.getDimensionPixelSize(R.styleable.ShapeBackground_shapeStrokeWidth, 0)
        val strokeColor = a.getColor(R.styleable.ShapeBackground_shapeStrokeColor, 0)
        val radius = a.getDimension(R.styleable.ShapeBackground_shapeRadius, 0f)
        val topLeft = a.getDimension(R.styleable.ShapeBackground_shapeRadiusTopLeft, radius)
        val topRight = a.getDimension(R.styleable.ShapeBackground_shapeRadiusTopRight, radius)
        val bottomRight = a.getDimension(R.styleable.ShapeBackground_shapeRadiusBottomRight, radius)
        val bottomLeft = a.getDimension(R.styleable.ShapeBackground_shapeRadiusBottomLeft, radius)
        val radii = floatArrayOf(
            topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft
        )

        fun shape(): GradientDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadii = radii
            if (strokeInset > 0) {
                setStroke(strokeInset, strokeColor)
            }
        }

        fun solid(color: Int): GradientDrawable = shape().apply { setColor(color) }

        val normal = shape()
        val hasStart = a.hasValue(R.styleable.ShapeBackground_shapeStartColor)
        val hasEnd = a.hasValue(R.styleable.ShapeBackground_shapeEndColor)
        if (hasStart || hasEnd) {
            val start = a.getColor(R.styleable.ShapeBackground_shapeStartColor, 0)
            val end = a.getColor(R.styleable.ShapeBackground_shapeEndColor, 0)
            normal.colors = if (a.hasValue(R.styleable.ShapeBackground_shapeCenterColor)) {
                intArrayOf(start, a.getColor(R.styleable.ShapeBackground_shapeCenterColor, 0), end)
            } else {
                intArrayOf(start, end)
            }
            normal.orientation = ORIENTATIONS[
                a.getInt(R.styleable.ShapeBackground_shapeGradientOrientation, 1).coerceIn(0, 7)
            ]
        } else {
            normal.setColor(a.getColor(R.styleable.ShapeBackground_shapeSolidColor, 0))
        }

        val states = listOf(
            R.styleable.ShapeBackground_shapeSolidColorDisable to -android.R.attr.state_enabled,
            R.styleable.ShapeBackground_shapeSolidColorPressed to android.R.attr.state_pressed,
            R.styleable.ShapeBackground_shapeSolidColorSelected to android.R.attr.state_selected
        ).filter { a.hasValue(it.first) }
        if (states.isEmpty()) {
            return normal
        }
        // The first matching entry wins: disabled, then pressed, then selected, then normal.
        val list = StateListDrawable()
        for ((index, state) in states) {
            list.addState(intArrayOf(state), solid(a.getColor(index, 0)))
        }
        list.addState(intArrayOf(), normal)
        return list
    }

    private companion object {
        /** In the order of the shapeGradientOrientation enum values. */
        val ORIENTATIONS = arrayOf(
            GradientDrawable.Orientation.LEFT_RIGHT,
            GradientDrawable.Orientation.TOP_BOTTOM,
            GradientDrawable.Orientation.RIGHT_LEFT,
            GradientDrawable.Orientation.BOTTOM_TOP,
            GradientDrawable.Orientation.TL_BR,
            GradientDrawable.Orientation.TR_BL,
            GradientDrawable.Orientation.BL_TR,
            GradientDrawable.Orientation.BR_TL
        )
    }
}
