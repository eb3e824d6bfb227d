/*
 * Describes one entry of a chat list, mapping snake_case JSON keys onto properties; every property
 * has a default, so an absent key leaves that default in place.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key personality fills the property spelled personalidty, and last_reply is the only
 * String property that cannot hold null.
 */
@JsonClass(generateAdapter = true)
data class MsgChatListBean(
    @Json(name = "id")
    var id: Int = 0,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "role")
    var role: String? = null,
    @Json(name ="c_time")
    var c_time: String? =null,
    @Json(name ="u_time")
    var u_time: String? =null,
    @Json(name ="avatar")
    var avatar: AvatarResult? =null,
    @Json(name ="personality")
    var personalidty: String? = null,
    @Json(name ="unread_num")
    var unread_num: Int = 0,
    @Json(name ="intimacy_value")
    var intimacy_value: Int = 0,
    @Json(name ="last_reply")
    var last_reply: String = "",
    @Json(name ="last_reply_time")
    var last_reply_time: String? = null,
    @Json(name ="last_reply_time_int")
    var last_reply_time_int: Long = 0,
    @Json(name ="is_collect")
    var is_collect: Boolean = false,
)
