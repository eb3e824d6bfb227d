package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonClass

/**
 * Description : 实体基类
 */
@JsonClass(generateAdapter = true)
data class BaseBean<T>(
    var code: Int = 0,
    var msg: String = "",
    var data: T? = null
) {
    /** The server answers code 1 on success. */
    val isSuccess get() = code == 1
    val errMsg get() = msg
}
