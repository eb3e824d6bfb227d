/*
 * Turns network results into updates of the view model's LiveData, with a type code fixed at
 * construction picking the branch. Types 0 and 1 feed historyData, and any other type feeds
 * taskData.
 */
package com.bralenia.girlchat.gf.ui.botchat.download

import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.ChatDownLoadBean
import com.bralenia.girlchat.gf.vftools.Tools

class DownloadVmCallback(
    private val vm: DownloadVm,
    private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(event: Any?) {
        when (type) {
            0 -> { // Ui 记载下载历史任务 成功
                val it = event as BaseBean<List<ChatDownLoadBean>>
                vm.hideLoading()
                // Only code 1 posts the data. Any other code posts null and shows the server's
                // msg.
                if (it.code == 1) {
                    vm.historyData.postSuccess(it)
                } else {
                    vm.historyData.postValue(null)
                    Tools.showToast(it.msg)
                }
                return
            }
            1 -> { // Ui 记载下载历史任务 失败
                vm.historyData.postValue(null)
                vm.hideLoading()
                return
            }
            else -> { // Ui 下载更新任务 成功
                val it = event as BaseBean<ChatDownLoadBean>
                vm.hideLoading()
                if (it.code == 1) {
                    // Only status 1 or -1 cancels taskJob and posts the result. Other statuses
                    // post nothing and leave the job running.
                    if ((it.data as? ChatDownLoadBean)?.status == 1 || (it.data as? ChatDownLoadBean)?.status == -1) {
                        vm.taskJob?.cancel()
                        vm.taskData.postSuccess(it)
                    }
                }
                return
            }
        }
    }

}
