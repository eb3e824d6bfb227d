/*
 * Models a JSON payload as a list of entries. Each entry has an id, two image URLs and an optional
 * product list. Each product carries a name, type, prices, point amounts and a store identifier,
 * and all three classes get Moshi-generated adapters.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActDataBean(
    var act_list: List<ActListBean>? = null
) {
    @JsonClass(generateAdapter = true)
    data class ActListBean(
        var id: Int = 0,
        var pic_url: String = "",
        var icon_url: String = "",
        var product_list: List<ProductListBean>? = null
    ){
        @JsonClass(generateAdapter = true)
        data class ProductListBean(
            var id: Int = 0,
            var name: String = "",
            var type: Int = 0,
            var price: String = "",
            var old_price: String = "",
            var point: Int = 0,
            var extra_point: Int = 0,
            var apple_id: String = ""
        )
    }
}
