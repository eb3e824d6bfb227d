/*
 * Routes one untyped argument to one of six coin-page actions, chosen by the kind fixed at
 * construction. The actions are: show the pay-page ad, start payment for a pack, refresh user
 * info, rebuild the pack list, open the activity dialog, or grant the ad reward. Each action works
 * through the shared CoinsActivity, using its loading state, lifecycle scope, adapter and view
 * model.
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

class CoinsActionHandler(private val activity: CoinsActivity,private val kind: Int): Function1<Any?, Unit> {
  /**
   * Kind 0 and 2 expect a View, 1 a ListBean, 3 a nullable BaseBean, 4 a nullable View, and any
   * other kind a Boolean. An argument of another type makes the cast throw ClassCastException.
   */
  override  fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                current(p1 as View)
            }

            1 -> {
                buyClick(p1 as BuyListEntity.ListBean)
            }
            2 -> {
                refresh(p1 as View)
            }
            3 -> {
                refreshPage(p1 as BaseBean<BuyListEntity>?)
            }
            4 -> {
                more(p1 as View?)
            }
            else -> {
                seeAd(p1 as Boolean)
            }
        }
    }
   private fun current(p1: View) {
        if(VfAdType.PayPageAd.instance.canShow()){
            activity.viewModel.showLoading()
            // The job is kept on the activity so that it can be reached there. Loading is shown
            // first, and only when the pay-page ad reports it can show.
            activity.coroutineJob=activity.lifecycleScope.launch {
                activity.showAd()
            }
        }
    }



    private fun buyClick(p1: BuyListEntity.ListBean) {
        val appId =p1.apple_id
        val currency =p1.price
        val pointFirst =p1.first
        activity.showLoading()
        val uid = VfCoreData.getUserId()
        // Loading is shown before goPay starts inside the lifecycle coroutine. Leaving the screen
        // cancels the payment coroutine.
        activity.lifecycle.coroutineScope.launch {
            activity.goPay(appId, uid, currency,pointFirst)
        }
    }

    private fun refresh(p1: View) {
        activity.showLoading()
        VfCoreData.refreshUserInfo()

    }

    private fun refreshPage(p1: BaseBean<BuyListEntity>?) {
        val dataList = ArrayList<BuyListEntity.ListBean>()
        // The first-charge pack is flagged and placed ahead of the regular list. A null bean or
        // null data gives an empty list, which clears the adapter.
        p1?.data?.first_pay?.apply {
            first=true
            dataList.add(this)
        }
        p1?.data?.list?.let {
            dataList.addAll(it)
        }
        activity.adapterLazy.value.replaceItems(dataList)
    }

    private fun more(p1: View?) {
            ActDialog().show(activity.supportFragmentManager, "act")
    }

    private fun seeAd(p1: Boolean) {
        val isSuccess: Boolean = p1
        if (isSuccess) { // 看完广告后的奖励
            // Runs only on success. The count becomes today's count plus one, so a count of 2
            // becomes 3, before the reward is requested and the ad state is redrawn.
            VfAdControl.buyPageCount = VfAdControl.getBuyPageAdCountToday() + 1
            activity.viewModel.getTaskReward("ad_in_buy_page")

            activity.refreshAdState()
        }

    }


}
