/*
 * A confirmation dialog whose reset() posts an EventScen with the bot id and the scenario id of
 * the scene dialog's chosen row, then closes both this dialog and the scene dialog.
 */
package com.bralenia.girlchat.gf.ui.botchat.scene

import android.content.Context
import com.kotlin.extensions.bus.postEvent
import com.bralenia.girlchat.gf.dialog.VfSureDialog
import com.bralenia.girlchat.gf.event.EventScen

class SceneSelectDialog(private val sceneDialog: SceneDialog, context: Context) : VfSureDialog(context) {

    override fun reset() {
        val botId = sceneDialog.botId
        // selectedPosition is set by the adapter's row listener and must be a valid index here.
        val scenarioId = sceneDialog.adapter.scenarios[sceneDialog.selectedPosition].scenario_id
        EventScen(botId, scenarioId).apply {
            this.botId = botId
            this.scenarioId = scenarioId
            postEvent(this)
        }
        dismiss()
        sceneDialog.dismiss()
    }
}
