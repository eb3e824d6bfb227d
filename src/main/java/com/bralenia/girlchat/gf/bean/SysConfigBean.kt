/*
 * Models a configuration JSON object for Moshi, with a default for every field, so missing keys
 * leave false, empty strings, zeros or null. guid_detail nests GuiInfo, which may nest UpInfo, and
 * either nested object stays null when its key is absent.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class SysConfigBean(
    var result: Boolean = false,
    var app_notice: String = "",
    var guid_detail: GuiInfo? = null,
    var contact_us_url: String = "",
    var auto_translate: Int = 0,
    var download_chat_cost: Int = 0,
    var moment_cost: Int = 0,
    val customer_service_url: String? = ""
) {

    @JsonClass(
        generateAdapter = true
    )
    data class GuiInfo(
        var mup: Int = 0,
        var updetail: UpInfo? = null,
        var up: Int = 0,
    )

    @JsonClass(
        generateAdapter = true
    )
    data class UpInfo(
        var bt: String = "",
        var des: String = "",
        var ll: String = "",
    )
}
