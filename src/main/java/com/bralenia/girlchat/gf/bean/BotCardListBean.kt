/*
 * Wraps the card list returned by the server; equality, hashing and text form depend only on
 * card_list.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonClass
import com.bralenia.girlchat.gf.db.card.CardEntity

/**
 * Description : 机器人列表实体类
 */
@JsonClass(generateAdapter = true)
data class BotCardListBean(
    var card_list: List<CardEntity>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is BotCardListBean) return false
        if (card_list != other.card_list) return false
        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, which agrees with equals treating two null lists as equal.
        return card_list?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BotCardListBean(card_list=$card_list)"
    }
}
