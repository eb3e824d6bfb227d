/*
 * Turns an optional callback into a (View) -> Unit click handler; both action types just run it
 * and drop its result.
 */
package com.bralenia.girlchat.gf.customview

import android.view.View

// actionType: 0 = back button, 1 = right icon
class TitleClickAction(private val callback: (() -> Any?)?, private val actionType: Int) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when (actionType) {
            0 -> {
                callback?.invoke()
            }

            else -> {
                callback?.invoke()
            }
        }
    }
}
