/*
 * Starts a search when the keyboard's search action is pressed, hiding the keyboard first and
 * returning true only for that action.
 */
package com.bralenia.girlchat.gf.ui.search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class FindEditorActionListener(
    private val activity: FindActivity
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.closeKeyBord(activity.binding.etSearch)
            activity.startSearchIfNotEmpty()
            return true
        }
        return false
    }
}
