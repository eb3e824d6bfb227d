/*
 * Callback for the moment submit request: mode 0 handles the parsed reply, any other mode an error
 * message, and both hide the loading state.
 */
package com.bralenia.girlchat.gf.ui.botchat.moment

import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.vftools.Tools

class SubmitResponseHandler(
    private val vm: MomentVM,
    private val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(targetObj: Any?) {
        if (mode == 0) {
            val message = targetObj as BaseBean<*>
            vm.hideLoading()
            if (message.code == 1 || message.code == -1) {
                // postValue allows delivery from a background thread.
                vm.resultLiveData.postValue(message)
            } else {
                Tools.showToast(message.msg)
            }
        } else {
            val error = targetObj as String
            Tools.showToast(error)
            vm.hideLoading()
        }
    }
}
