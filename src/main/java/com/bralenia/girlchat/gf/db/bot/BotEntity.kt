/*
 * Holds one bot record as a mutable data class whose snake_case fields mirror the JSON keys, with
 * nested avatar, chat model, user info, cover image, tag and scenario objects kept as nullable
 * beans.
 */
package com.bralenia.girlchat.gf.db.bot

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter for this class at build time; since every parameter has a
 * default, keys missing from the JSON keep those defaults instead of failing.
 */
@JsonClass(generateAdapter = true)
data class BotEntity(

    var key_id: String = "",

    var id: Int = 0,
    var show_id: Int = 0,
    var user_id: Int = 0,
    var draft_id: Int = 0,
    var name: String = "",
    var type: Int = 0,
    var first_message: String = "",
    var description: String = "",
    var chat_example: String = "",
    var scenario: String = "",
    var point: String = "",

    var avatar: AvatarBean? = null,

    var personality: String = "",
    var collect_num: Int = 0,
    var is_vip: Int = 0,
    var card_num: Int = 0,
    var gender: Int = 0,
    var avatar_detail: String = "",
    var really_collect_num: Int = 0,
    var is_translate: Int = 0,

    var chat_model: ChatModelBean? = null,

    var intimacy_value: Int = 0,
    var is_collect: Int = 0,
    var background_img: String = "",
    var chat_name: String = "",
    var chat_gender: Int = 0,
    var chat_dec: String = "",

    var user_info: UserInfoBean? = null,

    var cover_image: CoverImageBean? = null,

    var role: String = "", var star: Int = 0, var isCan_get_image: Boolean = false,

    var tag_list: List<TagBean>? = null,

    var scenario_list: List<ScenarioBean>? = null
)
