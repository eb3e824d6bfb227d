/*
 * Click handler for the chat screen's popup menu, where kind picks the action. Kind 0, the
 * secondary constructor's default, opens ReportActivity with the activity's botId. Kind 1 shows
 * the download history dialog, and any other kind opens the moment screen. Kind 0 dismisses the
 * popup before acting; the others dismiss it afterwards.
 */
package com.bralenia.girlchat.gf.ui.botchat

import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import com.bralenia.girlchat.gf.ui.report.ReportActivity

internal class PopupMenuAction(private val activity: BotChatActivity, private val popupWindow: PopupWindow, private val kind: Int) :
    (View) -> Unit {

    constructor(popupWindow: PopupWindow, activity: BotChatActivity) : this(activity, popupWindow, 0)

    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                popupWindow.dismiss()
                val intent = Intent(activity, ReportActivity::class.java)
                intent.putExtra("botId", activity.botId)
                activity.startActivity(intent)
            }

            1 -> {
                activity.showDownloadHistoryDialog()
                popupWindow.dismiss()
            }

            else -> {
                activity.openMoment()
                popupWindow.dismiss()
            }
        }
    }
}
