/*
 * Holds one integer count from JSON, zero when the key is missing.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartChatBean(
    var free_num: Int = 0,
)
