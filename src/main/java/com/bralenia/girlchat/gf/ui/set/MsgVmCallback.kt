/*
 * Turns a MsgVm request result into LiveData updates or a toast, with the branch picked by the
 * type fixed at construction, so one class serves as the callback for several requests. Branches
 * that cast to BaseBean treat code 1 as success and post the bean, and show its msg for any other
 * code. A p1 of the wrong kind for the type throws ClassCastException at the cast.
 */
package com.bralenia.girlchat.gf.ui.set

import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.vftools.Tools

class MsgVmCallback(private val vm: MsgVm, private val type: Int):
    Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when(type) {
            0 -> {
                val baseBean = p1 as BaseBean<*>
                if (baseBean.code == 1) {
                    vm.readResult.postValue(baseBean)
                } else {
                    Tools.showToast(baseBean.msg)
                }
            }

            1 -> {
                val baseBean = p1 as BaseBean<*>
                if (baseBean.code == 1) {
                    vm.msgList.postValue(baseBean)
                } else {
                    // Posting null on failure, rather than nothing, gives msgList observers a
                    // value to react to; type 2 posts the same null without reading p1.
                    vm.msgList.postValue(null)

                    Tools.showToast(baseBean.msg)
                }
            }

            2 -> {
                vm.msgList.postValue(null)
            }

            3 -> {
                val baseBean = p1 as BaseBean<*>
                if (baseBean.code == 1) {
                    vm.unReadCount.postValue(baseBean)
                } else {
                    Tools.showToast(baseBean.msg)
                }
            }

            4 -> {
                val baseBean = p1 as BaseBean<*>
                // Types 4, 5, 6 and the fallback end the loading state, while types 0, 1 and 3
                // leave it as it is.
                vm.hideLoading()
                if (baseBean.code == 1) {
                    vm.sysMsgList.postValue(baseBean)
                } else {
                    vm.sysMsgList.postValue(null)
                    Tools.showToast(baseBean.msg)
                }
            }

            5 -> {
                val env = p1 as String
                Tools.showToast(env)
                vm.hideLoading()
            }

            6 -> {
                val baseBean = p1 as BaseBean<*>
                vm.hideLoading()
                if (baseBean.code == 1) {
                    vm.readAllResult.postValue(baseBean)
                } else {
                    Tools.showToast(baseBean.msg)
                }
            }

            else -> {
                val env = p1 as String
                vm.hideLoading()
            }
        }
    }
}
