/*
 * Holds a token read from JSON; a missing token stays empty.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginBean(
    var token: String = ""
)
