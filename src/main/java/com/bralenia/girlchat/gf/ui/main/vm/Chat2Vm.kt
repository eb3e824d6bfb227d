package com.bralenia.girlchat.gf.ui.main.vm

import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.vftools.VfLiveData

class Chat2Vm: VfViewModel() {

    /**
     * Posts the response tagged 0, or the error message tagged 1.
     */
    val collectListData: VfLiveData<Any> = VfLiveData()
    /**
     * Success posts the botId tagged 1 and failure posts the error message tagged 2, so here 1
     * means success, unlike collectListData.
     */
    val changeCollectData: VfLiveData<Any> = VfLiveData()

    fun getCollectList(page: Int, size: Int) {
        val param = VfParams.create().apply {
            params["page"] = page
            params["size"] = size
        }
        launchRequest({
            api.listCollectedMessages(param.toRequestBody())
        },{
            collectListData.setValue(it to 0)
        },{
            collectListData.setValue(it.errMsg to 1)
        })
    }

    fun changeCollect(botId: Int) {
        showLoading()
        val param = VfParams.create().apply {
            params["bot_id"] = botId
        }
        launchRequest({
            api.collect(param.toRequestBody())
        },{
            changeCollectData.setValue(botId to 1)
        },{
            changeCollectData.setValue(it.errMsg to 2)
        })
    }
}
