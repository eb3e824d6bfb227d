/*
 * Maps SetVm request outcomes to loading state, toasts and LiveData, choosing the branch by the
 * type given at construction. The String branches carry an error text: type 2 and the fallback
 * show it as a toast, while types 0 and 4 only hide loading. The BaseBean branches hide loading
 * first and post to a LiveData only for code 1.
 */
package com.bralenia.girlchat.gf.ui.set

import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.vftools.Tools

class SetVmCallback(private val vm: SetVm, private val type: Int):
    Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when(type) {
            0 -> {
                val env = p1 as String
                vm.hideLoading()
            }

            1 -> {
                val baseBean = p1 as BaseBean<*>
                vm.hideLoading()
                if (baseBean.code == 1) {
                    vm.sexFilterLiveData.postValue(baseBean)
                } else {
                    Tools.showToast(baseBean.msg)
                }
            }

            2 -> {
                val env = p1 as String
                Tools.showToast(env)
                vm.hideLoading()
            }

            3 -> {
                val baseBean = p1 as BaseBean<*>
                vm.hideLoading()
                if (baseBean.code == 1) {
                    Tools.showToast(baseBean.msg)
                    vm.changePwdLiveData.postValue(baseBean)
                } else if (baseBean.code == -61005){
                    Tools.showToast(R.string.old_pwd_error)
                } else {
                    Tools.showToast(baseBean.msg)
                }
            }

            4 -> {
                val env = p1 as String
                vm.hideLoading()
            }

            5 -> {
                val baseBean = p1 as BaseBean<*>
                vm.hideLoading()
                // The msg is shown for success and failure alike, while eventLiveData gets the
                // bean only on code 1.
                Tools.showToast(baseBean.msg)
                if (baseBean.code == 1) {
                    vm.eventLiveData.postValue(baseBean)
                }
            }

            else -> {
                val env = p1 as String
                vm.hideLoading()
                Tools.showToast(env)
            }
        }
    }
}
