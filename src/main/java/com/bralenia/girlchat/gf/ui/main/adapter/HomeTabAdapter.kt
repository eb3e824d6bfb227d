/*
 * Renders a row of home tabs, marking the tab at selectedPosition as selected with its divider
 * shown, and reports tab taps by position.
 */
package com.bralenia.girlchat.gf.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.kotlin.extensions.view.setClick
import com.bralenia.girlchat.gf.base.VfAdapter
import com.bralenia.girlchat.gf.bean.l.HomeTabBean
import com.bralenia.girlchat.gf.databinding.ItemHomeTabBinding
import com.bralenia.girlchat.gf.ui.main.fragment.HomeActionHandler

class HomeTabAdapter : VfAdapter<HomeTabBean, ItemHomeTabBinding>() {

    /**
     * Plain field: changing it does not rebind rows by itself, so rows update only when they are
     * bound again.
     */
    var selectedPosition = 0

    var onTabClick: ((Int) -> Unit)? = null

    override fun createItemBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemHomeTabBinding {
        return ItemHomeTabBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(holder: BaseViewHolder, item: HomeTabBean, position: Int) {
        if (position >= items.size) return
        holder.binding.txtTitle.text = item.tabName ?: ""
        holder.binding.txtTitle.isSelected = position == selectedPosition
        holder.binding.divide.isVisible = position == selectedPosition

        // Passes the position captured at this bind, not the item.
        holder.binding.mainItem.setClick { onTabClick?.invoke(position) }

    }

}
