/*
 * Holds one count, surplus, which defaults to zero when JSON omits it.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateImageResultEntity(
    var surplus: Int = 0
)
