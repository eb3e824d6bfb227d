/*
 * Keeps the most recent promotion data from the server in a process-wide singleton. refreshActData
 * fetches it on an IO coroutine, stores it and pre-downloads the first entry's icon and picture.
 * It then emits on VfEvents.actRefreshFlow so listeners can reread it. All readers look only at
 * the first entry of act_list.
 */
package com.bralenia.girlchat.gf.core

import com.bralenia.girlchat.gf.api.OkClient
import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.bean.ActDataBean
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.vftools.DownLoadTool

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object VfActData {
    var actData:ActDataBean?=null

    fun getFirstAct():ActDataBean.ActListBean?{
        return actData?.act_list?.get(0)
    }

    val firstAct @JvmName("firstAct") get() = getFirstAct()
    // The act offered in the promo dialog: the first one.
    val currentAct get() = getFirstAct()

    @JvmName("actData") fun getActData() = actData

    /**
     * True only when NSFW content is enabled, the list is non-empty and the first entry has at
     * least one product.
     */
    fun hasActWithProducts(): Boolean {
        return VfCoreData.isNsfwEnabled() &&
                actData?.act_list?.isNotEmpty() == true &&
                actData?.act_list?.get(0)?.product_list?.isNotEmpty() == true
    }


    /**
     * Fire-and-forget: callers get no result. An unsuccessful response, an empty body or any
     * exception leaves the previous actData in place.
     */
    fun refreshActData() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
              val response= OkClient.getApiService().getActList(VfParams.create().toRequestBody())
                if (!response.isSuccessful) return@launch
                val baseBean: BaseBean<ActDataBean> = response.body() ?: return@launch
                if (baseBean.code == 1) {
                    // Overwrites actData whenever code is 1, even when the list turns out empty.
                    // In that case no download starts and no event is emitted.
                    actData = baseBean.data as ActDataBean?
                    val actListBeans = actData?.act_list
                    if (actListBeans != null && actListBeans.isNotEmpty()) {
                        val activity = actData?.act_list?.get(0)
                        activity?.icon_url?.let { DownLoadTool.startDownload(it) }
                        activity?.pic_url?.let { DownLoadTool.startDownload(it)  }
                        VfEvents.actRefreshFlow.emit(0);
                    }
                }
            }catch (e:Exception){}

        }
    }
}
