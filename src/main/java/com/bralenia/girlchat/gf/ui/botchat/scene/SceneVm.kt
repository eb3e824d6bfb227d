/*
 * Sends two requests for the scene dialog: one loads a bot's scenario list and one unlocks a
 * scenario. Each shows loading, puts bot_id (and scenario_id) into VfParams and hands the request
 * body to launchRequest with two SceneVmCallback objects, while the dialog observes the two
 * LiveData fields.
 */
package com.bralenia.girlchat.gf.ui.botchat.scene

import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.vftools.VfLiveData

class SceneVm : VfViewModel() {
    val scenarioListLiveData = VfLiveData<Any>()
    val unlockLiveData = VfLiveData<Any>()

    fun getScenarioList(botId: Int) {
        showLoading()
        val params = VfParams.create()
        params.paramMap.put("bot_id", botId)
        launchRequest(
            { api.getScenarioList(params.toRequestBody()) },
            SceneVmCallback(this, 2),
            SceneVmCallback(this, 1))
    }

    fun unlockScenario(botId: Int,scenarioId:Int) {
        showLoading()
        val params = VfParams.create()
        params.paramMap.put("bot_id", botId)
        params.paramMap.put("scenario_id", scenarioId)
        launchRequest(
            { api.unlockRoleScenario(params.toRequestBody()) },
            SceneVmCallback(this, 0),
            SceneVmCallback(this, 1))
    }
}
