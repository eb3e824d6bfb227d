/*
 * Pads the view's bottom by the navigation bar height taken from window insets and keeps its other
 * padding. The insets are returned unconsumed, so child views still receive them.
 */
package com.bralenia.girlchat.gf.base

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class NavBarInsetsListener(val activity: VfActivity<*, *>) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars: Insets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), systemBars.bottom)
        return insets
    }
}
