/*
 * Unlocks a bot's cards for the current user by loading them, setting is_unlock on each, and
 * writing the list back through the replacing insert. An empty result skips the write.
 */
package com.bralenia.girlchat.gf.db.card

import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.db.VfDbHelper

object CardRepository {


    fun unlockCards(botId: Int) {
        val cards = VfDbHelper.getDatabase().getCardDao().queryCardsByBot(botId, VfCoreData.getUserId())
        if (cards.isNotEmpty()) {
            cards.forEach {
                it.is_unlock = true
            }
            VfDbHelper.getDatabase().getCardDao().insertCards(cards)
        }
    }
}
