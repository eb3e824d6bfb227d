/*
 * Binds Role cards with a cover image, collect and card counts, an NSFW badge, name and
 * personality, and reports a tap on the card with its position and Role.
 */
package com.bralenia.girlchat.gf.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.kotlin.extensions.view.setClick
import com.bralenia.girlchat.gf.base.VfAdapter
import com.bralenia.girlchat.gf.bean.l.Role
import com.bralenia.girlchat.gf.databinding.ItemPlanetBinding
import com.bralenia.girlchat.gf.vftools.ImageLoadTool
import com.bralenia.girlchat.gf.vftools.formatCount

class PlanetAdapter : VfAdapter<Role, ItemPlanetBinding>() {

    var onItemAction: ((position: Int, item: Role) -> Unit)? = null

    /**
     * Exposes the adapter's items to callers as a read-only List type.
     */
    val itemOrEmpty: List<Role> get() = items

    override fun createItemBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemPlanetBinding {
        // 注意参数顺序：先 inflater，再 parent，最后 attachToParent=false
        return ItemPlanetBinding.inflate(inflater, parent, /* attachToParent = */ false)
    }

    override fun bindItem(
        holder: BaseViewHolder,
        item: Role,
        position: Int
    ) {
        // Ignores positions beyond the current list.
        if (position >= items.size) return
        val b = holder.binding
        // 封面图
        ImageLoadTool.displaySimple(b.imgBg.context, b.imgBg, item.coverImage.url)

        // 数值文案
        b.txtCC.text = item.collectNum.formatCount()
        // Counts go through formatCount; the badge below depends only on type, with no NSFW
        // setting check as in Home1Adapter.
        b.txtCard1.text = item.cardNum.formatCount()

        // NSFW 角标可见性（type=1 时显示）
        b.imgNsfw.isVisible = item.type == 1

        // 文案
        b.txtName.text = item.name
        b.txtDesc.text = item.personality
        b.txtDesc.isVisible = item.personality.isNotEmpty()

        b.root.setClick {
            // Sends the position from this bind along with its item.
            onItemAction?.invoke(position, item)
        }

    }

}
