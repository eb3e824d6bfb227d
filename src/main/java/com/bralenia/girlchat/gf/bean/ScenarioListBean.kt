package com.bralenia.girlchat.gf.bean

import com.bralenia.girlchat.gf.db.bot.ScenarioBean
import com.squareup.moshi.JsonClass

/**
 * A bot's story scenarios (bot/get_scenario_list), under the same key as BotEntity.scenario_list.
 */
@JsonClass(generateAdapter = true)
data class ScenarioListBean(
    var scenario_list: List<ScenarioBean>? = null,
) {
    val scenario_data: List<ScenarioBean>? get() = scenario_list
}
