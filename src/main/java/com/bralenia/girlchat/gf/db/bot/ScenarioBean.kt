/*
 * Holds a scenario record's ids, ordering, point, first message, text and two flags. Field names
 * serve as JSON keys for Moshi.
 */
package com.bralenia.girlchat.gf.db.bot

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScenarioBean(
    var scenario_id: Int = 0,
    var id: Int = 0,
    var role_id: Int = 0,
    var type: Int = 0,
    var sort: Int = 0,
    var point: Int = 0,
    var first_message: String = "",
    var scenario: String = "",
    var is_unlock: Boolean = false,
    var isOpen: Boolean = false

)
