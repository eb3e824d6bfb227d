/*
 * Holds a list of strings for Moshi JSON, defaulting to an empty ArrayList.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RandomNameEntity(
        var list:List<String> = ArrayList())
