/*
 * Log-out confirmation: close() dismisses the dialog and calls SetActivity.logout(). reset() only
 * dismisses it.
 */
package com.bralenia.girlchat.gf.ui.set

import com.bralenia.girlchat.gf.dialog.VfSureDialog

class LogOutDialog(private val activity: SetActivity) : VfSureDialog(activity = activity) {

    override fun close() {
        dismiss()
        activity.logout()
    }

    override fun reset() {
        dismiss()
    }
}
