/*
 * Requests bots for the recommend screen and exposes the result in recommendLiveData, which
 * RecommendCallback fills.
 */
package com.bralenia.girlchat.gf.ui.main.vm

import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.l.FindBean
import com.bralenia.girlchat.gf.vftools.VfLiveData

class RecommendVm : VfViewModel() {
    val recommendLiveData = VfLiveData<BaseBean<FindBean>>()
    
    /**
     * The currentPage and pageSize arguments are unused: getList(3, 50) still sends currentPage 1
     * and pageSize 20.
     */
    fun getList(currentPage: Int, pageSize: Int) {
        val params = VfParams.create()
        // Always asks for the first page of 20, whatever is passed in
        params.paramMap.put("currentPage", 1)
        params.paramMap.put("pageSize", 20)
        // Uses the same endpoint and callback pairing as PlantVm, with index 0 passed first and
        // index 1 second.
        launchRequest({ api.listBots(params.toRequestBody()) }, RecommendCallback(this, 0), RecommendCallback(this, 1))
    }
    
}
