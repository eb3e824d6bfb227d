/*
 * Opens BotChatActivity through the openChat and guest helpers with a user set up in Backend.state
 * first. The tests check the header and history, the route from a home profile, the fallback to
 * MainActivity for an unknown id, a sent message with its streamed reply kept in Room, and the
 * coins dialog when the balance is short.
 */
package com.bralenia.girlchat.gf.ui.botchat

import backend.Backend
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.db.VfDbHelper
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.ui.coins.CoinsDialog
import com.bralenia.girlchat.gf.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class BotChatActivityTest {
    /**
     * The raw reply Backend.state gives to "Hello". On screen the asterisks are dropped, but Room
     * keeps this exact text.
     */
    private val reply = "*Lily smiles* You said \"Hello\". Sweet and caring, that's me. Tell me more?"

    /** The character's name, price and history from the stand-in, ending with the scenario's first message. */
    @Test
    fun opensTheChatWithItsHistory() {
        // said stores the line under scenario 11, which is 1 * 10 + 1.
        val d = openChat { it.said(1, "Hi Lily", "Hi you!") }

        assertEquals("Lily", d.text("tvRoleName"))
        assertTrue(d.texts().containsAll(listOf("Hi you!", "Hi Lily", "2 coins per message")))
        // The adapter lists the newest first: the earlier reply, then the scenario's opening
        // lines.
        assertEquals(listOf("Hi you!", "Hi! I just closed the shop. How was your day?", "Intro.First meeting"),
            (d.current as BotChatActivity).adapter.chats.map { it.reply })
    }

    /** From a character's card on home, its profile's chat button opens its chat. */
    @Test
    fun opensFromAHomeCardsProfile() {
        guest()
        val d = AppDriver().launch().tap("layOther")
        val name = d.text("txtName")

        d.tap("txtName").tap("tvChat")
        assertTrue(d.current is BotChatActivity)
        assertEquals(name, d.text("tvRoleName"))
    }

    @Test
    fun aBadIdGoesBackToMain() {
        // Bot id 0 matches no character, so the chat closes back to the main screen.
        assertTrue(openChat(0).current is MainActivity)
    }

    /** The reply streams in, the balance follows bot/last_chat, and both lines come back from Room when reopened. */
    @Test
    fun aSentMessageGetsTheStreamedReplyKeptInRoom() {
        val d = openChat().type("etInput", "Hello").tap("ivSend")

        assertTrue(d.texts().containsAll(listOf("Hello", "Lily smiles You said \"Hello\". Sweet and caring, that's me. Tell me more?")))
        val line = Backend.state.users.values.single().chats[1]!!.single()
        // At 2 coins per message, one send lowers the balance by 2, to 98.
        assertEquals(98, VfCoreData.point)
        val stored = VfDbHelper.database.chatDao().getHistoryChats(VfCoreData.userId.toInt(), 1, Int.MAX_VALUE, 11, 10)
        // Only rows with a positive id are compared, and the stored id must match the line's id in
        // Backend.state.
        assertEquals(listOf(line.id to reply), stored.filter { it.id > 0 }.map { it.id to it.reply })

        // With the history gone from Backend.state, reopening can only show "Hello" if it comes
        // back from Room.
        Backend.state.users.values.single().chats[1]!!.clear()
        d.open(d.current.intent)
        assertTrue(d.texts().contains("Hello"))
    }

    @Test
    fun tooFewCoinsOpenTheCoinsDialog() {
        // One coin is below the 2 a message costs, so nothing is sent or stored.
        val d = openChat { it.point = 1 }.type("etInput", "Hello").tap("ivSend")

        assertTrue(d.fragment("wallet") is CoinsDialog)
        assertTrue(Backend.state.users.values.single().chats[1]!!.isEmpty())
    }
}
