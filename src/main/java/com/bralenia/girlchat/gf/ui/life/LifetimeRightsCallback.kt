/*
 * Applies request results to LifetimeRightsActivity: type 0 fills the benefits list from a
 * BaseBean of LifeTimeContentBean, and any other value shows the price and arms the buy button.
 * Unlike the dialog callback, there is no close branch.
 */
package com.bralenia.girlchat.gf.ui.life

import android.annotation.SuppressLint
import com.kotlin.extensions.view.a
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.LifeTimeContentBean
import com.bralenia.girlchat.gf.bean.LifeTimePriceBean

class LifetimeRightsCallback(
    private val activity: LifetimeRightsActivity,
    private val type: Int
) : (Any?) -> Unit {

    // 0: content list result, otherwise: price result
    @SuppressLint("SetTextI18n")
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                // Throws if it is null or not a BaseBean; null data leaves the list unchanged.
                val bean = it as BaseBean<*>
                val mList: List<LifeTimeContentBean>? = bean.data as List<LifeTimeContentBean>?
                if (mList != null) {
                    activity.adapter.items = mList.toMutableList()
                    activity.adapter.notifyDataSetChanged()
                }
            }

            else -> {
                val bean = it as BaseBean<*>
                val data: LifeTimePriceBean? = bean.data as LifeTimePriceBean?
                if (data != null) {
                    activity.binding.tvPrice.text = data.price.toString() + "$"
                    activity.binding.tvBuy.alpha = 1f
                    // Type 1 makes BuyClickListener cast its owner to LifetimeRightsActivity.
                    activity.binding.tvBuy.a(BuyClickListener(activity, data, 1))
                }
            }
        }
    }

}
