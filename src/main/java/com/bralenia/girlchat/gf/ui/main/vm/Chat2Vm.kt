package com.bralenia.girlchat.gf.ui.main.vm

import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.vftools.VfLiveData

class Chat2Vm: VfViewModel() {

    /**
     * Posts the list response, or null when the load failed (Chat2Callback).
     */
    val collectListData: VfLiveData<Any> = VfLiveData()
    /**
     * Posts the un-collect response on success (ViewModelCallback); the row is then removed.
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
            Chat2Callback(this, 0)(it)
        },{
            Chat2Callback(this, 1)(it)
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
            ViewModelCallback(this, botId, 1)(it)
        },{
            Chat2Callback(this, 2)(it)
        })
    }
}
