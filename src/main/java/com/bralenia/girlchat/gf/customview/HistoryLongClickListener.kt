/*
 * Long-click handler for one search-history item; it passes the item's layBg view and text to
 * onDeleteClick, reading that callback at press time.
 */
package com.bralenia.girlchat.gf.customview

import android.view.View
import com.bralenia.girlchat.gf.databinding.ItemHisSearchBinding

class HistoryLongClickListener(private val historyView: VfSearchHisView,
                               private val binding: ItemHisSearchBinding,
                               private val text: String) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        historyView.onDeleteClick?.invoke(binding.layBg, text)
        // Returning true consumes the long press.
        return true
    }
}
