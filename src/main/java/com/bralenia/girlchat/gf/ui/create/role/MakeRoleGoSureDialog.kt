/*
 * reset throws away the edits made since tempRole was taken by restoring newRole from a clone of
 * it, then opens the preview with the same extras that openPreview sends; close only dismisses.
 */
package com.bralenia.girlchat.gf.ui.create.role

import android.content.Intent
import com.bralenia.girlchat.gf.core.cloneRole
import com.bralenia.girlchat.gf.db.createrole.CreateRoleEntity
import com.bralenia.girlchat.gf.dialog.VfSureDialog

class MakeRoleGoSureDialog(private val activity: MakeRoleActivity) : VfSureDialog(activity) {
    override fun close() {
        dismiss()
        dismiss()
    }

    override fun reset() {
        // A clone is used so that later edits to newRole leave tempRole untouched as the reference
        // snapshot.
        activity.newRole = cloneRole(activity.tempRole) ?: CreateRoleEntity()
        val intent = Intent(activity, PreviewRoleActivity::class.java)
        intent.putExtra("entity", activity.newRole)
        intent.putExtra("old", activity.oldRole)
        intent.putExtra("type", activity.editMode)
        activity.previewLauncher.launch(intent)
        dismiss()
    }
}
