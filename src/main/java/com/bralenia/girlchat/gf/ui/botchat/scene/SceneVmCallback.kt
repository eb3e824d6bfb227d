/*
 * Turns view-model request outcomes into UI effects according to caseId. Case 0 handles an unlock
 * response, case 2 a scenario list response, and case 1 or any other id shows an error string.
 * Every branch hides the loading indicator.
 */
package com.bralenia.girlchat.gf.ui.botchat.scene

import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.vftools.Tools

class SceneVmCallback(
    private val vm: SceneVm,
    private val caseId: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        vm.run {
            when (caseId) {
                0 -> {
                    val bean = result as BaseBean<*>
                    hideLoading()
                    // Any code other than 1 is toasted and not posted, so unlockLiveData observers
                    // only see successful unlocks.
                    if (bean.code != 1) {
                        // 显示错误提示
                        Tools.showToast(bean.msg)
                        return
                    }

                    if (bean.code == 1) {
                        unlockLiveData.postValue(bean)
                    }
                }
                1 -> {
                    result as String
                    Tools.showToast(result)
                    hideLoading()
                }
                2 -> {
                    val bean = result as BaseBean<*>
                    hideLoading()
                    // Code -1 is posted along with success, so list observers must tell the two
                    // apart themselves.
                    if (bean.code == 1 || bean.code == -1
                    ) {
                        scenarioListLiveData.postValue(bean)
                    } else {
                        // 显示错误提示
                        Tools.showToast(bean.msg)
                    }
                }
                else -> {
                    result as String
                    Tools.showToast(result)
                    hideLoading()
                }
            }
        }
    }
}
