/*
 * Two-step account deletion, first step: close() dismisses this dialog and opens the second
 * confirmation dialog. reset() only dismisses it.
 */
package com.bralenia.girlchat.gf.ui.set

import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.dialog.VfSureDialog

class DeleteAccountFirstDialog(private val activity: SetActivity) :
    VfSureDialog(activity = activity) {

    override fun close() {
        dismiss()
        // The second step gets its own text but the same button labels as this dialog.
        DeleteAccountSecondDialog(activity).apply {
            setContentRes(R.string.delete_account_tip2)
            setCancelText(R.string.confirm)
            setSureText(R.string.cancel)
            show()
        }
    }

    override fun reset() {
        dismiss()
    }
}
