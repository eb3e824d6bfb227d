/*
 * Turns the check-in dialog's events and server replies into dialog actions, with one instance per
 * kind code fixed at construction. Kinds 0 to 2 and the Boolean fallback start work: loading plus
 * an ad coroutine, dismissal, or a sign request through the dialog's view model with argument 0 or
 * 1. Kind 3 handles a sign reply by storing the remaining points, toasting the reward and closing.
 * Kind 4 renders the sign-in status and the reward row from a SignInfoEntity.
 */
package com.bralenia.girlchat.gf.ui.sign

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.ads.VfAdControl
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.SignBean
import com.bralenia.girlchat.gf.bean.l.SignInfoEntity
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.vftools.Tools
import kotlinx.coroutines.launch

class CheckInDialogCallback(val dialog: CheckInDialog,val kind: Int): Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                dialog.showLoading()
                val activity: FragmentActivity = dialog.requireActivity()
                // The job is kept on the dialog, and because it runs in the activity's
                // lifecycleScope it is cancelled when the activity is destroyed.
                dialog.pendingSignAdJob = activity.lifecycleScope.launch {
                    dialog.showAd()
                }
                return
            }
            1 -> {
                dialog.dismiss()
                return
            }
            2 -> {
                dialog.viewModel.toSign(0)
                return
            }
            3 -> {
                // A null reply or null data ends the step silently and leaves the dialog open.
                val bean = value as BaseBean<*>? ?: return
                val data = bean.data as SignBean? ?: return
                VfCoreData.setPoint(data.surplus)
                Tools.showToast(dialog.requireContext().getString(R.string.sign_successful) + ":+" + data.point)
                dialog.dismiss()
                return
            }
            4 -> {
                val bean = value as BaseBean<*>? ?: return
                val data = bean.data as SignInfoEntity? ?: return
                // isFirstLoad holds whether today is already signed, and it decides the button
                // state and the day offset below.
                dialog.isFirstLoad = data.is_sign
                if (dialog.isFirstLoad) {
                    dialog.binding.txtSign.isClickable = false
                    dialog.binding.txtSign.alpha = 0.5f
                    dialog.binding.txtDouble.visibility = View.GONE
                } else {
                    dialog.binding.txtSign.isClickable = true
                    dialog.binding.txtSign.alpha = 1f
                    dialog.binding.txtDouble.visibility =
                        if (VfCoreData.isNsfwEnabled() && VfCoreData.isVip() && VfAdControl.adKeys?.ad_sign_page_id != null) View.VISIBLE else View.GONE
                }
                // This is the index of today's slot. Once signed, sign_days already counts today,
                // so 3 gives index 2 and that cell shows its status mark. If unsigned, 3 gives
                // index 3, the next cell, which gets the sign_1 background.
                val signDays = if (dialog.isFirstLoad) data.sign_days - 1 else data.sign_days
                // VIP users with NSFW enabled see the vip_task_list rewards. A null list leaves
                // the day cells untouched.
                val signList = if (VfCoreData.isNsfwEnabled() && VfCoreData.isVip()) data.vip_task_list else data.task_list
                signList?.let {
                    for (i in it.indices) {
                        dialog.dayDateViews[i].text = "+${it[i].reward}"
                        if (it[i].is_sign) {
                            dialog.dayContainers[i].setBackgroundResource(R.drawable.sign_1)
                            dialog.dayContainers[i].alpha = 0.5f
                            if (i == signDays) {
                                dialog.dayStatueViews[i].visibility = View.VISIBLE
                            } else {
                                dialog.dayStatueViews[i].visibility = View.GONE
                            }
                        } else {
                            dialog.dayContainers[i].alpha = 1f
                            dialog.dayStatueViews[i].visibility = View.GONE
                            if (i == signDays) {
                                dialog.dayContainers[i].setBackgroundResource(R.drawable.sign_1)
                            } else {
                                dialog.dayContainers[i].setBackgroundResource(R.drawable.sign_bg_2)
                            }
                        }
                    }
                }
                return
            }
            else -> {
                // The value is expected to be a Boolean here: true sends sign request 1, and false
                // does nothing.
                if (value as Boolean) {
                    dialog.viewModel.toSign(1)
                }
                return
            }
        }
    }
}
