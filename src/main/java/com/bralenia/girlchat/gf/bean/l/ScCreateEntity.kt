/*
 * Holds a scenario, its first message, an id and a sort value for Moshi JSON and Java
 * serialization.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ScCreateEntity(
    var scenario: String = "",
    var first_message: String = "",
    var scenario_id: Int = -1,
    var sort: Int = 0
) : Serializable
