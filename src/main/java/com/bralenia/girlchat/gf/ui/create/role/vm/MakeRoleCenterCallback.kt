/*
 * Turns request results into LiveData updates on MakeRoleCenterVm, with the action code picking
 * the case: 0 and 2 handle responses for the role list and role info, and 1 and other codes handle
 * failures. Every branch calls hideLoading.
 */
package com.bralenia.girlchat.gf.ui.create.role.vm

import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.vftools.Tools

class MakeRoleCenterCallback(val vm: MakeRoleCenterVm, val action :Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(action){
            0 -> {
                // p1 must be a BaseBean here; any other type throws ClassCastException.
                val bean = p1 as BaseBean<*>

                vm.hideLoading()
                // Only code 1 counts as success; otherwise null is posted so observers clear the
                // list, and the server message is shown.
                if (bean.code == 1) {
                    vm.roleList.postValue(bean)
                } else {
                    vm.roleList.postValue(null)
                    Tools.showToast(bean.msg)
                }
            }
            1 -> {
                vm.roleList.postValue(null)

                vm.hideLoading()
            }
            2 -> {
                val bean = p1 as BaseBean<*>

                vm.hideLoading()
                // Unlike the list case, a failed response leaves roleInfo unchanged and only shows
                // the message.
                if (bean.code == 1) {
                    vm.roleInfo.postValue(bean)
                } else {
                    Tools.showToast(bean.msg)
                }
            }
            else -> vm.hideLoading()
        }
    }
}
