/*
 * Runs a lifetime-VIP purchase when invoked, ignoring its argument. Type 0 casts owner to
 * LifeTimeDialog, and any other value casts it to LifetimeRightsActivity. Both paths show loading
 * and fire buyVipReport through the owner's viewModel without waiting for its answer. They then
 * start the purchase in a coroutine on the owner's lifecycle scope. The dialog path hands the
 * purchase to goPay, while the activity path runs it here and handles success and failure itself.
 */
package com.bralenia.girlchat.gf.ui.life

import androidx.lifecycle.coroutineScope
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.bean.LifeTimePriceBean
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.vftools.Tools
import io.evvetia.androidsdk.GooglePlayManager
import io.evvetia.androidsdk.model.PurchaseParams
import kotlinx.coroutines.launch

class BuyClickListener(private val owner: Any, private val priceBean: LifeTimePriceBean, private val type: Int) : (Any?) -> Unit {

    // 0: owner is a LifeTimeDialog, otherwise: owner is a LifetimeRightsActivity
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                val skuId = priceBean.vip_product_id
                val price = priceBean.price
                // Throws ClassCastException if type is 0 but owner is not a LifeTimeDialog.
                val dialog = owner as LifeTimeDialog
                dialog.showLoading()
                val uid = VfCoreData.getUserId()
                val param = VfParams.create()
                dialog.viewModel.launchRequest(
                    {
                        (dialog.viewModel as LifetimeVm).buyVipReport(param)
                    },
                    { },
                    { }
                )
                // This coroutine is cancelled when the dialog's lifecycle is destroyed; the price
                // reaches goPay as a Double.
                dialog.lifecycle.coroutineScope.launch {
                    dialog.goPay(skuId, uid, price.toDouble())
                }
            }

            else -> {
                val skuId = priceBean.vip_product_id
                val price = priceBean.price
                val activity = owner as LifetimeRightsActivity
                activity.showLoading()
                val uid = VfCoreData.getUserId()
                val param = VfParams.create()
                activity.viewModel.launchRequest(
                    {
                        (activity.viewModel as LifetimeVm).buyVipReport(param)
                    },
                    { },
                    { }
                )
                activity.lifecycle.coroutineScope.launch {
                    // On this path the price goes into PurchaseParams as a Float instead.
                    val pmRes = GooglePlayManager.d(activity, skuId, PurchaseParams(uid, price.toFloat()))
                    activity.dismissLoading()
                    // Loading is dismissed before this check, so it clears on both outcomes; a
                    // true result marks the user VIP, refreshes user info and closes the screen.
                    if (pmRes) {
                        VfCoreData.setAndroidVip()
                        VfCoreData.refreshUserInfo()
                        activity.finish()
                    } else {
                        Tools.showToast(
                            activity.getString(R.string.pay_error)
                        )
                    }
                }
            }
        }
    }

}
