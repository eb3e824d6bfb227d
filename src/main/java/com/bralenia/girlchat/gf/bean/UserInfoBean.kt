/*
 * Data holder for user profile fields and ad-related counters, with a Moshi-generated adapter.
 * Every field has a default, so keys missing from the JSON take these values; for example,
 * gender_filter falls back to 3.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfoBean(
    var id:Int=0,
    var gender:Int=0,
    var gender_filter:Int=3,
    var head_img:String="",
    var name:String="",
    var email:String="",
    var nsfw_status:Int=0,
    var point:Int=0,
    var age:Int=0,
    var fcm_tag:List<String> = mutableListOf(),
    var card_num:Int=0,
    var status:Int=0,
    var ad_chat_page_interval:String="0",
    var ad_buy_page_max_num:Int=0,
    var ad_normal_num:Int=0,
    var ad_buy_page_num:Int=0,
    var ad_normal_max_num:Int=0,
    var is_pay:Int=0
)
