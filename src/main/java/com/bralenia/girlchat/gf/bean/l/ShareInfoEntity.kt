/*
 * Holds a status, language, inviter id, two invite codes and share text, mapped to JSON by Moshi.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareInfoEntity(
    var status: Int = 0,
    var lang: String = "",
    var invite_uid : Int = 0,
    var invite_code: String = "",
    var invite_user_code: String = "",
    var share_content: String = "")
