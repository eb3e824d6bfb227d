/*
 * Holds LiveData for the message screens and starts their requests through launchRequest. Each
 * request builds a VfParams map, sends it as a request body and gets MsgVmCallback instances whose
 * kind number chooses how the result is handled. The suspend functions return the api response
 * directly, leaving callers to handle it without these LiveData fields.
 */
package com.bralenia.girlchat.gf.ui.set

import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.vftools.VfLiveData

class MsgVm : VfViewModel() {

    val msgList = VfLiveData<Any?>()
    val sysMsgList = VfLiveData<Any?>()
    val readResult = VfLiveData<Any?>()
    val unReadCount = VfLiveData<Any?>()
    val readAllResult = VfLiveData<Any?>()

    fun fetchUnRead() {
        val vfParams = VfParams.create()
        launchRequest(
            { api.getUnreadMessageCount(vfParams.toRequestBody()) },
            MsgVmCallback(this, 0), { })
    }

    suspend fun readAll(params: VfParams) = api.readAllMessages(params.toRequestBody())

    suspend fun getSysMsgList(params: VfParams) = api.listSystemMessages(params.toRequestBody())

    /** Loads one page of system messages into msgList; a failure posts null. */
    fun getSysMsgList(page: Int, size: Int) {
        val vfParams = VfParams.create()
        vfParams.map["page"] = page
        vfParams.map["size"] = size
        // MsgVmCallback kind 1 handles the loaded page and kind 2 handles failure.
        launchRequest({ getSysMsgList(vfParams) }, MsgVmCallback(this, 1), MsgVmCallback(this, 2))
    }

    suspend fun readSysMsgById(params: VfParams) = api.getMessageDetail(params.toRequestBody())

    fun deleteMsg(id: Int) {
        // Loading is shown before the request, and callback kinds 4 and 5 receive its outcome.
        showLoading()
        val vfParams = VfParams.create()
        vfParams.map.put("id", id)
        launchRequest(
            { api.deleteMessage(vfParams.toRequestBody()) },
            MsgVmCallback(this, 4), MsgVmCallback(this, 5))
    }

}
