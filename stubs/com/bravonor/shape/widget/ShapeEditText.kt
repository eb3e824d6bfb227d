// Stand-in for the private library com.bravonor.shape (not served by any registry): an EditText
// with a shape background, written from this app's layouts and binding classes.
package com.bravonor.shape.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.bravonor.shape.helper.ShapeHelper

/** Background from the ShapeBackground attributes; the two-argument super keeps editTextStyle. */
open class ShapeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    init {
        ShapeHelper(context, this, attrs)
    }
}
