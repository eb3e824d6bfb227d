/*
 * Lists pay types for the history screen's filter panel; selectedIndex holds the pending choice,
 * starting at the first row, which CoinsSpeedRecordCallback reads on confirm and resets to the
 * confirmed type on cancel.
 */
package com.bralenia.girlchat.gf.ui.coins.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.kotlin.extensions.view.setOnDebouncedListener
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfAdapter
import com.bralenia.girlchat.gf.bean.l.PayType
import com.bralenia.girlchat.gf.core.applyFont
import com.bralenia.girlchat.gf.databinding.ItemPTypeBinding

class PayTypeAdapter : VfAdapter<PayType, ItemPTypeBinding>() {
    var selectedIndex: Int = 0

    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemPTypeBinding.inflate(inflater, parent, false)

    override fun bindItem(holder: BaseViewHolder, item: PayType, position: Int) {
        if (position >= this.items.size) {
            return
        }
        with(holder.binding as ItemPTypeBinding) {
            // Tapping another row moves selectedIndex and redraws both affected rows, which then
            // rebind with the selected state and bold font while all others use the medium font.
            layRoot.setOnDebouncedListener {
                if (position != selectedIndex) {
                    val oldIndex = selectedIndex
                    selectedIndex = position
                    notifyItemChanged(oldIndex)
                    notifyItemChanged(position)
                }
            }
            txtSelect.text = item.name
            layRoot.isSelected = position == selectedIndex
            txtSelect.isSelected = position == selectedIndex
            txtSelect.applyFont(if (position == selectedIndex) R.font.roboto_bold else R.font.roboto_medium)
        }
    }
}
