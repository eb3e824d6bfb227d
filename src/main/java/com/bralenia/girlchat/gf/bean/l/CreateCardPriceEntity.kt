/*
 * Carries an int max_card_num and a mutable list of ListBean point and intimacy pairs, all
 * defaulting to zero or empty, for Moshi parsing.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class CreateCardPriceEntity(
    var max_card_num: Int = 0,
    var list: MutableList<ListBean> = ArrayList(),
) {

    @JsonClass(generateAdapter = true)
    data class ListBean(
        var point: Int = 0,
        var intimacy: Int = 0,
    )
}
