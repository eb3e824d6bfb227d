/*
 * Handles the result of saving a status value for two view models: index 0 serves HomeVm's nsfw
 * switch, and any other index serves Chat2Vm's collect state. Both branches hide loading, act only
 * when code is 1, and toast msg otherwise.
 */
package com.bralenia.girlchat.gf.ui.main.vm

import androidx.lifecycle.viewModelScope
import com.kotlin.extensions.coroutine.CoroutineExt
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.db.bot.BotRepository
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.vftools.Tools
import kotlinx.coroutines.CoroutineScope

/** What runs once the nsfw switch is saved: the new state goes to everyone listening. */
fun changeNsfwBlock(status: Int): suspend CoroutineScope.() -> Unit = {
    VfEvents.nsfwFlow.emit(status == 1)
}

class ViewModelCallback(val model: VfViewModel, val status:Int, val caseIndex: Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The cast runs before the branch, so every index needs a BaseBean.
        val t = p1 as BaseBean<Any>
        when(caseIndex){
            0->{
                // The model must match the index: a model that is not a HomeVm throws
                // ClassCastException here, and one that is not a Chat2Vm throws it below.
                val homeVm = model as HomeVm
                homeVm.hideLoading()
                if (t.code == 1) {
                    // When userInfo is null, only the event goes out. Status 1 emits true, and any
                    // other value emits false.
                    VfCoreData.userInfo?.nsfw_status = status
                    CoroutineExt.a(homeVm.viewModelScope, changeNsfwBlock(status))
                }else {
                    t.msg?.let { Tools.showToast(it) }
                }
            }
            else->{
                val chat2 = model as Chat2Vm
                chat2.hideLoading()
                if (t.code == 1) {
                    // The collect result is posted before BotRepository is told the new status.
                    chat2.changeCollectData.postValue(t)
                    BotRepository.setCollectState(status, false)
                }else{
                    Tools.showToast(t.msg)
                }
            }

        }
    }
}
