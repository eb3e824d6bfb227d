/*
 * Binds card records into grid cells. Each cell shows the card image, hides the lock overlay once
 * the card is unlocked, and shows the heart and coin counters only when their values are non-zero.
 * createItemBinding inflates the cell layout, and bindItem fills it from one CardEntity. A tap
 * reports the bound position through the optional itemClickListener, which the hosting fragment
 * sets.
 */
package com.bralenia.girlchat.gf.ui.botinfo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.click
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfAdapter
import com.bralenia.girlchat.gf.databinding.ItemBotCardBinding
import com.bralenia.girlchat.gf.db.card.CardEntity
import com.bralenia.girlchat.gf.vftools.ImageLoadTool

class BotCardAdapter: VfAdapter<CardEntity, ItemBotCardBinding>() {
    var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemBotCardBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(holder: BaseViewHolder, data: CardEntity, position: Int) {
        val bean = data as CardEntity
        // Skips binding when the position lies past the current item list, which leaves the cell
        // showing whatever it held before.
        if (position >= items.size) {
            return
        }
        val binding = holder.binding as ItemBotCardBinding
        // The click passes the position given to this bind call, not an item lookup, so the
        // receiver must index into the adapter's items itself.
        holder.itemView.click {
            itemClickListener?.onItemClick(position)
        }

        // The last argument is 0 for unlocked cards and 25 for locked ones, and the default list
        // image serves as both placeholder and error image.
        ImageLoadTool.display(binding.ivCard.context, binding.ivCard, bean.card_url, R.mipmap.vf_default_list, R.mipmap.vf_default_list, if (bean.is_unlock) 0 else 25)

        if (bean.is_unlock) {
            binding.layUnLock.visibility = View.GONE
        } else {
            binding.layUnLock.visibility = View.VISIBLE
        }
        // All three views are made visible again first because recycled cells may still carry GONE
        // from the card they showed before.
        binding.tvLine.visibility = View.VISIBLE
        binding.layHeart.visibility = View.VISIBLE
        binding.layCoins.visibility = View.VISIBLE
        // Either zero hides the tvLine divider. For example, intimacy 5 and point 0 leave only the
        // heart block, with no divider.
        if(bean.intimacy_value == 0) {
            binding.tvLine.visibility = View.GONE
            binding.layHeart.visibility = View.GONE
        }
        if(bean.point == 0) {
            binding.tvLine.visibility = View.GONE
            binding.layCoins.visibility = View.GONE
        }
        binding.tvHeartNumber.text = bean.intimacy_value.toString()
        binding.tvDiamondNumber.text = bean.point.toString()
    }
}
