/*
 * Mutable Moshi-serializable holder of text, chatId and isAutoTrans, each with a default.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TranslateBean(
    var text: String = "",
    var chatId: Int = 0,
    var isAutoTrans: Boolean = false
)
