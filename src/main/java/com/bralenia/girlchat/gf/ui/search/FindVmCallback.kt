/*
 * Sends the results of FindVm's requests to its LiveData, with the kind choosing the handler. Kind
 * 0 posts a hot keyword response whose code is 1 and otherwise posts null and shows the message;
 * kind 1 posts null. Kind 2 hides loading and posts search results only when the code is 1, and
 * the other kinds only hide loading.
 */
package com.bralenia.girlchat.gf.ui.search

import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.vftools.Tools

class FindVmCallback(
    private val vm: FindVm,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(event: Any?) {
        when (kind) {
            0 -> {
                val response = event as BaseBean<*>
                if (response.code == 1) {
                    vm.hotKeyNames.postValue(response)
                } else {
                    vm.hotKeyNames.postValue(null)
                    Tools.showToast(response.msg)
                }
            }
            1 -> {
                vm.hotKeyNames.postValue(null)
            }
            2 -> {
                val response2 = event as BaseBean<*>
                vm.hideLoading()
                if (response2.code == 1) {
                    vm.searchResult.postValue(response2)
                }
            }
            else -> {
                vm.hideLoading()
            }
        }
    }
}
