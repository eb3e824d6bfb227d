/*
 * reset retries smart creation: it shows layDialog again and reruns alnoTix with the current
 * newRole; close only dismisses.
 */
package com.bralenia.girlchat.gf.ui.create.role

import android.view.View
import com.bralenia.girlchat.gf.dialog.VfSureDialog

class MakeRoleNetErrorDialog(private val activity: MakeRoleActivity) : VfSureDialog(activity) {
    override fun close() {
        dismiss()
        dismiss()
    }

    override fun reset() {
        activity.binding.layDialog.visibility = View.VISIBLE
        activity.viewModel.alnoTix(activity.newRole)
        dismiss()
    }
}
