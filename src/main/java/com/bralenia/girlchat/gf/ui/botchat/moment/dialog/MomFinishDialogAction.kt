/*
 * Runs one click action on MomFinishDialog, chosen by the actionType fixed at construction. Type 0
 * opens the report screen, types 1 and 2 dismiss, and any other type saves the current gallery
 * image.
 */
package com.bralenia.girlchat.gf.ui.botchat.moment.dialog

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.bralenia.girlchat.gf.ui.report.ReportActivity

/*
 * 类描述: 点击事件
 */
internal class MomFinishDialogAction(
    private val dialog: MomFinishDialog,
    private val actionType: Int,
) : Function1<Any?, Unit> {
    override fun invoke(param: Any?) {
        // Every param must be a View, even though no branch uses it, or this cast throws before
        // any action runs.
        param as View
        when (actionType) {
            0 -> dialog.startActivity(Intent(dialog.requireContext(), ReportActivity::class.java))
            1 -> {
                dialog.dismiss()
            }

            2 -> {
                dialog.dismiss()
            }

            else -> {
                // 保存图片
                val data = dialog.galleryData?.get(dialog.currentPage)
                // A null gallery, entry or url skips the save and shows no loading indicator.
                data?.url?.apply {
                    dialog.showLoading()
                    Glide.with(dialog).asBitmap().load(this)
                        .into(MomFinishSaveImageTarget(dialog))
                }
            }
        }
    }
}
