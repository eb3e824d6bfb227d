/*
 * Handles the server's reply to saving the user's name, gender and avatar, and both branches hide
 * the loading first. On code 1 the new values are copied into the shared VfCoreData.userInfo and
 * userInfoChangedFlow gets 0; any other code shows the reply's message as a toast. On success,
 * branch 0 then posts true to userInfoStatus and the default branch posts the whole bean to
 * submitResult.
 */
package com.bralenia.girlchat.gf.dialog

import androidx.lifecycle.viewModelScope
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.vftools.Tools
import kotlinx.coroutines.launch

class EditUserSaveCallback(val vm: EditUserVm, val name: String, val gender: Int, val headImg: String, val branch: Int) : (BaseBean<Any>) -> Unit {
    override fun invoke(bean: BaseBean<Any>) {
        when (branch) {
            0 -> {
                vm.hideLoading()
                if (bean.code == 1) {
                    VfCoreData.userInfo?.name = name
                    VfCoreData.userInfo?.gender = gender
                    // An empty headImg means no new avatar, so the stored one is kept.
                    if (headImg.isNotEmpty()) {
                        VfCoreData.userInfo?.head_img = headImg
                    }
                    vm.viewModelScope.launch {
                        VfEvents.userInfoChangedFlow.emit(0)
                    }
                    vm.userInfoStatus.postValue(true)
                } else {
                    Tools.showToast(bean.msg)
                }
            }
            else -> {
                vm.hideLoading()
                if (bean.code == 1) {
                    VfCoreData.userInfo?.name = name
                    VfCoreData.userInfo?.gender = gender
                    if (headImg.isNotEmpty()) {
                        VfCoreData.userInfo?.head_img = headImg
                    }
                    // tryEmit returns at once instead of suspending the way branch 0's launched
                    // emit does.
                    VfEvents.userInfoChangedFlow.tryEmit(0)
                    vm.submitResult.postValue(bean)
                } else {
                    Tools.showToast(bean.msg)
                }
            }
        }
    }
}
