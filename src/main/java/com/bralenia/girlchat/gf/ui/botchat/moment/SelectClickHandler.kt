/*
 * Click callback for one ChoseAdapter row that toggles that row's item in the adapter's shared
 * selectedItems. It updates the bound holder's icon and background directly instead of rebinding,
 * then notifies selectListener. caseId 0 expects a BotViewHolder and any other value a
 * UserViewHolder; the two branches differ only in that cast, which throws if caseId does not match
 * the holder type.
 */
package com.bralenia.girlchat.gf.ui.botchat.moment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.girlchat.gf.R

class SelectClickHandler(private val adapter:ChoseAdapter, private val position: Int, private val holder: RecyclerView.ViewHolder, private val caseId: Int) : (View) -> Unit {
    override fun invoke(p1: View) {
        when (caseId) {
            0 -> {
                val isSelected = adapter.isSelected(adapter.items[position])
                val selection=adapter.selectedItems
                if (isSelected) {
                    // Removal uses the same id-and-type test as isSelected, so it removes every
                    // matching entry, not only the identical object.
                    selection.removeIf { it.id == adapter.items[position].id && it.type == adapter.items[position].type }
                    (holder as ChoseAdapter.BotViewHolder).selectIcon.setImageResource(R.mipmap.agree_no)
                    val op=  R.color.color_no
                    holder.selectBg.setBackgroundResource(op)
                } else {
                    // Reached only when isSelected found no match, so an item cannot be added
                    // twice.
                    selection.add( adapter.items[position])
                    (holder as ChoseAdapter.BotViewHolder).selectIcon.setImageResource(R.mipmap.agree_yes)
                    val op1=  R.drawable.bg_r10_s2_main
                    holder.selectBg.setBackgroundResource(op1)
                }
                // The listener receives the live list rather than a copy, so later toggles change
                // what it holds.
                adapter.selectListener?.onSelectionChanged(selection)
            }
            else -> {
                val isSelected = adapter.isSelected(adapter.items[position])
                val selection=adapter.selectedItems
                if (isSelected) {
                    selection.removeIf { it.id == adapter.items[position].id && it.type == adapter.items[position].type }
                    (holder as ChoseAdapter.UserViewHolder).selectIcon.setImageResource(R.mipmap.agree_no)
                    val op=  R.color.color_no
                    holder.selectBg.setBackgroundResource(op)
                } else {
                    selection.add( adapter.items[position])
                    (holder as ChoseAdapter.UserViewHolder).selectIcon.setImageResource(R.mipmap.agree_yes)
                    val op1=  R.drawable.bg_r10_s2_main
                    holder.selectBg.setBackgroundResource(op1)
                }
                adapter.selectListener?.onSelectionChanged(selection)
            }
        }
    }
}
