/*
 * Applies request results to a LifeTimeDialog, with type picking the branch: 0 fills the benefits
 * list, 1 shows the price and arms the buy button, and any other value dismisses the dialog and
 * ignores the argument.
 */
package com.bralenia.girlchat.gf.ui.life

import android.annotation.SuppressLint
import com.kotlin.extensions.view.a
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.LifeTimeContentBean
import com.bralenia.girlchat.gf.bean.LifeTimePriceBean

class LifeTimeDialogCallback(private val dialog: LifeTimeDialog, private val type: Int) :
    (Any?) -> Unit {

    // 0: content list result, 1: price result, otherwise: close click
    @SuppressLint("SetTextI18n")
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                val bean = it as BaseBean<*>
                // The cast to a list type is unchecked, so wrong element types fail only when
                // items are read; null data leaves the list unchanged.
                val mList: List<LifeTimeContentBean>? = bean.data as List<LifeTimeContentBean>?
                if (mList != null) {
                    dialog.adapter.items = mList.toMutableList()
                    dialog.adapter.notifyDataSetChanged()
                }
            }

            1 -> {
                val bean = it as BaseBean<*>
                val data: LifeTimePriceBean? = bean.data as LifeTimePriceBean?
                if (data != null) {
                    // A price of 9.99 shows as "9.99$".
                    dialog.binding.tvPrice.text = data.price.toString() + "$"
                    dialog.binding.tvBuy.alpha = 1f
                    // Type 0 makes BuyClickListener treat this dialog as its owner.
                    dialog.binding.tvBuy.a(BuyClickListener(dialog, data, 0))
                }
            }

            else -> {
                dialog.dismiss()
            }
        }
    }

}
