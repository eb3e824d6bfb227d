// Stand-in for the private library com.bravonor.shape (not served by any registry): a ConstraintLayout
// with a shape background, written from this app's layouts and binding classes.
package com.bravonor.shape.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravonor.shape.helper.ShapeHelper

/** Background from the ShapeBackground attributes. */
open class ShapeConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        ShapeHelper(context, this, attrs)
    }
}
