/*
 * Hands one asynchronous result to LifetimeVm, chosen by the kind fixed at construction. Kinds 0
 * and 2 cast the argument to a BaseBean, hide loading, and post it to vipPriceData or vipListData
 * when code is 1, or toast its msg otherwise. Every other kind casts the argument to String and
 * only hides loading.
 */
package com.bralenia.girlchat.gf.ui.life

import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.LifeTimeContentBean
import com.bralenia.girlchat.gf.bean.LifeTimePriceBean
import com.bralenia.girlchat.gf.vftools.Tools

class LifetimeCallback(
    private val vm: LifetimeVm,
    private val kind: Int
) : (Any) -> Unit {
    /**
     * A mismatched argument type for the kind makes the cast throw before hideLoading runs.
     */
    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                val bean = arg as BaseBean<LifeTimePriceBean>
                vm.hideLoading()
                if (bean.code == 1) {
                    vm.vipPriceData.postValue(bean)
                } else {
                    Tools.showToast(bean.msg)
                }
            }

            1 -> {
                (arg as String)
                vm.hideLoading()
            }

            2 -> {
                val bean = arg as BaseBean<List<LifeTimeContentBean>>
                vm.hideLoading()
                if (bean.code == 1) {
                    vm.vipListData.postValue(bean)
                } else {
                    Tools.showToast(bean.msg)
                }
            }

            else -> {
                (arg as String)
                vm.hideLoading()
            }
        }
    }
}
