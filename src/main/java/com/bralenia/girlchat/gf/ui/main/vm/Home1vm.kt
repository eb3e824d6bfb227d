/*
 * Fetches a page of bots by class and passes the response to Home1Callback, with mode 0 on success
 * and 1 on failure; loadFixList runs exactly the same request as getList.
 */
package com.bralenia.girlchat.gf.ui.main.vm

import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.vftools.VfLiveData

class Home1vm: VfViewModel() {

    val listData = VfLiveData<Any>()
    val listLiveData get() = listData

    fun loadFixList(rId: Int, page: Int, size: Int) = getList(rId, page, size)

    fun getList(rId: Int, page: Int, size: Int) {
        val param = VfParams.create().apply {
            // A rId of zero or less leaves r_id out, so for rId 0 the request holds only need_mix,
            // condition, page and size.
            if (rId > 0) params["r_id"] = rId
            params["need_mix"] = 0
            params["condition"] = 0
            params["page"] = page
            params["size"] = size
        }
        launchRequest({
            api.listBotsByClass(param.toRequestBody())
        }, {
            Home1Callback(this, 0)(it)
        }, {
            Home1Callback(this, 1)(it)
        })
    }
}
