/*
 * close gives up smart creation by clearing isSmartCreating, which lets the back key work normally
 * again, marking it canceled and cancelling the running job if there is one. reset restores the
 * layDialog that onKeyDown hid.
 */
package com.bralenia.girlchat.gf.ui.create.role

import android.view.View
import com.bralenia.girlchat.gf.dialog.VfSureDialog

class MakeRoleSmartCancelDialog(private val activity: MakeRoleActivity) : VfSureDialog(activity) {
    override fun close() {
        dismiss()
        activity.viewModel.apply {
            isSmartCreating = false
            isSmartCanceled = true
           alnoTixJob?.cancel()
        }

        dismiss()
    }

    override fun reset() {
        activity.binding.layDialog.visibility = View.VISIBLE
        dismiss()
    }
}
