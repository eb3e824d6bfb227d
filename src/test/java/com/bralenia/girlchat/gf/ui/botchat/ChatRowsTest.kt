package com.bralenia.girlchat.gf.ui.botchat

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import backend.Backend
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.ui.botchat.dialog.RefLastDialog
import com.bralenia.girlchat.gf.ui.coins.CoinsDialog
import com.bralenia.girlchat.gf.ui.report.ReportActivity
import com.bralenia.girlchat.gf.vftools.Tools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rows of a chat: photo cards, regenerate, resend, edit and the long-press menu. */
@RunWith(AppTestRunner::class)
class ChatRowsTest {
    private val chat get() = Backend.state.users.values.single().chats[1]!!
    private val AppDriver.rows get() = (current as BotChatActivity).adapter.chats

    /** Taps an entry of the long-press menu shown over the chat. */
    private fun AppDriver.menu(id: Int): AppDriver {
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(id)!!.performClick()
        return settle()
    }

    @Test
    fun aPhotoCardIsAdded() {
        val d = openChat().tap("ivImage")

        assertEquals(1, chat.single().type)
        assertEquals(chat.single().reply, d.rows[0].reply)
    }

    /** The first time the tip asks; the new reply replaces the old one here and on the stand-in. */
    @Test
    fun regenerateReplacesTheLastReply() {
        val d = openChat().type("etInput", "Hello").tap("ivSend").tap("layRegenerate")
        assertTrue(d.fragment("last") is RefLastDialog)

        d.tap("laySure")
        val reply = "*Lily smiles* You said \"Hello\". Sweet and caring, that's me. What happens next?"
        assertEquals(listOf("Hello" to reply), chat.map { it.question to it.reply })
        assertEquals(reply, d.rows[0].reply)
        assertEquals(chat.single().id, d.rows[0].id)
        assertTrue(Tools.getBoolean("last_send_tip", false))
    }

    /** A message the stand-in could not answer shows the resend icon, which sends it again; while a reply is on its way the row stays. */
    @Test
    fun aFailedMessageIsSentAgain() {
        val d = openChat()
        val bot = Backend.state.bots.removeAt(0)
        d.type("etInput", "Hello").tap("ivSend")
        assertTrue(d.rows[0].isSendError)

        Backend.state.bots.add(0, bot)
        val shown = d.rows.toList()
        (d.current as BotChatActivity).setInputEnabled(false)
        d.tap("ivResend")
        assertEquals(shown, d.rows)
        assertTrue(d.rows[0].isSendError)
        (d.current as BotChatActivity).setInputEnabled(true)
        d.tap("ivResend")
        assertEquals("Hello", chat.single().question)
        assertEquals(chat.single().reply, d.rows[0].reply)
    }

    /** An empty edit is neither sent nor charged; a written one replaces the reply. */
    @Test
    fun anEditedReplyIsStored() {
        val d = openChat().type("etInput", "Hello").tap("ivSend").tap("layEdit").type("etEdit", "").tap("tvSure")
        assertTrue(chat.single().reply.startsWith("*Lily smiles*"))
        assertEquals(98, Backend.state.users.values.single().point)

        d.type("etEdit", "Hello yourself").tap("tvSure")
        assertEquals("Hello yourself", chat.single().reply)
        assertTrue(d.texts().contains("Hello yourself"))
        assertEquals(96, Backend.state.users.values.single().point)
    }

    @Test
    fun anEditWithTooFewCoinsOpensTheCoinsDialog() {
        val d = openChat { it.point = 2 }.type("etInput", "Hello").tap("ivSend").tap("layEdit").type("etEdit", "Hi").tap("tvSure")

        assertTrue(d.fragment("wallet") is CoinsDialog)
        assertTrue(chat.single().reply.startsWith("*Lily smiles*"))
    }

    /** Copy puts the reply on the clipboard; report opens the report screen for the character. */
    @Test
    fun theMenuCopiesAndReports() {
        val d = openChat().type("etInput", "Hello").tap("ivSend").longTap("tvReceive").menu(R.id.layCopy)
        val clip = (d.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(chat.single().reply, clip.getItemAt(0).text)

        d.longTap("tvReceive").menu(R.id.layReport)
        assertTrue(d.current is ReportActivity)
        assertEquals(1, d.current.intent.getIntExtra("botId", 0))
    }

    /** Deleting the user's words and then the reply removes the line here and on the stand-in. */
    @Test
    fun theMenuDeletesALine() {
        val d = openChat().type("etInput", "Hello").tap("ivSend").longTap("tvSend").menu(R.id.layDelete)
        assertEquals("", chat.single().question)
        assertEquals("", d.rows[0].question)

        d.longTap("tvReceive").menu(R.id.layDelete)
        assertTrue(chat.isEmpty())
        assertEquals("", d.rows[0].reply)
    }
}
