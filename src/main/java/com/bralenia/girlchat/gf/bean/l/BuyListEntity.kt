/*
 * Holds a purchase list parsed from JSON: an optional first-pay item and a list of items, each
 * with a price, an old price, points and flags.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyListEntity(
    var first_pay: ListBean? = null,
    var list: List<ListBean>? = null
    ){
    @JsonClass(generateAdapter = true)
    data class ListBean(
        var id: Int = 0,
        var name: String? = null,
        var price: Double = 0.00,
        var old_price: Double = 0.00,
        var point: Int = 0,
        var apple_id: String = "",
        var first: Boolean = false
    )
}
