package com.bralenia.girlchat.gf.ui.botinfo

import com.bralenia.girlchat.gf.dialog.VfSureDialog

/** To display the unlock dialog to confirm whether to unlock all or not */
class UnLockAllDialog(val activity: BotInfoActivity) : VfSureDialog(activity) {
    /**
     * Starts the unlock-all request for the activity's bot, then closes the dialog.
     */
    override fun reset() {
        activity.vm.unLockAll(activity.botId)
        dismiss()
    }
}
