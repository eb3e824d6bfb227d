package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 图片实体类
 */
@JsonClass(generateAdapter = true)
data class PhotoEntity(
        var url: String="",//图片地址
        var width: Int=680,//宽度
        var height: Int=1280,//高度
        var id: Int=0//唯一标识
                       ):Serializable
