/*
 * Moshi-parsed moment task fields; any value absent from the JSON stays empty or zero.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MomentTaskInfoBean(
    var url: String = "",
    var style: String = "",
    var img_id: Int = 0,
    var task_id: Int = 0,
    var type: Int = 0
)
