/*
 * Wraps a list of Role entries, which is empty when JSON omits it.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FindBean(
    @Json(name = "list")
    val list: List<Role> = emptyList()
)
