package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SignInfoEntity {
    var sign_days: Int = 0
    /**
     * Stays null unless set, so callers must handle a missing list.
     */
    var task_list: MutableList<SignTaskBean>? = null
    var vip_task_list: MutableList<SignTaskBean>? = null
    var is_sign: Boolean = false

    @JsonClass(generateAdapter = true)
    class SignTaskBean {
        var days: Int = 0
        var id: Int = 0
        var is_sign: Boolean = false
        var reward: Int = 0
    }
}
