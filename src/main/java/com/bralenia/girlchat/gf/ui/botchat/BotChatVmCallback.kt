/*
 * Turns view model replies into UI effects, with the mode number deciding both the expected type
 * of the value and the reaction. Bean modes post to a view model LiveData when code is 1 and show
 * the message as a toast otherwise. String modes hide the loading indicator and in some cases show
 * the string as a toast. Modes 13 and 14 never hide the loading indicator.
 */
package com.bralenia.girlchat.gf.ui.botchat

import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.vftools.Tools

/**
 * A cast that does not match the mode's expected type throws ClassCastException.
 */
class BotChatVmCallback(val vm: BotChatVm, val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when (mode) {

            0 -> {
                val bean = data as BaseBean<*>
                vm.hideLoading()
                if (bean.code == 1) {
                    vm.translateResult.postValue(bean)
                } else {
                    Tools.showToast(bean.msg)
                }
            }

            1 -> {
                data as String
                vm.hideLoading()
            }

            2 -> {
                data as BaseBean<*>
                vm.hideLoading()
                // Both 1 and -1 count as success and are posted, so code 0 gives a toast while
                // code -1 reaches momentTaskResult.
                if (data.code != 1 && data.code != -1) {
                    Tools.showToast(data.msg)
                } else {
                    vm.momentTaskResult.postValue(data)
                }
            }

            3 -> {
                data as String
                vm.hideLoading()
                // The string value is the toast text.
                Tools.showToast(data)
            }

            4 -> {
                data as String
                vm.hideLoading()
                Tools.showToast(data)
            }

            5 -> {
                data as String
                vm.hideLoading()
                val pref by Tools.prefsLazy
            }

            6 -> {
                data as BaseBean<*>
                vm.hideLoading()
                if (data.code == 1) {
                    // Successful results go to deleteResult2, a LiveData separate from the other
                    // delete results.
                    vm.deleteResult2.postValue(data)
                } else {
                    Tools.showToast(data.msg)
                }
            }

            7 -> {
                data as String
                val pref by Tools.prefsLazy
                vm.hideLoading()
            }

            8 -> {
                data as String
                vm.hideLoading()
            }

            9 -> {
                data as String
                vm.hideLoading()
            }

            10 -> {
                data as String
                vm.hideLoading()
            }

            11 -> {
                data as String
                vm.hideLoading()
                val pref by Tools.prefsLazy
            }

            12 -> {
                data as String
                vm.hideLoading()
                val pref by Tools.prefsLazy
            }

            13 -> {
                data as BaseBean<*>
                // Failures in this mode are dropped without a toast.
                if (data.code == 1) {
                    vm.newMsgCountResult.postValue(data)
                }
            }

            14 -> {
                data as BaseBean<*>
                if (data.code == 1) {
                    // This mode leaves the loading indicator as it is, whether the call succeeded
                    // or failed.
                    vm.startChatResult.postValue(data)
                } else {
                    Tools.showToast(data.msg)
                }
            }

            15 -> {
                data as String
                vm.hideLoading()
            }

            else -> {
                // Unlike the String modes above, this branch also accepts null.
                data as String?
                vm.hideLoading()
            }
        }
    }
}
