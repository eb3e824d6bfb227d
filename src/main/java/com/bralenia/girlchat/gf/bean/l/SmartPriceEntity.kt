/*
 * Holds a single integer cost, defaulting to 0 when omitted.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartPriceEntity(var cost: Int = 0)
