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

    suspend fun buyActReport(params: VfParams): Response<BaseBean<Any>> {
        return api.dealActItem(params.toRequestBody())
    }

    suspend fun buyVipReport(params: VfParams): Response<BaseBean<Any>> {
        return api.reportVipPurchase(params.toRequestBody())
    }
}
