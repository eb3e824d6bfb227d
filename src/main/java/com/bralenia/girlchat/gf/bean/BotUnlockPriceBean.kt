/*
 * Holds card counts, two unlock-all prices and a discount, each defaulting to zero, mapped to JSON
 * by Moshi.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BotUnlockPriceBean (
        var all_card_num : Int = 0,
        var unlock_card_num : Int = 0,
        var unlock_all_old_price : Int = 0,
        var unlock_all_price: Int = 0,
        var discount: Double = 0.0
) {
}
