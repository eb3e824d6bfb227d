/*
 * Holds a name and a numeric id, each with a declared default value.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Name(
    @Json(name = "name")
    val name: String = "",
    @Json(name = "id")
    val id: Int = 0
)
