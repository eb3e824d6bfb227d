/*
 * Confirmation dialog whose close() deletes the previewed role: by local id when positive, else by
 * server change_id, else it only finishes the preview; reset() just dismisses.
 */
package com.bralenia.girlchat.gf.ui.create.role

import com.bralenia.girlchat.gf.dialog.VfSureDialog

class DeleteRoleDialog(private val activity: PreviewRoleActivity) : VfSureDialog(activity) {
    override fun close() {
        dismiss()
        val id = this.activity.getRoleEntity()?.id!!
        if (id > 0) {
            activity.viewModel.deleteRoleLocalSaveData(this.activity.getRoleEntity()!!.id)
        } else {
            val changeId = activity.getRoleEntity()?.change_id!!
            if (changeId > 0) {
                activity.viewModel.deleteServerData(changeId)
            } else {
                // Both flags make finish() skip the save prompt and close MakeRoleActivity pages.
                activity.finishMakeRole = true
                activity.leaveConfirmed = true
                activity.finish()
            }
        }
        dismiss()
    }

    override fun reset() {
        dismiss()
    }
}
