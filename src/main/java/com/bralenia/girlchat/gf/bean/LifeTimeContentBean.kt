/*
 * Moshi codegen reads a JSON object's content string, defaulting to empty.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LifeTimeContentBean(
    var content: String = ""
)
