/*
 * Holds a single optional url string, null when absent or JSON null.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvatarResult(
    @Json(name = "url")
    var url: String? = null,
)
