// Stand-in for the private library com.bravonor.shape (not served by any registry): a TextView
// with a shape background, state text colours and state compound drawables, written from this
// app's layouts, binding classes and ShapeTextHelper.
package com.bravonor.shape.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import com.bravonor.shape.helper.ShapeTextHelper

/** Background from the ShapeBackground attributes, text features from the ShapeTextView ones. */
open class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    // Null while the TextView constructor runs, which may already call the overrides below.
    private var textHelper: ShapeTextHelper? = null

    init {
        textHelper = ShapeTextHelper(context, this, attrs)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        textHelper?.setDisabledState(enabled)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        textHelper?.setSelectedState(selected)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        textHelper?.handleTouch(event)
        return super.onTouchEvent(event)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        textHelper?.updatePaddingForText()
    }
}
