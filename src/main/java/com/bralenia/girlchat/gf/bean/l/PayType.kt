package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 支付类型实体对象
 */
@JsonClass(generateAdapter = true)
data class PayType(
        var type:Int,
        var name:String):Serializable
