/*
 * Binds each of the user's role entries into a card with name, personality, card and collect
 * counts, cover image, an NSFW badge and a review-status badge. Rows come from the items list of
 * the VfAdapter base. A tap on the card goes to itemListener and a tap on the edit area goes to
 * editListener, and each receives the bound entry.
 */
package com.bralenia.girlchat.gf.ui.create.role.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.click
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfAdapter
import com.bralenia.girlchat.gf.bean.l.MyRolesListBean
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.core.formatCount
import com.bralenia.girlchat.gf.databinding.ItemMybotBinding
import com.bralenia.girlchat.gf.vftools.ImageLoadTool

class MyBotListAdapter : VfAdapter<MyRolesListBean, ItemMybotBinding>() {

    var itemListener: ((MyRolesListBean) -> Unit)? = null
    var editListener: ((MyRolesListBean) -> Unit)? = null

    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemMybotBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(holder: BaseViewHolder, item: MyRolesListBean, position: Int) {
        // Binding is skipped when the position lies past the current items, and the row keeps its
        // earlier content.
        if (position >= items.size) return
        val binding = holder.binding as ItemMybotBinding
        holder.itemView.click {
            itemListener?.invoke(item)
        }

        val name = if (item.name.isEmpty()) "" else item.name
        val desc = item.personality ?: ""
        binding.txtName.text = name
        binding.ttxDesc.text = desc
        // An empty name, or a null or empty personality, hides its text view instead of leaving a
        // blank line.
        binding.txtName.visibility = if (name.isEmpty()) View.GONE else View.VISIBLE
        binding.ttxDesc.visibility = if (desc.isEmpty()) View.GONE else View.VISIBLE
        binding.txtCardNum.text = formatCount(item.card_num)
        binding.txtHotNum.text = formatCount(item.collect_num)
        // The badge appears only when NSFW content is enabled and the entry's type is 1.
        if (VfCoreData.isNsfwEnabled()) {
            binding.imgNSfwFlag.visibility = if (item.type == 1) View.VISIBLE else View.GONE
        } else {
            binding.imgNSfwFlag.visibility = View.GONE
        }

        ImageLoadTool.display(
            binding.imgCover.context,
            binding.imgCover,
            item.cover_image?.url,
            R.mipmap.vf_default_list, R.mipmap.vf_default_list, 0
        )

        // Only statuses 1, 2 and 3 set the status background and icon. Any other value leaves
        // whatever a recycled row last showed.
        when (item.status) {
            3 -> {
                binding.rlStatue.setBackgroundResource(R.drawable.bg_3a2c_r14)
                binding.imgStatue.setImageResource(R.mipmap.role_rejuct)
            }

            2 -> {
                binding.rlStatue.setBackgroundResource(R.drawable.bg_c44d_r14)
                binding.imgStatue.setImageResource(R.mipmap.role_success)
            }

            1 -> {
                binding.rlStatue.setBackgroundResource(R.drawable.bg_c756_r14)
                binding.imgStatue.setImageResource(R.mipmap.role_ing)
            }
        }
        binding.llEdit.click {
            editListener?.invoke(item)
        }

    }

}
