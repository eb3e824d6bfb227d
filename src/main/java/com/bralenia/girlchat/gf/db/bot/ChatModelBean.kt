/*
 * Holds three integer model values, each zero by default, for Moshi JSON.
 */
package com.bralenia.girlchat.gf.db.bot

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatModelBean(
    var passion_model: Int = 0,
    var story_model: Int = 0,
    var dull_model: Int = 0
)
