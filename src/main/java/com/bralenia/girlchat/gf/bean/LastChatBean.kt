/*
 * Holds one chat response decoded by Moshi: a header record, intimacy and usage counters, and a
 * list of message entries. Property names serve as the JSON keys unchanged.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonClass

/**
 * Generated adapters fall back to these Kotlin defaults when a key is absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class LastChatBean(
    var info: InfoBean? = null,
    var intimacy_value: Int = 0,
    var can_get_image: Boolean = false,
    var surplus: Int = 0,
    var free_num: Int = 0,
    var message_list: List<MessageListBean>? = null,
) {

    @JsonClass(generateAdapter = true)
    data class InfoBean(
        var user_id: Int = 0,
        var role_id: String = "",
        var question: String = "",
        var reply: String = "",
        var cost: String = "",
        var model_type: Int = 0,
        var id: String = "",
        var card_id: Int = 0,
        var type: Int = 0,
        var status: Int = 0,
        var c_time: String = "",
        var u_time: String = "",
        var bot_id: String = "",
    )

    /**
     * Each nested class carries its own annotation so an adapter is also generated for the list
     * elements.
     */
    @JsonClass(generateAdapter = true)
    data class MessageListBean(
        var user_id: Int = 0,
        var bot_id: String = "",
        var card_id: Int = 0,
        var reply: String = "",
        var type: Int = 0,
        var unlock: Boolean = false,
        var id: String = "",
        var intimacy_value: Int = 0,
        var point: Int = 0,
    )
}
