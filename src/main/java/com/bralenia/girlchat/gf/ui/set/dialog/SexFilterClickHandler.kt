/*
 * Maps taps in the gender filter dialog, and the result of saving the choice, to actions on
 * SexFilterDialog, with each handler instance fixed to one action by its type. Option taps only
 * change the dialog's pending genderFilter through refreshFilter. The confirm tap compares that
 * value with the stored user info and opens SexFilterSureDialog when it differs. The result
 * callback then commits the value.
 */
package com.bralenia.girlchat.gf.ui.set.dialog

import android.view.View
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.event.VfEvents

// 点击回调：type 0=关闭；1~4=选择性别筛选；5=确认；其他=保存结果回调
class SexFilterClickHandler(private val dialog: SexFilterDialog, private val type: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> (p1 as View).let {
                dialog.dismiss()
            }
            1 -> (p1 as View).let {
                dialog.refreshFilter(1)
            }
            2 -> (p1 as View).let {
                dialog.refreshFilter(2)
            }
            // The third option sets filter value 0, which the confirm tip below shows as the other
            // option.
            3 -> (p1 as View).let {
                dialog.refreshFilter(0)
            }
            // Value 3 has no tip of its own and falls to the all tip in the confirm step.
            4 -> (p1 as View).let {
                dialog.refreshFilter(3)
            }
            5 -> (p1 as View).let {
                val userInfo = VfCoreData.userInfo
                // An unchanged choice closes without asking; when userInfo is null the pending
                // value is compared with null.
                if (userInfo?.gender_filter == dialog.genderFilter) {
                    dialog.dismiss()
                } else {
                    SexFilterSureDialog(dialog, dialog.requireContext()).apply {
                        setContentRes(
                            when (dialog.genderFilter) {
                                0 -> R.string.sex_filter_tip_other
                                1 -> R.string.sex_filter_tip_boy
                                2 -> R.string.sex_filter_tip_girl
                                else -> R.string.sex_filter_tip_all
                            }
                        )
                    }.show()
                }
            }
            else -> {
                (p1 as BaseBean<*>?)?.let {
                    // A null result skips all of this and leaves the dialog open; otherwise the
                    // local copy is updated before listeners get the event, then the dialog
                    // closes.
                    VfCoreData.userInfo?.gender_filter = dialog.genderFilter
                    VfEvents.genderFilterEvent.post(dialog.genderFilter)
                    dialog.dismiss()
                }
            }
        }
    }
}
