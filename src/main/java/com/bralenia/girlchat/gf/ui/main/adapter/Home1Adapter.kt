/*
 * Binds home list cards from FixListData (name, personality, card and collect counts, an NSFW flag
 * and a cover image) and reports a tap on a card through onItemClick. Name and description views
 * are hidden when their text is empty, which removes them from the layout.
 */
package com.bralenia.girlchat.gf.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.kotlin.extensions.view.setClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfAdapter
import com.bralenia.girlchat.gf.bean.FixListData
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.vftools.formatCount
import com.bralenia.girlchat.gf.databinding.ItemHome1Binding
import com.bralenia.girlchat.gf.vftools.ImageLoadTool

class Home1Adapter : VfAdapter<FixListData, ItemHome1Binding>() {

    var onItemClick: ((item: FixListData) -> Unit)? = null

    override fun createItemBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemHome1Binding {
        return ItemHome1Binding.inflate(inflater, parent, false)
    }

    override fun bindItem(holder: BaseViewHolder, item: FixListData, position: Int) {
        // Ignores positions beyond the current list.
        if (position >= items.size) return
        val bind = holder.binding
        // The whole item view takes the tap, and each bind replaces the listener with one holding
        // the current item.
        holder.itemView.setClick {
            onItemClick?.invoke(item)
        }

        // ---- 文本安全处理 ----
        val safeName = item.name.ifEmpty { "" }
        // A null personality becomes an empty string, which also hides the description below.
        val safePersonality = item.personality ?: ""

        bind.txtName.text = safeName
        bind.ttxDesc.text = safePersonality

        // ---- 控制视图显示 ----
        bind.txtName.isVisible = safeName.isNotEmpty()
        bind.ttxDesc.isVisible = safePersonality.isNotEmpty()

        bind.txtCardNum.text = item.card_num.formatCount()
        bind.txtHotNum.text = item.collect_num.formatCount()

        // The flag shows only when NSFW is enabled and type is 1; otherwise it is always
        // hidden.
        if (VfCoreData.isNsfwEnabled()) {
            bind.imgNSfwFlag.isVisible = item.type == 1
        } else {
            bind.imgNSfwFlag.isVisible = false
        }

        // Passes vf_default_list for both fallback images; a null cover_image gives a null URL.
        ImageLoadTool.display(
            bind.imgCover.context, bind.imgCover,
            item.cover_image?.url,
            R.mipmap.vf_default_list,
            R.mipmap.vf_default_list,
            0
        )

    }

}
