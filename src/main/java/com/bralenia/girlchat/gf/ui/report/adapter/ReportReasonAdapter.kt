/*
 * Shows reason strings as a single-choice list, where the row at selectedIndex shows txtSelect and
 * every other row shows txtNoSelect. A tap moves the selection, redraws all rows and passes the
 * position to the listener. Because selectedIndex starts at 0, the first reason is preselected.
 */
package com.bralenia.girlchat.gf.ui.report.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.base.VfAdapter
import com.bralenia.girlchat.gf.databinding.ItemReasonBinding
import com.bralenia.girlchat.gf.ui.report.fragment.ReportActionHandler

class ReportReasonAdapter :
    VfAdapter<String, ItemReasonBinding>() {
    var listener: ReportActionHandler? = null
    var selectedIndex = 0

    override fun createItemBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding = ItemReasonBinding.inflate(inflater, parent, false)

    override fun bindItem(
        holder: BaseViewHolder,
        item: String,
        position: Int
    ) {
        // Skips binding when the position lies past the current items.
        if (position >= items.size) return
        val binding = holder.binding as ItemReasonBinding
        binding.root.onClick {
            selectedIndex = position
            // Rebinding every row is what switches the previously selected row back to
            // txtNoSelect.
            notifyDataSetChanged()
            listener?.invoke(position)
        }
        binding.txtSelect.text = item
        binding.txtNoSelect.text = item
        binding.txtSelect.visibility =
            if (position == selectedIndex) View.VISIBLE else View.GONE
        binding.txtNoSelect.visibility =
            if (position == selectedIndex) View.GONE else View.VISIBLE
    }
}
