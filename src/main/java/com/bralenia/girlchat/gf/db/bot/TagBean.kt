/*
 * Moshi-serialized model holding one optional tag name, defaulting to null.
 */
package com.bralenia.girlchat.gf.db.bot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagBean(

    @Json(name = "tag_name")
    var tag_name: String? = null

)
