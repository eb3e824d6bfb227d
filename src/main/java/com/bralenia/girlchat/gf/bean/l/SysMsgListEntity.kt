/*
 * Holds a nullable list of system messages, each a serializable record whose fields default to
 * zero or empty strings when missing from JSON.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SysMsgListEntity (
    var list: MutableList<SysMsgBean>? = null,
){
    @JsonClass(generateAdapter = true)
    data class SysMsgBean(
        var id: Int = 0,
        var type: Int = 0,
        var title: String = "",
        var image: String = "",
        var content: String = "",
        var detail: String = "",
        var c_time: String = "",
        var status: Int = 0,
        var report_id: Int = 0,
    ): Serializable {
        /**
         * Only status 1 counts as read; any other value is unread.
         */
        val hasRead: Boolean
            get() = status == 1
    }
}
