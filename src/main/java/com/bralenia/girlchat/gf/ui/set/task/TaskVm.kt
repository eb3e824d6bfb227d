package com.bralenia.girlchat.gf.ui.set.task

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenResumed
import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.vftools.Tools
import com.bralenia.girlchat.gf.vftools.VfLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Exposes task, reward, share-info and invite-code requests. Each call shows loading and posts
 * either the response or the error to its LiveData.
 */
class TaskVm : VfViewModel() {

    val taskListResult = VfLiveData<Any>()

    /**
     * Receives both the rating reward and the share reward, so observers cannot tell which request
     * produced a value.
     */
    val ratePointResult = VfLiveData<Any>()

    val shareInfoResult = VfLiveData<Any>()

    val bindResult = VfLiveData<Any>()

    fun getTaskList() {
        showLoading()
        val params = VfParams.create()
        launchRequest({
            api.listTasksV2(params.toRequestBody())
        }, { success ->
            taskListResult.set(success)
        }, { error ->
            taskListResult.setError(error)
        })
    }

    /**
     * Sends the rate as a string under "param" with ad_type "evaluation". The answer closes the
     * dialog and shows the reward (or that it was received before); the balance reloads.
     */
    fun getRatePoint(rate: Int) {
        showLoading()
        val params = VfParams.create().apply {
            putParam("ad_type", "evaluation")
            putParam("param", rate.toString())
        }
        launchRequest({
            api.getPoints(params.toRequestBody())
        }, { success ->
            ratePointResult.set(success)
            TaskVmCallback(this, 0).invoke(success)
            VfCoreData.refreshUserInfo()
        }, { error ->
            ratePointResult.setError(error)
        })
    }

    fun getShareInfo() {
        showLoading()
        val params = VfParams.create()
        launchRequest({
            api.getShareCodeInfo(params.toRequestBody())
        }, { success ->
            shareInfoResult.set(success)
        }, { error ->
            shareInfoResult.setError(error)
        })
    }

    fun bindCode(code: String) {
        showLoading()
        val params = VfParams.create().apply {
            putParam("code", code)
        }
        launchRequest({
            api.writeCode(params.toRequestBody())
        }, { success ->
            // Only an accepted code reaches bindResult; a refused one shows its message.
            TaskVmCallback(this, 2).invoke(success)
            viewModelScope.launch {
                VfEvents.refreshPointsFlow.emit(0)
            }
        }, { error ->
            bindResult.setError(error)
        })

    }

    /** A request's answer: hides the loading it showed and posts the answer. */
    private fun VfLiveData<Any>.set(value: Any) {
        hideLoading()
        fire(value)
    }

    /** A failed request: hides the loading and shows why; observers keep their last value. */
    private fun VfLiveData<Any>.setError(msg: String) {
        hideLoading()
        Tools.showToast(msg)
    }

    /**
     * As a CoroutineScope extension, the job runs in the caller's scope rather than viewModelScope
     * and is cancelled with it. A granted share reward is shown, the tasks reload and the user info
     * (the balance) with them.
     */
    fun CoroutineScope.getSharePoint(activity: FragmentActivity) {
        launch {
            // Wait a moment, then request the share reward once the activity is resumed again
            delay(1000)
            // The request runs only once the activity is at least resumed; if the activity is
            // destroyed first, the block is cancelled and no request is made.
            activity.lifecycle.whenResumed {
                showLoading()
                val params = VfParams.create().apply {
                    putParam("ad_type", "share")
                }
                request({
                    api.getPoints(params.toRequestBody())
                }, TaskVmCallback(this@TaskVm, 8), { error ->
                    ratePointResult.setError(error)
                })
            }
        }
    }



}
