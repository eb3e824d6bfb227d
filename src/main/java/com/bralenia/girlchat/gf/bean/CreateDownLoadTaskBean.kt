/*
 * Moshi-mapped pair of a task id and a surplus, with surplus defaulting to VfCoreData.point.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonClass
import com.bralenia.girlchat.gf.core.VfCoreData

@JsonClass(generateAdapter = true)
data class CreateDownLoadTaskBean(var task_id:Int=0,val surplus:Int=VfCoreData.point)
