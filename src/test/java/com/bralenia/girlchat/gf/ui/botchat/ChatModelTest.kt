package com.bralenia.girlchat.gf.ui.botchat

import backend.Backend
import com.bralenia.girlchat.gf.host.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Choosing the chat model (ChatModelDialog, ChatModelSureDialog). */
@RunWith(AppTestRunner::class)
class ChatModelTest {
    private val chat get() = Backend.state.users.values.single().chats[1]!!

    /** The model chosen, keeping the records, goes with the next message, also after the chat is opened again. */
    @Test
    fun theChosenModelIsKeptAndSent() {
        val d = openChat { it.nsfw = 1; it.said(1, "Hi Lily", "Hi you!") }
        d.back().tap("ivSet").tap("layModel").tap("layModel2").tap("tvGet").tap("laySure")
        assertEquals("Hi you!", chat.single().reply)

        d.open(d.current.intent).type("etInput", "Hello").tap("ivSend")
        assertTrue(chat.last().reply.startsWith("*Lily leans closer*"))
    }

    @Test
    fun deletingTheRecordsClearsTheChat() {
        val d = openChat { it.nsfw = 1; it.said(1, "Hi Lily", "Hi you!") }
        d.back().tap("ivSet").tap("layModel").tap("layModel3").tap("tvGet").tap("cancel")

        assertTrue(chat.isEmpty())
        assertEquals(2, (d.current as BotChatActivity).chatModel)
    }
}
