/*
 * Holds an optional URL plus integer width and height, zero by default, mapped to same-named JSON
 * keys.
 */
package com.bralenia.girlchat.gf.db.bot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoverImageBean(
    @Json(name = "url")
    var url: String? = null,
    @Json(name = "width")
    var width: Int = 0,
    @Json(name = "height")
    var height: Int = 0
)
