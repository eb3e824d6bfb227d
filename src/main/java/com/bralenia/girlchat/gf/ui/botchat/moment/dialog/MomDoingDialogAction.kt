/*
 * Runs one click or callback action on MomDoingDialog, chosen by the actionType fixed at
 * construction, so one instance always performs the same action. The same class serves as click
 * handler and as list-data callback, so what param must hold depends on actionType. Actions open
 * the bot info screen, call OtherTools.openPage, fill the dialog's list adapter from a response,
 * open the report screen, close the dialog, or save the current gallery image through Glide.
 */
package com.bralenia.girlchat.gf.ui.botchat.moment.dialog

import android.content.Intent
import com.bumptech.glide.Glide
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.FixListData
import com.bralenia.girlchat.gf.bean.FixListDataBean
import com.bralenia.girlchat.gf.ui.botinfo.BotInfoActivity
import com.bralenia.girlchat.gf.ui.main.adapter.Home1Adapter
import com.bralenia.girlchat.gf.ui.report.ReportActivity
import com.bralenia.girlchat.gf.vftools.OtherTools

/*
 * 类描述: 点击事件
 */
internal class MomDoingDialogAction(
    private val dialog: MomDoingDialog,
    private val actionType: Int,
) : Function1<Any?, Unit> {
    override fun invoke(param: Any?) {
        when (actionType) {
            0 -> {
                // 查看ai详情
                param as FixListData
                // Only reached with a FixListData param, since the cast above throws otherwise.
                // Its id travels as the "botId" extra.
                dialog.startActivity(
                    Intent(
                        dialog.requireContext(),
                        BotInfoActivity::class.java
                    ).apply {
                        putExtra("botId", param.id)
                    })
            }

            1 -> {
                OtherTools.openPage(dialog.requireContext())
            }

            2 -> {
                // 列表数据返回
                param as BaseBean<FixListDataBean>?
                val list = param?.data?.list
                // A null response, data or list leaves the adapter's current items in place rather
                // than clearing them.
                if (list != null) {
                    // Copying into a new ArrayList means the adapter gets its own list, separate
                    // from the response's list.
                    val arrayList = ArrayList(list)
                    dialog.listAdapter.replaceItems(arrayList)
                }
            }

            3 -> dialog.startActivity(Intent(dialog.requireContext(), ReportActivity::class.java))
            // Types 4, 5 and 6 behave the same. When noticeAnimation is set, zoomFromView runs
            // with it in place of dismiss.
            4 -> {
                if (dialog.noticeAnimation != null) {
                    // The !! re-reads the property after the null check, because a smart cast
                    // cannot be used on it.
                    dialog.zoomFromView(dialog.noticeAnimation!!)
                } else {
                    dialog.dismiss()
                }

            }

            5 -> {
                if (dialog.noticeAnimation != null) {
                    dialog.zoomFromView(dialog.noticeAnimation!!)
                } else {
                    dialog.dismiss()
                }
            }

            6 -> {
                if (dialog.noticeAnimation != null) {
                    dialog.zoomFromView(dialog.noticeAnimation!!)
                } else {
                    dialog.dismiss()
                }
            }

            else -> {
                // 保存图片
                val data = dialog.galleryData?.get(dialog.currentPage)
                // Runs only when galleryData, the entry at currentPage and its url are all
                // non-null. Otherwise nothing happens and no loading indicator appears.
                data?.url?.apply {
                    dialog.showLoading()
                    // The loading indicator is shown first, then the bitmap loads asynchronously
                    // into MomDoingSaveImageTarget, which is handed the dialog.
                    Glide.with(dialog).asBitmap().load(this)
                        .into(MomDoingSaveImageTarget(dialog))
                }
            }
        }
    }
}
