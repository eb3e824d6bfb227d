/*
 * Click and result callback for PreviewRoleActivity, with behaviour chosen by the action fixed at
 * construction. Most view actions close the preview through finishWithResult. Each passes a code
 * from 0 to 3 and a flag that is true only for a confirmed role without photos. Action 2 starts a
 * photo upload through MakeRoleVm when the role has photos. Actions 12 and 13 end the whole flow
 * by setting finishMakeRole and leaveConfirmed before finish(). Action 13 also opens the center
 * screen.
 */
package com.bralenia.girlchat.gf.ui.create.role

import android.content.Intent
import android.view.View
import com.kotlin.extensions.appContext
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.vftools.Tools

class PreviewRoleActionHandler(
    private val activity: PreviewRoleActivity,
    private val action: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (action) {
            0 -> {
                val root = p1 as View
                // Actions 0 and the default both return code 2, actions 1 returns 3, and actions
                // 11 and 15 to 17 return 1.
                activity.finishWithResult(2, false)
            }

            1 -> {
                val root = p1 as View
                activity.finishWithResult(3, false)
            }

            2 -> {
                val root = p1 as View
                // Nothing happens when roleEntity is null. With no photos the preview finishes
                // with 3 and true. Otherwise prepareUpload runs, and the cast throws if viewModel
                // is not a MakeRoleVm.
                activity.roleEntity?.let {
                    if (it.photos.isEmpty()) {
                        activity.finishWithResult(3, true)
                    } else {
                        (activity.viewModel as MakeRoleVm).prepareUpload(it)
                    }
                }
            }

            3 -> {
                val root = p1 as View
                // Actions 3 to 10 all return code 0 with false.
                activity.finishWithResult(0, false)
            }

            4 -> {
                val root = p1 as View
                activity.finishWithResult(0, false)
            }

            5 -> {
                val root = p1 as View
                activity.finishWithResult(0, false)
            }

            6 -> {
                val root = p1 as View
                activity.finishWithResult(0, false)
            }

            7 -> {
                val root = p1 as View
                activity.finishWithResult(0, false)
            }

            8 -> {
                val root = p1 as View
                activity.finishWithResult(0, false)
            }

            9 -> {
                val root = p1 as View
                activity.finishWithResult(0, false)
            }

            10 -> {
                val root = p1 as View
                activity.finishWithResult(0, false)
            }

            11 -> {
                val root = p1 as View
                activity.finishWithResult(1, false)
            }

            12 -> {
                val isPublic = p1 as Boolean
                // Unlike the finishWithResult branches, both flags are set before finish() and no
                // result code is passed.
                activity.finishMakeRole = true
                activity.leaveConfirmed = true
                activity.finish()
            }

            13 -> {
                val bean = p1 as? BaseBean<Any>
                Tools.showToastRes(R.string.submit_finish)
                activity.startActivity(
                    Intent(activity, MakeRoleCenterActivity::class.java).apply {
                        // is_public falls back to true when roleEntity is null.
                        putExtra("isPublic", activity.roleEntity?.is_public ?: true)
                    }
                )
                activity.finishMakeRole = true
                activity.leaveConfirmed = true
                activity.finish()
            }

            14 -> {
                val root = p1 as View
                // The cancel slot shows the delete label and the sure slot the cancel label, as on
                // the make screen. The text comes from appContext rather than the activity.
                DeleteRoleDialog(activity).apply {
                    setContentText(appContext.getString(R.string.create_delete_tip))
                    setCancelText(R.string.delete_txt)
                    setSureText(R.string.cancel_txt)
                }.show()
            }

            15 -> {
                val root = p1 as View
                activity.finishWithResult(1, false)
            }

            16 -> {
                val root = p1 as View
                activity.finishWithResult(1, false)
            }

            17 -> {
                val root = p1 as View
                activity.finishWithResult(1, false)
            }

            else -> {
                // Any unlisted action returns code 2 with false, the same as action 0.
                val root = p1 as View
                activity.finishWithResult(2, false)
            }
        }
        return Unit
    }
}
