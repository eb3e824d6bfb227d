package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonClass

/**
 * Count of unread system messages (u/message_unread_num).
 */
@JsonClass(generateAdapter = true)
data class UnReadNumberEntity(
    var unread_num: Int = 0,
)
