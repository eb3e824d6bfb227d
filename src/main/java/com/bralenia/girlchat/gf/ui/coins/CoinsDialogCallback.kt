/*
 * Turns coin-dialog events into actions: each instance is a plain (Any?) -> Unit whose behaviour
 * is fixed by the action code given at construction, and the payload is cast to the type that code
 * expects. Buying, ad watching, list refresh, dismissal, user-info refresh and the activity popup
 * all act on the shared CoinsDialog, whose adapter, view model, loading state and actJob are the
 * state touched here.
 */
package com.bralenia.girlchat.gf.ui.coins

import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.bralenia.girlchat.gf.ads.VfAdControl
import com.bralenia.girlchat.gf.ads.VfAdType
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.l.BuyListEntity
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.ui.life.ActDialog
import kotlinx.coroutines.launch

class CoinsDialogCallback(val dialog: CoinsDialog, val action: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                //choose coin item
                p1 as BuyListEntity.ListBean

                val goodId = p1.apple_id
                val price = p1.price
                val isFirst = p1.first
                dialog.showLoading()
                val userId = VfCoreData.getUserId()
                // The payment runs in the dialog's own lifecycle scope, so it is cancelled if the
                // dialog is destroyed; loading is shown before the launch so it covers the whole
                // payment call.
                dialog.lifecycle.coroutineScope.launch {
                    dialog.goPay(goodId, userId, price, isFirst)
                }
            }

            1 -> {
                //看广告
                if (VfAdType.PayDialogAd.instance.canShow()) {
                    dialog.showLoading()
                    // Unlike the payment, the ad coroutine lives in the hosting activity's scope,
                    // and its Job is kept in the dialog's actJob.
                    dialog.actJob = dialog.requireActivity().lifecycleScope.launch {
                        dialog.showAd()
                    }
                }
            }

            2 -> {
                //update data
                val response = p1 as BaseBean<BuyListEntity>?

                val totalData = mutableListOf<BuyListEntity.ListBean>()
                response?.let {
                    // The first-purchase offer is flagged first and placed ahead of the regular
                    // list, so CoinsAdapter shows its first-charge label; a null response leaves
                    // the list empty and clears the adapter.
                    it.data?.first_pay?.let {
                        it.first = true
                        totalData.add(it)
                    }
                }

                response?.let {
                    it.data?.list?.let {
                        totalData.addAll(it)
                    }
                }

                dialog.adapter.replaceItems(totalData)
            }

            3 -> {
                dialog.dismiss()
            }

            4 -> {
                //update user info
                dialog.showLoading()
                VfCoreData.refreshUserInfo()
            }

            5 -> {
                p1 as View?
                ActDialog().show(dialog.childFragmentManager, "act")
            }

            else -> { //pay dialog ad 看完广告的回调
                p1 as Boolean
                // Only a completed ad counts: today's count plus one becomes the stored count,
                // e.g. 2 watched today makes it 3, then the normal reward is requested; false does
                // nothing.
                if (p1) {
                    VfAdControl.normalCount = VfAdControl.getNormalAdCountToday() + 1
                    dialog.viewModel.getTaskReward("normal")

                    //刷新布局
                    dialog.updateAdView()
                }
            }
        }
    }
}
