/*
 * Requests one page of bots and exposes the result through plantLiveData, which PlantCallback
 * fills.
 */
package com.bralenia.girlchat.gf.ui.main.vm

import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.l.FindBean
import com.bralenia.girlchat.gf.vftools.VfLiveData

class PlantVm: VfViewModel() {
    val plantLiveData = VfLiveData<BaseBean<FindBean>>()
    
    fun getList(currentPage: Int, pageSize: Int) {
        // showLoading here is paired with the hideLoading calls in both PlantCallback branches.
        showLoading()
        val params = VfParams.create()
        params.paramMap.put("currentPage", currentPage)
        params.paramMap.put("pageSize", pageSize)
        // The api call is passed as a lambda, followed by the callbacks with index 0 and index 1.
        launchRequest({api.listBots(params.toRequestBody())}, PlantCallback(this, 0), PlantCallback(this, 1))
    }
    
}
