package com.bralenia.girlchat.gf.ui.main.vm

import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.vftools.VfLiveData

class Chat1Vm: VfViewModel() {

    /**
     * Carries a Pair: the response tagged 2 on success, or the error message tagged 3.
     */
    val deleteChatData: VfLiveData<Any> = VfLiveData()
    /**
     * Carries a Pair: the response tagged 0 on success, or the error message tagged 1.
     */
    val chatListData: VfLiveData<Any> = VfLiveData()

    fun getChatList(page: Int, size: Int) {
        val param = VfParams.create().apply {
            params["page"] = page
            params["size"] = size
        }
        launchRequest({
            api.listChattingMessages(param.toRequestBody())
        },{
            chatListData.setValue(it to 0)
        },{
            chatListData.setValue(it.errMsg to 1)
        })
    }

    fun deleteChat(botId: Int) {
        showLoading()
        val param = VfParams.create().apply {
            params["bot_id"] = botId
        }
        launchRequest({
            api.deleteBot(param.toRequestBody())
        },{
            deleteChatData.setValue(it to 2)
        },{
            deleteChatData.setValue(it.errMsg to 3)
        })
    }
}
