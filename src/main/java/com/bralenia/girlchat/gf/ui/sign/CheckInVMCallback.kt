/*
 * Handles sign replies for CheckInVM, with one instance per kind. Every kind hides loading. Kinds
 * 0 and 1 then treat code 1 as success and post the bean to a LiveData, or toast the server
 * message otherwise.
 */
package com.bralenia.girlchat.gf.ui.sign

import androidx.lifecycle.viewModelScope
import com.kotlin.extensions.coroutine.launchTask
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.SignBean
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.vftools.Tools

class CheckInVMCallback(val vm: CheckInVM,val kind: Int): Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                value as BaseBean<*>
                vm.hideLoading()
                // For kind 0 success, the remaining points are stored, toSignStep2 is launched in
                // viewModelScope, and signDataLiveData is posted without waiting for that task.
                if (value.code == 1) {
                    (value.data as SignBean?)?.let { VfCoreData.setPoint(it.surplus) }
                    vm.viewModelScope.launchTask { vm.toSignStep2() }
                    vm.signDataLiveData.postValue(value)
                } else {
                    Tools.showToast(value.msg)
                }
                return
            }
            1 -> {
                value as BaseBean<*>
                vm.hideLoading()
                if (value.code == 1) {
                    vm.signResultLiveData.postValue(value)
                } else {
                    Tools.showToast(value.msg)
                }
                return
            }
            2 -> {
                vm.hideLoading()
                return
            }
            else -> {
                vm.hideLoading()
                return
            }
        }
    }
}
