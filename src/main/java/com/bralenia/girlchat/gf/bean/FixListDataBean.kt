/*
 * Wraps a JSON object whose list key holds FixListData entries, empty by default.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FixListDataBean(
    @Json(name = "list")
    val list: List<FixListData> = listOf()
)
