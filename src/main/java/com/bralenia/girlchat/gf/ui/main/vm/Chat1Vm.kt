/*
 * Fetches a page of chats and deletes a bot through the api, passing each response to a new
 * Chat1Callback with a mode code: 0 and 1 for list success and failure, 2 and 3 for delete success
 * and failure.
 */
package com.bralenia.girlchat.gf.ui.main.vm

import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.vftools.VfLiveData

class Chat1Vm: VfViewModel() {

    /**
     * Carries the delete response; Chat1Callback posts it only on success.
     */
    val deleteChatData: VfLiveData<Any> = VfLiveData()
    /**
     * Carries the list response, or null when the load failed (Chat1Callback).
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
            Chat1Callback(this, 0)(it)
        },{
            Chat1Callback(this, 1)(it)
        })
    }

    fun deleteChat(botId: Int) {
        // Only deletion calls showLoading; the paged list load shows no loading state before its
        // request.
        showLoading()
        val param = VfParams.create().apply {
            params["bot_id"] = botId
        }
        launchRequest({
            api.deleteBot(param.toRequestBody())
        },{
            Chat1Callback(this, 2)(it)
        },{
            Chat1Callback(this, 3)(it)
        })
    }
}
