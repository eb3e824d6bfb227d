/*
 * Serves DownloadActivity with history pages and repeated checks of one task, returning results
 * through the VfLiveData fields it observes. getDownLoadHisList posts either the page list or an
 * error with code -1 to historyData. checkCloudState starts one loop in viewModelScope that calls
 * questLoadTask every ten seconds until it is cancelled.
 */
package com.bralenia.girlchat.gf.ui.botchat.download

import androidx.lifecycle.viewModelScope
import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.ChatDownLoadBean
import com.bralenia.girlchat.gf.vftools.VfLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DownloadVm : VfViewModel() {

    val historyData = VfLiveData<List<ChatDownLoadBean>>()
    val taskData = VfLiveData<ChatDownLoadBean>()
    var taskJob: Job? = null

    fun getDownLoadHisList(page: Int, pageSize: Int) {
        val params = VfParams.create()
        params.params["page"] = page
        // The server reads the one-based page under "page" and the page length under "size".
        params.params["size"] = pageSize
        launchRequest(
            { api.listDownloadTasks(params.toRequestBody()) },
            { historyData.postSuccess(it) },
            { historyData.postError(it, -1) }
        )
    }

    // Polls the task state every 10 seconds until the job is cancelled
    fun checkCloudState(taskId: Int) {
        // Cancelling the previous loop keeps at most one poll running per ViewModel.
        taskJob?.cancel()
        taskJob = viewModelScope.launch {
            while (true){
                // The wait comes first, so the first query goes out ten seconds after the call.
                delay(10_000L)
                questLoadTask(taskId)
            }
        }
    }

    fun questLoadTask(taskId: Int) {
        val params = VfParams.create()
        params.params["task_id"] = taskId
        // Failures of a single query are dropped by the empty lambda; the next loop pass simply
        // asks again.
        launchRequest(
            { api.findDownloadTask(params.toRequestBody()) },
            DownloadVmCallback(this, 2),
            { }
        )
    }
}
