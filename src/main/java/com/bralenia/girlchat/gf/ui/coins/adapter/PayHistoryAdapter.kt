/*
 * Binds pay-history rows, naming each by its type through typeMap and showing the amount with its
 * sign.
 */
package com.bralenia.girlchat.gf.ui.coins.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bralenia.girlchat.gf.base.VfAdapter
import com.bralenia.girlchat.gf.bean.l.PayListHisEntity
import com.bralenia.girlchat.gf.bean.l.PayType
import com.bralenia.girlchat.gf.databinding.ItemRecordBinding

class PayHistoryAdapter(val typeMap: HashMap<Int, PayType>) :
    VfAdapter<PayListHisEntity, ItemRecordBinding>() {

    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemRecordBinding.inflate(inflater, parent, false)

    override fun bindItem(holder: BaseViewHolder, item: PayListHisEntity, position: Int) {
        val data = items
        if (position >= data.size) {
            return
        }

        (holder.binding as ItemRecordBinding).run {
            // A type missing from typeMap is labelled All.
            tvName.text = typeMap[data[position].type]?.name ?: "All"
            tvTime.text = data[position].c_time

            // Positive amounts get a plus sign and the selected state on number and unit, e.g. 20
            // shows +20; zero or negative amounts, e.g. -5, show as they are and unselected, so
            // the selected state can style gains and spends differently.
            if (data[position].num > 0) {
                tvNumber.isSelected = true
                tvNumber.text = "+${data[position].num}"
                txUnit.isSelected = true
            } else {
                tvNumber.isSelected = false
                tvNumber.text = "${data[position].num}"
                txUnit.isSelected = false
            }
        }
    }
}
