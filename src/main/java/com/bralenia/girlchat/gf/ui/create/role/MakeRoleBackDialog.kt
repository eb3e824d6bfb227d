/*
 * Confirms leaving with unsaved changes: close only dismisses, while reset saves newRole through
 * CreateRoleRepository and then closes the activity.
 */
package com.bralenia.girlchat.gf.ui.create.role

import com.bralenia.girlchat.gf.db.createrole.CreateRoleRepository
import com.bralenia.girlchat.gf.dialog.VfSureDialog

class MakeRoleBackDialog(private val activity: MakeRoleActivity) : VfSureDialog(activity) {
    override fun close() {
        dismiss()
        dismiss()
    }

    override fun reset() {
        CreateRoleRepository.saveCreateRole(activity.newRole)

        // Cleared so that finish skips its own checks and really closes.
        activity.isResumed2 = false

        activity.finish()
        dismiss()
    }
}
