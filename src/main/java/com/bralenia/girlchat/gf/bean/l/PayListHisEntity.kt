package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonClass

/**
 * 支付历史记录
 */
@JsonClass(generateAdapter = true)
data class PayListHisEntity(var num: Int = 0,
                            var type: Int = 0,
                            var msg: String = "",//描述
                            var surplus: Int = 0,//剩余
                            var c_time: String = ""//时间
                            )
