/*
 * Holds a role's name, counts, collection flag, cover and avatar images, type codes, personality,
 * user info and tags, read from JSON with snake_case keys.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.bralenia.girlchat.gf.db.bot.TagBean

/**
 * generateAdapter makes Moshi use RoleJsonAdapter. The defaults here fill in keys absent from the
 * JSON, and isCollect is the only var.
 */
@JsonClass(generateAdapter = true)
data class Role(


    @Json(name = "name")
    val name: String = "",

    @Json(name = "card_num")
    val cardNum: Int = 0,

    @Json(name = "collect_num")
    val collectNum: Int = 0,

    @Json(name = "is_collect")
    var isCollect: Boolean = false,

    @Json(name = "cover_image")
    val coverImage: Cover = Cover(),

    @Json(name = "id")
    val id: Int = 0,

    @Json(name = "avatar")
    val avatar: Cover = Cover(),

    @Json(name = "gender")
    val gender: Int = 0,

    @Json(name = "type")
    val type: Int = 0,

    @Json(name = "personality")
    val personality: String = "",

    @Json(name = "user_info")
    val userInfo: Name = Name(),

    @Json(name = "tag_list")
    val roleTags: List<TagBean> = listOf()
)
