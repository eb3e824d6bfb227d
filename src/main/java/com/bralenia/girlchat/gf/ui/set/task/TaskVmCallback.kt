/*
 * Handles network results for TaskVm, with caseId choosing which response this instance processes.
 * Every case hides the loading indicator. On success (code 1), a response is posted to its
 * matching result holder or leads to a toast, a points refresh and a user-info reload. Most
 * failures show the server message as a toast.
 */
package com.bralenia.girlchat.gf.ui.set.task

import androidx.lifecycle.viewModelScope

import com.kotlin.extensions.appContext
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfApp
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.l.ShareInfoEntity
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.vftools.Tools

import kotlinx.coroutines.launch

class TaskVmCallback (private val vm: TaskVm, private val caseId: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        vm.run {
            when(caseId){
                //case 0 taskListResult
                0->{
                    p1 as BaseBean<*>
                    hideLoading()
                    if (p1.code == 1) {
                        // emit is a suspend call, so it runs in a coroutine tied to the view
                        // model's lifetime instead of inside this non-suspending callback.
                        viewModelScope.launch {
                            VfEvents.refreshPointsFlow.emit(0)
                        }
                        // The reward amount comes from the data map's point entry and defaults to
                        // 0 when the key is absent; a null map gives null for point.
                        val map = p1.data as Map<*, *>?
                        val point = map?.getOrDefault("point",0) as Int?
                        Tools.showToast(String.format(appContext().getString(R.string.you_have_obtain_gems),point))

                    }
                    // This failure means the reward was already claimed and gets its own message;
                    // any other failure shows nothing here.
                    if(p1.code == 0 && p1.msg == "can not add"){
                        Tools.showToast(appContext().getString(R.string.reward_received))
                    }
                    // This is posted after every outcome, success or not, so observers of
                    // taskListResult hear back after each attempt.
                    taskListResult.postValue(null)
                }
                // case 1 shareInfoResult
                1->{
                    p1 as BaseBean<ShareInfoEntity>
                    hideLoading()
                    if (p1.code == 1) {
                        viewModelScope.launch {
                            VfEvents.refreshPointsFlow.emit(0)
                        }
                        shareInfoResult.postValue(p1)
                        // The share info is posted before the user-info reload is requested.
                        VfCoreData.refreshUserInfo()
                    }else{
                        Tools.showToast(p1.msg)
                    }

                }
                // case 2 bindResult
                2->{
                    p1 as BaseBean<Any?>
                    hideLoading()
                    if (p1.code == 1) {
                        bindResult.postValue(p1)
                        VfCoreData.refreshUserInfo()
                    }else{
                        Tools.showToast(p1.msg)
                    }
                }
                // case 3 error message
                3->{
                    p1 as String
                    Tools.showToast(p1)
                    hideLoading()
                }
                // case 4 ratePointResult
                4->{
                    p1 as BaseBean<Any?>
                    hideLoading()
                    if (p1.code == 1) {
                        ratePointResult.postValue(p1)
                    }else{
                        Tools.showToast(p1.msg)
                    }
                }
                // cases 5-7 only hide the loading
                5,6,7->{
                    // The string is only type-checked, and no message is shown for these cases.
                    p1 as String
                    hideLoading()
                }
                // case 8 reward points
                8->{
                    p1 as BaseBean<*>?
                    hideLoading()
                    // A null bean throws NullPointerException here, after loading has already been
                    // hidden.
                    if (p1!!.code == 1) {
                        val map = p1.data as Map<*, *>?
                        val point = map?.getOrDefault("point",0) as Int?
                        Tools.showToast(String.format(VfApp.instance.getString(R.string.you_have_obtain_gems),point))
                        // Unlike case 0, success here signals through flowF and also reloads user
                        // info.
                        VfEvents.flowF.post(0)
                        VfCoreData.refreshUserInfo()
                    }

                }
                else->{
                    // Any other caseId takes a nullable string and only hides loading.
                    p1 as String?
                    hideLoading()
                }
            }
        }
    }

}
