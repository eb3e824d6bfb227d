/*
 * A confirmation dialog whose reset() asks the scene dialog's view model to unlock the chosen
 * row's scenario, then closes only itself so the list stays open.
 */
package com.bralenia.girlchat.gf.ui.botchat.scene

import android.content.Context
import com.bralenia.girlchat.gf.dialog.VfSureDialog

class SceneUnlockDialog(private val sceneDialog: SceneDialog, context: Context) : VfSureDialog(context) {

    override fun reset() {
        val botId = sceneDialog.botId
        val scenarioId = sceneDialog.adapter.scenarios[sceneDialog.selectedPosition].scenario_id
        sceneDialog.viewModel.unlockScenario(botId, scenarioId)
        dismiss()
    }
}
