package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonClass

/**
 * Auth data: user info and role list.
 *
 */
@JsonClass(generateAdapter = true)
data class AuthInfoBean(
    var user_info: AuthUserBean? = null,
    var role_list: MutableList<FixListData>? = null,
) {

    /**
     * User information returned with the auth data.
     *
     */
    @JsonClass(generateAdapter = true)
    data class AuthUserBean(
        var id: Int = 0,
        var name: String = "",
        var head_img: String = "",
        var bot_count: Int = 0
    )
}
