/*
 * Avatar record holding url, width and height, each with a default so JSON may omit it.
 */
package com.bralenia.girlchat.gf.db.bot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvatarBean(
    @Json(name = "url") var url: String? = null,
    @Json(name = "width") var width: Int = 0,
    @Json(name = "height") var height: Int = 0
)
