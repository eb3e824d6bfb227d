/*
 * Image view that shows only the lower eraseProgress fraction of its image by clipping the canvas
 * before the normal draw.
 */
package com.bralenia.girlchat.gf.customview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class EraseImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * A value of 1 shows everything, 0.5 the lower half and 0 nothing; setting it does not trigger
     * a redraw.
     */
    var eraseProgress: Float = 1f

    override fun onDraw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipRect(0f, (1 - eraseProgress) * height, width.toFloat(), height.toFloat())
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
