/*
 * Moshi-mapped optional list of task ids, plus a count defaulting to zero.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoingMomentTaskBean(var task_ids:List<Int>? = null,var num:Int=0)
