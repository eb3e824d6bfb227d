/*
 * Serves SysMsgCenterActivity as both its pull-to-refresh listener and its activity result
 * callback, and acts through the activity's public fields and viewModel.
 */
package com.bralenia.girlchat.gf.ui.set

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SysMsgCenterCallback(private val activity: SysMsgCenterActivity) :
    SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val defaultInt: Int = SysMsgCenterActivity.defaultInt
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.data != null) {
                // A missing extra yields 0, which fails the > 0 test below, so a result without a
                // positive deleteId deletes nothing.
                val deleteId = result.data?.getIntExtra("deleteId", defaultInt)
                if (deleteId != null) {
                    if (deleteId > defaultInt) {
                        activity.viewModel.deleteMsg(deleteId)
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        val defaultInt: Int = SysMsgCenterActivity.defaultInt
        activity.viewModel.fetchUnRead()
        // With defaultInt at 0 this sets isLoading to false, and page 1 makes loadData show the
        // refresh spinner.
        activity.isLoading = defaultInt > 0
        activity.page = 1
        activity.loadData()
    }
}
