/*
 * Holds a sign_days count, two SignTaskBean lists and an is_sign flag, mapped to JSON by Moshi.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SignInfoEntity {
    var sign_days: Int = 0
    var task_list: List<SignTaskBean>? = null
    var vip_task_list: List<SignTaskBean>? = null
    /**
     * This is recomputed on each read; a null task_list gives an empty list, and a reward of 50
     * becomes "50".
     */
    val rewardList: List<String> get() = task_list.orEmpty().map { it.reward.toString() }
    var is_sign: Boolean = false

    @JsonClass(generateAdapter = true)
    class SignTaskBean {
        var days: Int = 0
        var id: Int = 0
        var is_sign: Boolean = false
        var reward: Int = 0
    }
}
