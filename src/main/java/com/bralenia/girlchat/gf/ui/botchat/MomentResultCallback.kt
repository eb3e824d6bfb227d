/*
 * Handles the result of the moment-creation screen. Nothing happens unless the result is RESULT_OK
 * with an intent holding a positive taskId. In that case the task is queued on the view model, the
 * badge count and animation update, a MomDoingDialog is shown, and progress starts. A time-check
 * job is launched only if one is not already auto-refreshing.
 */
package com.bralenia.girlchat.gf.ui.botchat

import android.app.Activity
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import com.airbnb.lottie.LottieAnimationView
import com.bralenia.girlchat.gf.ui.botchat.moment.dialog.MomDoingDialog
import kotlinx.coroutines.launch

internal class MomentResultCallback(private val activity: BotChatActivity) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK || result.data == null) {
            return
        }

        // A missing taskId extra reads as -1, so it fails the positive check below just like an
        // explicit 0.
        val taskId = result.data?.getIntExtra("taskId", -1)
        val resultList = result.data?.getParcelableArrayListExtra<Parcelable>("data")?.toList()
            ?: ArrayList<Parcelable>()

        if (taskId != null && taskId > 0) {
            activity.viewModel.retryCount = taskId
            activity.binding.ivMoment.playAnimation()


            // The badge shows the size of pendingTaskIds after this add; for example, a second
            // queued task displays 2.
            activity.viewModel.pendingTaskIds.add(taskId)
            activity.binding.run {
                tvMoment.text = activity.viewModel.pendingTaskIds.size.toString()
                tvMoment.visibility = View.VISIBLE
            }

            // The dialog is stored on the activity before being shown. It receives the activity's
            // pendingText as its imageUrl and the moment Lottie view to animate.
            val moment = MomDoingDialog()
            activity.doingDialog = moment
            val imageUrl = activity.pendingText
            val ivMoment: LottieAnimationView = activity.binding.ivMoment
            moment.imageUrl = imageUrl
            moment.noticeAnimation = ivMoment

            activity.doingDialog?.show(activity.supportFragmentManager, "moment")
            activity.startProgress(0)

            // The flag keeps later results from starting a second startTimeCheck loop. Any old job
            // is cancelled first, and viewModelScope ends the new one with the view model.
            if (!activity.viewModel.isAutoRefreshing) {
                activity.viewModel.run {
                    isAutoRefreshing = true
                    timeCheckJob?.cancel()
                    timeCheckJob = viewModelScope.launch {
                        startTimeCheck()
                    }
                }
            }
        }
    }
}
