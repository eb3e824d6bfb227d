/*
 * Binds coin packages for purchase, showing coin count, current and struck-through old price and a
 * discount badge, and passes the tapped package to onItemClick.
 */
package com.bralenia.girlchat.gf.ui.coins.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.kotlin.extensions.getApp
import com.kotlin.extensions.view.setOnDebouncedListener
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfAdapter
import com.bralenia.girlchat.gf.bean.l.BuyListEntity
import com.bralenia.girlchat.gf.databinding.ItemCoinsBinding

class CoinsAdapter : VfAdapter<BuyListEntity.ListBean, ItemCoinsBinding>() {

    var onItemClick: ((BuyListEntity.ListBean) -> Unit)? = null

    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemCoinsBinding.inflate(inflater, parent, false)

    override fun bindItem(holder: BaseViewHolder, item: BuyListEntity.ListBean, position: Int) {
        if (position >= this.items.size) {
            return
        }

        (holder.binding as ItemCoinsBinding).run {
            imgFirstBg.isSelected = item.first
            txtCoinNum.text = "${item.point}"
            // The first dollar sign is literal text, so a price of 4.99 shows as $4.99.
            txtCurrentPrice.text = "$${item.price}"
            txtOldPrice.text = "$${item.old_price}"
            txtOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            // The discount is the percentage saved, truncated to an integer: old price 10 and
            // price 7 give 30, shown as 30% OFF; first-purchase items show the first-charge string
            // instead.
            val discord = ((item.old_price - item.price) * 100 / item.old_price).toInt()
            if (item.first) {
                txtDiscord.text = getApp().getString(R.string.first_charge)
            } else {
                txtDiscord.text = "$discord% OFF"
            }

            root.setOnDebouncedListener {
                onItemClick?.invoke(item)
            }
        }
    }
}
