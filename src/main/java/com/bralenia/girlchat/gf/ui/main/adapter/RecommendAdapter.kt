/*
 * Binds recommended Role covers for the chat screen and forwards a tap on the chat button to the
 * onChatClick callback with that Role.
 */
package com.bralenia.girlchat.gf.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.kotlin.extensions.view.setClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfAdapter
import com.bralenia.girlchat.gf.bean.l.Role
import com.bralenia.girlchat.gf.databinding.ItemChatRecommendBinding
import com.bralenia.girlchat.gf.ui.main.fragment.ChatFragmentCallbacks
import com.bralenia.girlchat.gf.vftools.ImageLoadTool

class RecommendAdapter : VfAdapter<Role, ItemChatRecommendBinding>() {

    /**
     * Invoked with the row's Role; while null, the chat button does nothing.
     */
    var onChatClick: ChatFragmentCallbacks? = null

    override fun createItemBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ItemChatRecommendBinding {
        return ItemChatRecommendBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(
        holder: BaseViewHolder,
        item: Role,
        position: Int,
    ) {
        if (position >= items.size) return
        val bind = holder.binding
        // This adapter attaches a listener only to the chat button, not to the whole row.
        bind.txtChat.setClick { onChatClick?.invoke(item) }

        // Uses vf_default_header for both fallback images; a null coverImage gives a null URL.
        ImageLoadTool.display(
            bind.imgCover.context, bind.imgCover,
            item.coverImage?.url,
            R.mipmap.vf_default_header,
            R.mipmap.vf_default_header,
            0
        )

    }

}
