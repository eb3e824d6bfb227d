/*
 * On RESULT_OK with data, reopens MakeRoleActivity at the returned step in edit mode and keeps a
 * copy of the current draft.
 */
package com.bralenia.girlchat.gf.ui.create.role

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bralenia.girlchat.gf.core.cloneRole
import com.bralenia.girlchat.gf.db.createrole.CreateRoleEntity

class MakeRoleResultHandler(
    private val activity: MakeRoleActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            // The step defaults to 4 when the extra is absent. The smart extra sets isLoading and
            // counts as false when missing.
            val step = result.data?.getIntExtra("step", 4)
            activity.exitPending = true
            activity.isLoading = result.data?.getBooleanExtra("smart", false) == true

            step?.let {
                activity.step = it
                activity.editMode = true
                activity.updateStepUi()
                // The clone is taken after updateStepUi, so it snapshots newRole as it is then. A
                // null clone falls back to an empty entity.
                activity.tempRole = (cloneRole(activity.newRole) as CreateRoleEntity?)
                    ?: CreateRoleEntity()
            }
        }
    }
}
