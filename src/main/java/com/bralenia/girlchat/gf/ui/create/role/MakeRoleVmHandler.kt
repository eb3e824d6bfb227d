/*
 * Callback for MakeRoleVm network calls. The action fixed at construction decides how p1 is cast
 * and where the outcome goes. Successful replies (code 1) go to deleteDoneLiveData, infoResult or
 * listResult. Failures show the server message or the given tip. Most branches hide loading first.
 * The check branch and the cloud-failure branch clear isBusy instead, and branch 3 clears loading
 * through loadingFlow.
 */
package com.bralenia.girlchat.gf.ui.create.role

import androidx.lifecycle.viewModelScope
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.vftools.Tools
import kotlinx.coroutines.launch

class MakeRoleVmHandler(
    private val viewModel: MakeRoleVm,
    private val action: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (action) {
            0 -> {
                val bean = p1 as BaseBean<Any?>
                viewModel.hideLoading()
                if (bean.code == 1) {
                    viewModel.viewModelScope.launch {
                        // emit suspends, so it runs in a coroutine. The delete flag is posted
                        // right away without waiting for the emit.
                        VfEvents.createRoleChangeFlow.emit(0)
                    }
                    viewModel.deleteDoneLiveData.postValue(true)
                } else {
                    Tools.showToast(bean.msg)
                }
            }

            1 -> {
                val bean = p1 as BaseBean<Long?>
                viewModel.isBusy = false

                when {
                    // Both 1 and -1 pass the bean on, so observers must read its code to tell them
                    // apart. Every other code posts null.
                    bean.code == 1 || bean.code == -1 -> viewModel.checkResult.postValue(bean)
                    else -> viewModel.checkResult.postValue(null)
                }
            }

            2 -> {
                val tips = p1 as String
                viewModel.hideLoading()
                Tools.showToast(tips)
            }

            3 -> {
                val e = p1 as Throwable?
                viewModel.loadingFlow.tryEmit(null)
            }

            4 -> {
                val tips = p1 as String
                // A failed cloud call posts null to cloudResult and frees isBusy. The tip text is
                // not shown.
                viewModel.cloudResult.postValue(null)
                viewModel.isBusy = false
            }

            5 -> {
                val bean = p1 as BaseBean<*>
                viewModel.hideLoading()
                if (bean.code == 1) {
                    viewModel.infoResult.postValue(bean)
                } else {
                    Tools.showToast(bean.msg)
                }
            }

            6 -> {
                val tips = p1 as String
                viewModel.hideLoading()
            }

            7 -> {
                val tips = p1 as String
                viewModel.hideLoading()
            }

            8 -> {
                val tips = p1 as String
                // Unlike 6, 7 and the default branch, this branch shows the tip text.
                Tools.showToast(tips)
                viewModel.hideLoading()
            }

            9 -> {
                val bean = p1 as BaseBean<*>
                viewModel.hideLoading()
                if (bean.code == 1) {
                    viewModel.listResult.postValue(bean)
                } else {
                    Tools.showToast(bean.msg)
                }
            }

            else -> {
                val tips = p1 as String
                viewModel.hideLoading()
            }
        }
        return Unit
    }
}
