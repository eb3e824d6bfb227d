/*
 * Moshi-serialized user record; every property has a default, so any key may be absent from the
 * JSON.
 */
package com.bralenia.girlchat.gf.db.bot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfoBean(

    @Json(name = "id")
    var id: Long = 0L,

    @Json(name = "name")
    var name: String? = null,

    @Json(name = "head_img")
    var head_img: String? = null,

    @Json(name = "type")
    var type: Int = 0
)
