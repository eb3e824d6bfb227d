/*
 * Wraps a single image URL read from JSON, which defaults to empty.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cover(
    @Json(name = "url")
    val url: String = ""
)
