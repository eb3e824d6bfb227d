/*
 * Holds a loading message and its progress text, both defaulting to empty strings.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoadContentEntity(var msg:String="",var progress:String="")
