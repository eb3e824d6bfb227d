/*
 * Holds the coin-page requests and their results: the purchasable pack list and the paged point
 * history. Each request goes through launchRequest, with a CoinsVmCallback pair keyed by index
 * handling the outcome.
 */
package com.bralenia.girlchat.gf.ui.coins

import androidx.lifecycle.map
import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.l.BuyListEntity
import com.bralenia.girlchat.gf.bean.l.PayListHisEntity
import com.bralenia.girlchat.gf.vftools.VfLiveData

class CoinsVm : VfViewModel() {
    val payListLiveData = VfLiveData<BaseBean<BuyListEntity>>()
    val payHistoryLiveData = VfLiveData<BaseBean<List<PayListHisEntity>>?>()

    /** The packs in list order: the first-charge pack, flagged first, ahead of the others. */
    val payList = payListLiveData.map { bean ->
        listOfNotNull(bean.data?.first_pay?.also { it.first = true }) + bean.data?.list.orEmpty()
    }

    fun getPayList(param: VfParams = VfParams.create()) {
        // Callback index 0 handles the pack list result, and index 1 handles its failure path.
        launchRequest({ api.getPayList(param.toRequestBody()) }, CoinsVmCallback(this, 0), CoinsVmCallback(this, 1))
    }

    fun getPontHis(timeStr: String, type: Int, page: Int, size: Int) {
        val param = VfParams.create()
        // timeStr 形如 yyyy-MM
        if (timeStr.contains("-")) {
            // Both parts are parsed as integers, so a non-numeric part throws
            // NumberFormatException. A text without a dash sends no year or month.
            val parts = timeStr.split("-")
            param.map["year"] = parts[0].toInt()
            param.map["month"] = parts[1].toInt()
        }
        // Zero or negative types send no type key, which asks for all records.
        if (type > 0) {
            param.map["type"] = type
        }
        param.map["page"] = page
        param.map["size"] = size
        // Indexes 2 and 3 pair the history result with its callbacks.
        launchRequest({ api.getPointHistory(param.toRequestBody()) }, CoinsVmCallback(this, 2), CoinsVmCallback(this, 3))
    }
}
