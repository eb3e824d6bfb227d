/*
 * Holds the two LiveData streams FindActivity observes and sends keyword searches. searchKeyData
 * packs keyword, page and size into VfParams and hands the response to FindVmCallback modes 0 and
 * 1.
 */
package com.bralenia.girlchat.gf.ui.search

import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.vftools.VfLiveData

class FindVm : VfViewModel() {

    val searchResult: VfLiveData<Any> = VfLiveData()
    val hotKeyNames: VfLiveData<Any> = VfLiveData()

    fun searchKeyData(key: String, page: Int, size: Int) {
        val params = VfParams.create()
        params.add("keyword", key)
        params.map["page"] = page
        params.map["size"] = size
        launchRequest(
            { api.searchByKey(params.toRequestBody()) },
            FindVmCallback(this, 0),
            FindVmCallback(this, 1)
        )
    }

}
