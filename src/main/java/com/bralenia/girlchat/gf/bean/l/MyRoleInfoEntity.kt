/*
 * Holds one role's details together with its list of image cards, built from JSON by Moshi's
 * generated adapters and Serializable for Java serialization. Property names are snake_case so
 * they match the JSON keys with no renaming.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonClass
import com.bralenia.girlchat.gf.db.bot.AvatarBean
import java.io.Serializable

/**
 * Both properties default to null, so a payload missing either key still parses, and callers must
 * null-check before use.
 */
@JsonClass(generateAdapter = true)
data class MyRoleInfoEntity(
    var info: InfoBean? = null,
    var card_list: List<CardListBean>? = null,
) : Serializable {

    /**
     * Absent numeric keys fall back to 0, while an explicit JSON null for a non-null Int makes
     * Moshi throw.
     */
    @JsonClass(generateAdapter = true)
    data class InfoBean(
        var id: Int = 0,
        var user_id: Int = 0,
        var name: String? = null,
        var bot_name: String? = null,
        var type: Int = 0,
        var first_message: String? = null,
        var description: String? = null,
        var chat_example: String? = null,
        var scenario: String? = null,
        var point: Int = 0,
        var category: Int = 0,
        var status: Int = 0,
        var avatar: AvatarBean? = null,
        var personality: String? = null,
        var min_chat_num: Int = 0,
        var is_vip: Int = 0,
        var gender: Int = 0,
        var avatar_detail: String? = null,
        var search_tag: String? = null,
        var c_time: String? = null,
        var u_time: String? = null,
        var privacy: Int = 0,
        var reject_msg: String? = null,
    ) : Serializable

    /**
     * Nothing here orders cards by sort, so the list keeps the order of the JSON array.
     */
    @JsonClass(generateAdapter = true)
    data class CardListBean(
        var id: Int = 0,
        var draft_id: Int = 0,
        var img_url: String? = null,
        var c_time: String? = null,
        var u_time: String? = null,
        var status: Int = 0,
        var img_detail: String? = null,
        var sort: Int = 0,
    ) : Serializable
}
