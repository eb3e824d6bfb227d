/*
 * Holds one entry of a JSON list. Moshi reads and writes it, and @Json binds each property to a
 * snake_case key. Every property has a default, so a key missing from the input leaves zero,
 * false, an empty string, null or an empty list. Avatar, cover image, user info and tag values are
 * parsed by their own types.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.bralenia.girlchat.gf.db.bot.AvatarBean
import com.bralenia.girlchat.gf.db.bot.CoverImageBean
import com.bralenia.girlchat.gf.db.bot.TagBean

/**
 * Every parameter has a default, so a generated adapter builds an instance through the defaults
 * constructor whenever a key is absent.
 */
@JsonClass(generateAdapter = true)
data class FixListData(

    @Json(name = "id")
    var id: Int = 0,
    @Json(name = "role_id")
    var role_id: Int = 0,
    @Json(name = "name")
    var name: String = "",
    @Json(name = "type")
    var type: Int = 0,
    @Json(name = "first_message")
    var first_message: String? = null,
    @Json(name = "point")
    var point: Int = 0,
    @Json(name = "avatar")
    var avatar: AvatarBean? = null,
    @Json(name = "personality")
    var personality: String? = null,
    @Json(name = "is_vip")
    var is_vip: Int = 0,
    @Json(name = "card_num")
    var card_num: Int = 0,
    @Json(name = "avatar_detail")
    var avatar_detail: String? = null,
    @Json(name = "collect_num")
    var collect_num: Int = 0,
    @Json(name = "user_id")
    var user_id: Int = 0,
    @Json(name = "scenario")
    var scenario: String? = null,
    @Json(name = "gender")
    var gender: Int = 0,
    @Json(name = "is_collect")
    var is_collect: Boolean = false,
    @Json(name = "intimacy_value")
    var intimacy_value: Int = 0,
    @Json(name = "background_img")
    var background_img: String? =null,
    @Json(name = "cover_image")
    var cover_image: CoverImageBean? = null,
    @Json(name = "user_info")
    var user_info: UserInfoBean? = null,
    @Json(name = "tag_list")
    var tag_list: List<TagBean> = listOf(),
)
