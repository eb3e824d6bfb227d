package com.bralenia.girlchat.gf.ui.life

import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.LifeTimeContentBean
import com.bralenia.girlchat.gf.bean.LifeTimePriceBean
import com.bralenia.girlchat.gf.vftools.VfLiveData
import retrofit2.Response

class LifetimeVm : VfViewModel() {

    val vipListData = VfLiveData<BaseBean<List<LifeTimeContentBean>>>()
    val vipPriceData = VfLiveData<BaseBean<LifeTimePriceBean>>()

    /** Loads the lifetime-VIP benefits into vipListData, as LifetimeRightsActivity does. */
    fun getVipList() {
        showLoading()
        launchRequest({ api.getVipPageInfo(VfParams.create().toRequestBody()) }, LifetimeCallback(this, 2), LifetimeCallback(this, 3))
    }

    /** Loads the lifetime-VIP product and price into vipPriceData. */
    fun getVipPrice() {
        showLoading()
        launchRequest({ api.getVipProductId(VfParams.create().toRequestBody()) }, LifetimeCallback(this, 0), LifetimeCallback(this, 1))
    }

    suspend fun buyActReport(params: VfParams): Response<BaseBean<Any>> {
        return api.dealActItem(params.toRequestBody())
    }

    /** Reports the act product about to be bought; the answer is not waited for. */
    fun buyActReport(actId: Int, productId: Int) {
        val params = VfParams.create()
        params.putParam("act_id", actId)
        params.putParam("product_id", productId)
        launchRequest({ buyActReport(params) }, { }, { })
    }

    suspend fun buyVipReport(params: VfParams): Response<BaseBean<Any>> {
        return api.reportVipPurchase(params.toRequestBody())
    }
}
