package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonClass

/**
 * One of my bots that has cards (u/role_card/my/list). Property names are the JSON keys.
 */
@JsonClass(generateAdapter = true)
data class MyCardBotBean(
    var role_id: Int = 0,
    var role_name: String? = null,
    var img_url: String? = null,
)
