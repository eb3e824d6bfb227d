/*
 * Moshi-mapped surplus and task id, both defaulting to zero when absent.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateMomBean(var surplus:Int=0,var task_id:Int=0)
