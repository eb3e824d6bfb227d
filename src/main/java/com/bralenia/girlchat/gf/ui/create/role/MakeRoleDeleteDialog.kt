/*
 * Deletes the role being made. A positive local id removes locally saved data, a positive
 * change_id removes server data, and with neither there is nothing stored, so the activity just
 * closes; reset only dismisses.
 */
package com.bralenia.girlchat.gf.ui.create.role

import com.bralenia.girlchat.gf.dialog.VfSureDialog

class MakeRoleDeleteDialog(private val activity: MakeRoleActivity) : VfSureDialog(activity) {
    override fun close() {
        dismiss()
        if (activity.newRole.id > 0) {
            activity.viewModel.deleteRoleLocalSaveData(activity.newRole.id)
        } else if (activity.newRole.change_id > 0) {
            activity.viewModel.deleteServerData(activity.newRole.change_id)
        } else {
            activity.isResumed2 = false
            activity.finish()
        }
        dismiss()
    }

    override fun reset() {
        dismiss()
    }
}
