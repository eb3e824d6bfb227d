/*
 * Holds one chat download record that Moshi reads from JSON; any key missing from the JSON takes
 * the default shown here, 0 or an empty string.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatDownLoadBean(
    var id: Int = 0,
    var user_id: Int = 0,
    var role_id: Int = 0,
    var result_url: String = "",
    var type: Int = 0,
    var status: Int = 0,
    var c_time: String = "",
    var u_time: String = "",
    var avatar: String = "",
    var role_name: String = ""
)
