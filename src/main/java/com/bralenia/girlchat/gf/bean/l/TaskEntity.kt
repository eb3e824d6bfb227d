package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonClass

/**
 * One row of the task center (u/v2/task_list). type names the task (sign_in, share, invite,
 * enter_code, evaluation, ad_normal, ad_buy_page, ad_chat_page); num of max_num are done, and a
 * max_num of 0 means unlimited.
 */
@JsonClass(generateAdapter = true)
data class TaskEntity(
    var type: String? = null,
    var title: String? = null,
    var point: String? = null,
    var num: Int = 0,
    var max_num: Int = 0,
)
