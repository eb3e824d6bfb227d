/*
 * A confirmation dialog whose confirm action resets this bot's chat through the activity's view
 * model and then closes it.
 */
package com.bralenia.girlchat.gf.ui.botchat

import com.bralenia.girlchat.gf.dialog.VfSureDialog

class ResetChatDialog(val activity: BotChatActivity) : VfSureDialog(activity) {

    override fun reset() {
        activity.viewModel.resetChat(activity.botId)
        this.dismiss()
    }
}
