/*
 * Lists date strings with one highlighted row; selectedIndex starts at the second row (1), and
 * tapping another row moves the highlight.
 */
package com.bralenia.girlchat.gf.ui.coins.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.kotlin.extensions.view.setOnDebouncedListener
import com.bralenia.girlchat.gf.base.VfAdapter
import com.bralenia.girlchat.gf.databinding.ItemDataBinding

class ChoseDataAdapter : VfAdapter<String, ItemDataBinding>() {
    var selectedIndex: Int = 1

    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemDataBinding.inflate(inflater, parent, false)

    override fun bindItem(holder: BaseViewHolder, item: String, position: Int) {
        if (position >= this.items.size) {
            return
        }
        with(holder.binding as ItemDataBinding) {
            // A tap on an unselected row stores its position and redraws the old and new rows so
            // each rebinds and swaps between the normal and selected text views; e.g. tapping row
            // 3 while row 1 is selected rebinds rows 1 and 3.
            root.setOnDebouncedListener {
                if (position != selectedIndex) {
                    val oldIndex = selectedIndex
                    selectedIndex = position
                    notifyItemChanged(oldIndex)
                    notifyItemChanged(position)
                }
            }
            tvTextNormal.text = item
            tvTextSelect.text = item
            tvTextSelect.isVisible = position == selectedIndex
            tvTextNormal.isVisible = position != selectedIndex
        }
    }
}
