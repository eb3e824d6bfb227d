/*
 * Puts a photo card line into the chat with cardSent, then taps ivCard. A locked card is bought
 * with coins and shown in UnLockOneDialog. An unlocked one opens BigCardActivity holding just that
 * card. A balance that is too low opens the wallet instead.
 */
package com.bralenia.girlchat.gf.ui.botchat

import backend.Backend
import com.bralenia.girlchat.gf.db.card.CardEntity
import com.bralenia.girlchat.gf.dialog.UnLockOneDialog
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.ui.biglook.card.BigCardActivity
import com.bralenia.girlchat.gf.ui.coins.CoinsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A photo card in the chat: unlocked with coins, or viewed once it is. */
@RunWith(AppTestRunner::class)
class ChatCardsTest {
    /**
     * Read again on each use, and single() holds because each test makes exactly one user.
     */
    private val user get() = Backend.state.users.values.single()

    @Test
    fun unlockingACardSpendsItsPriceAndShowsIt() {
        val d = openChat { it.cardSent(1, 102) }.tap("ivCard")

        assertTrue(d.fragment("unlockImage") is UnLockOneDialog)
        // The card's price has been taken from the balance on Backend.state.
        assertEquals(80, user.point)
        assertTrue(102 in user.unlockedCards)
        assertTrue((d.current as BotChatActivity).adapter.chats[0].unlock)
    }

    @Test
    fun anUnlockedCardOpensTheViewer() {
        val d = openChat { it.cardSent(1, 101, unlock = true) }.tap("ivCard")

        assertTrue(d.current is BigCardActivity)
        val cards = d.current.intent.getParcelableArrayListExtra<CardEntity>("listdata")!!
        assertEquals(listOf(101), cards.map { it.id })
    }

    @Test
    fun tooFewCoinsForACardOpenTheCoinsDialog() {
        // Five coins are below this card's price, so it stays locked.
        val d = openChat { it.point = 5; it.cardSent(1, 102) }.tap("ivCard")

        assertTrue(d.fragment("wallet") is CoinsDialog)
        assertTrue(102 !in user.unlockedCards)
    }
}
