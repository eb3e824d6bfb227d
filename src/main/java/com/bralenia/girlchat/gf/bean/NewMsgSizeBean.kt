package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonClass

/**
 * Count of chat messages newer than the cached ones (u/bot_new_message_num).
 */
@JsonClass(generateAdapter = true)
data class NewMsgSizeBean(
    var num: Int = 0,
)
