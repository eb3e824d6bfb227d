/*
 * Pairs a VIP product id with a float price parsed by Moshi.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LifeTimePriceBean(
    var vip_product_id: String = "",
    var price: Float = 0f
)
