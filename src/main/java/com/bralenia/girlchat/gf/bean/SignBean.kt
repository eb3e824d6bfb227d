/*
 * Holds two integer counts read from a JSON object, both zero by default.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignBean(
    var surplus: Int = 0,
    var point: Int = 0
)
