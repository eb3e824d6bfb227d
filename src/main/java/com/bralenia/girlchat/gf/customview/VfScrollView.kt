/*
 * Scroll view that ignores scrolls started while a child takes focus, unless scrollAllowed is set.
 * requestChildFocus raises focusRequested around the super call and clears it in a posted
 * runnable. scrollTo and computeScroll are both skipped during that window.
 */
package com.bralenia.girlchat.gf.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

class VfScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NestedScrollView(context, attrs) {
    var scrollAllowed = false
    var focusRequested = false

    override fun requestChildFocus(child: View?, focused: View?) {
        focusRequested = true
        super.requestChildFocus(child, focused)
        post { focusRequested = false }
    }

    override fun scrollTo(x: Int, y: Int) {
        if (!focusRequested || scrollAllowed) {
            super.scrollTo(x, y)
        }
    }

    override fun computeScroll() {
        if (!focusRequested || scrollAllowed) {
            super.computeScroll()
        }
    }
}
