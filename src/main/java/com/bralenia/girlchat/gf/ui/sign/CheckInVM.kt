/*
 * Holds the two result streams the check-in dialog observes and sends the sign request. After a
 * successful sign it emits on signInFlow and refreshFlow so other screens reload.
 */
package com.bralenia.girlchat.gf.ui.sign

import androidx.lifecycle.viewModelScope
import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.vftools.VfLiveData
import kotlinx.coroutines.launch

class CheckInVM : VfViewModel() {

    val signDataLiveData = VfLiveData<BaseBean<*>?>()
    val signResultLiveData = VfLiveData<BaseBean<*>?>()

    /**
     * adStatus is 0 for a plain check-in and 1 when signing after an ad.
     */
    fun toSign(adStatus: Int) {
        showLoading()
        val param = VfParams.create()
        param.map["ad_status"] = adStatus
        launchRequest({ api.signIn(param.toRequestBody()) }, { res ->
            // A refused check-in shows the server's message.
            CheckInVMCallback(this, 1)(res)
            // The emits run in viewModelScope, so they are dropped if the view model is cleared
            // first.
            viewModelScope.launch {
                VfEvents.signInFlow.emit(0)
                VfEvents.refreshFlow.emit(0)
            }
        }, {
            hideLoading()
        })
    }

    /**
     * After a sign: tells the task list and the other pages to refresh.
     */
    suspend fun toSignStep2() {
        VfEvents.signInFlow.emit(0)
        VfEvents.refreshFlow.emit(0)
    }
}
