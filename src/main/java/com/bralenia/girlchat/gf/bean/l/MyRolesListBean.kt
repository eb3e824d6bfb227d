/*
 * Holds one role record read from JSON by Moshi, with property names matching the snake_case JSON
 * keys exactly. When a key is missing from the payload, the property keeps its default: zero, an
 * empty string, null or an empty list.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonClass
import com.bralenia.girlchat.gf.db.bot.CoverImageBean

/**
 * Moshi generates this adapter at build time. An explicit JSON null for a non-null property fails
 * parsing rather than falling back to the default, so only the nullable String fields and
 * cover_image accept null.
 */
@JsonClass(generateAdapter = true)
data class MyRolesListBean(
    var id :Int = 0,
    var user_id :Int = 0,
    var name :String = "",
    var bot_name :String = "",
    var type :Int = 0,
    var first_message :String?= null,
    var description :String = "",
    var chat_example :String = "",
    var scenario :String = "",
    var point :Int = 0,
    var category:Int = 0,
    var status :Int = 0,
    var avatar :String = "",
    var personality :String? = null,
    var min_chat_num :Int = 0,
    // JVM accessors are is_vip() and set_vip()
    var is_vip:Int = 0,
    var gender :Int = 0,
    var avatar_detail :String = "",
    var search_tag :String = "",
    var c_time :String? = null,
    var u_time :String?= null,
    var privacy :Int = 0,
    var reject_msg:String? = null,
    var bot_id  :Int = 0,
    var cover_image:CoverImageBean? = null,
    var card_num:Int = 0,
    var collect_num:Int = 0,
    var scenario_list: List<ScCreateEntity> = arrayListOf(),

    )
