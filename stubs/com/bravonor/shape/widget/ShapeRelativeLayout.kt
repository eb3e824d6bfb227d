// Stand-in for the private library com.bravonor.shape (not served by any registry): a RelativeLayout
// with a shape background, written from this app's layouts and binding classes.
package com.bravonor.shape.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.bravonor.shape.helper.ShapeHelper

/** Background from the ShapeBackground attributes. */
open class ShapeRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        ShapeHelper(context, this, attrs)
    }
}
