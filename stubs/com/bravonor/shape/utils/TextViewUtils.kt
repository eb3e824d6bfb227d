// Stand-in for the private library com.bravonor.shape (not served by any registry): text view
// helpers, written from this app's ShapeTextHelper.
package com.bravonor.shape.utils

import android.text.TextUtils
import android.view.View
import java.util.Locale

object TextViewUtils {

    /** True when the default locale lays text out right to left. */
    @JvmStatic
    fun isRight2Left(): Boolean =
        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
}
