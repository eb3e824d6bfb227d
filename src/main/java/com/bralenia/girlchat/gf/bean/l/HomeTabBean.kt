/*
 * A tab entry read from JSON: an optional id and a name taken from role_name.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeTabBean(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "role_name")
    val tabName: String = ""
)
