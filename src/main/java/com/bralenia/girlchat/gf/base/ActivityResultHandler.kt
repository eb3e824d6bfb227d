/*
 * Routes one incoming value to behaviour picked by kind. Kind 0 reads the event as a Boolean and
 * shows or hides the loading view of a VfActivity target. Kind 1 reads it as an Int code and may
 * open a dialog. Any other kind reads it as a BaseBean reward reply. The casts are unchecked, so
 * if target or event does not match the kind, invoke throws ClassCastException.
 */
package com.bralenia.girlchat.gf.base

import android.view.View
import androidx.lifecycle.viewModelScope
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.vftools.Tools
import kotlinx.coroutines.launch

class ActivityResultHandler(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (kind) {
            0 -> {
                val loading = event as Boolean
                val activity = target as VfActivity<*, *>
                if (loading) {
                    activity.showLoading()
                } else {
                    activity.dismissLoading()
                }
            }
            1 -> {
                val code = event as Int
                val activity = target as VfActivity<*, *>
                if (code == -2) {
                    // pageResumed works as a show-once latch here: it is set before the dialog is
                    // shown, so a repeated -2 or -3 while it is still true opens no second dialog.
                    if (!activity.pageResumed) {
                        activity.pageResumed = true
                        TokenOutDialog(activity).apply {
                            setContentRes(R.string.token_out_tip)
                            setSureText(R.string.confirm)
                            binding.cancel.visibility = View.GONE
                        }.show()
                    }
                }
                if (code == -3) {
                    if (!activity.pageResumed) {
                        activity.pageResumed = true
                        ForbidDialog(activity).apply {
                            setContentRes(R.string.feng_tip)
                            setCancelText(R.string.cancel)
                            setSureText(R.string.contact_us)
                        }.show()
                    }
                }
            }
            else -> {
                val bean = event as BaseBean<*>
                // Only code 1 counts as a granted reward, and other codes are dropped without
                // notice; points falls back to 0 when the data map has no point entry.
                if (bean.code == 1) {
                    val data = bean.data as Map<String, Int>?
                    val points = data?.getOrDefault("point", 0)
                    Tools.showToast(String.format(VfApp.instance.getString(R.string.you_have_obtain_gems), points))
                    (target as VfViewModel).viewModelScope.launch {
                        VfEvents.taskRewardFlow.emit(0)
                    }
                    VfCoreData.refreshUserInfo()
                }
            }
        }
    }
}
