/*
 * Data holder for a card id, card URL and surplus count, serializable with Moshi.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnLockCardBean(
    var cardId:Int=0,
    var cardUrl:String="",
    var surplus:Int=0
)
