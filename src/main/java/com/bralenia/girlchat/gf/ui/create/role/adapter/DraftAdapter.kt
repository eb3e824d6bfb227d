/*
 * Binds CreateRoleEntity drafts into ItemMybotBinding rows on top of VfAdapter, which supplies
 * items and the holder's binding. Tapping a row and tapping the edit area each pass the whole
 * entity, not a position, to their own optional lambda. Each row shows name, introduction, photo
 * count, a cover from the first photo and the NSFW flag described below.
 */
package com.bralenia.girlchat.gf.ui.create.role.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.oneClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfAdapter
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.core.formatCount
import com.bralenia.girlchat.gf.databinding.ItemMybotBinding
import com.bralenia.girlchat.gf.db.createrole.CreateRoleEntity
import com.bralenia.girlchat.gf.vftools.ImageLoadTool

class DraftAdapter : VfAdapter<CreateRoleEntity, ItemMybotBinding>() {

    var itemClickListener: ((CreateRoleEntity) -> Unit)? = null
    var editClickListener: ((CreateRoleEntity) -> Unit)? = null


    override fun createItemBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding = ItemMybotBinding.inflate(layoutInflater, parent, false)

    override fun bindItem(holder: BaseViewHolder, item: CreateRoleEntity, position: Int) {
        val viewBinding = holder.binding as ItemMybotBinding
        // Binding stops for a position past the end of items, so a stale position never indexes
        // the list.
        if (position >= items.size) return

        holder.itemView.oneClick {
            itemClickListener?.invoke(item)
        }

        val name = if (item.name.isEmpty()) "" else item.name
        // A null introduction becomes empty text. Empty name or description views are then hidden.
        val desc = item.introduction ?: ""

        viewBinding.apply {
            txtName.text = name
            ttxDesc.text = desc

            txtName.isVisible = (name.isNotEmpty())
            ttxDesc.isVisible = (desc.isNotEmpty())
            // The card count is the number of photos, formatted by formatCount.
            txtCardNum.text = formatCount(item.photos.size)
            // The hot count is always shown as "0" for drafts.
            txtHotNum.text = "0"
            // The NSFW flag needs both NSFW enabled and type == 1. Without NSFW enabled it is
            // always hidden.
            if (VfCoreData.isNsfwEnabled()) {
                imgNSfwFlag.isVisible = (item.type == 1)
            } else {
                imgNSfwFlag.isVisible = false
            }

            // The first photo is the cover, with the default list image as both placeholder and
            // error image. A draft with no photos shows the default image directly.
            if (item.photos.size > 0) {
                ImageLoadTool.display(imgCover.context, imgCover, item.photos[0].url,
                    R.mipmap.vf_default_list,
                    R.mipmap.vf_default_list,
                    0)
            } else {
                imgCover.setImageResource(R.mipmap.vf_default_list)
            }

            // The status area is always hidden on draft rows.
            rlStatue.isVisible = false

            llEdit.oneClick {
                editClickListener?.invoke(item)
            }
        }
    }


}
