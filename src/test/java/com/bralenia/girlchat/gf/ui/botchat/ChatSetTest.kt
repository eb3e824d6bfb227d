/*
 * Opens the chat's settings sheet from ivSet and checks where each entry leads: six entries start
 * an activity, model and scene show dialogs over the chat, and reset clears the stored chat. Each
 * test builds its chat through openChat's setup block, drives it with the driver's tap, settle,
 * current and fragment calls, and reads the result back from Backend.state.
 */
package com.bralenia.girlchat.gf.ui.botchat

import android.app.Activity
import backend.Backend
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.ui.botchat.dialog.ChatModelDialog
import com.bralenia.girlchat.gf.ui.botchat.moment.MomentActivity
import com.bralenia.girlchat.gf.ui.botchat.otherset.AiLangActivity
import com.bralenia.girlchat.gf.ui.botchat.otherset.ChatInfoActivity
import com.bralenia.girlchat.gf.ui.botchat.otherset.StyleActivity
import com.bralenia.girlchat.gf.ui.botchat.scene.SceneDialog
import com.bralenia.girlchat.gf.ui.botinfo.BotInfoActivity
import com.bralenia.girlchat.gf.ui.report.ReportActivity
import com.bralenia.girlchat.gf.vftools.Tools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The chat's settings (ivSet, ChatSetDialog). */
@RunWith(AppTestRunner::class)
class ChatSetTest {

    /** Each entry opens its screen for this character, or its dialog over the chat. */
    @Test
    fun eachEntryOpensItsScreenOrDialog() {
        // The setup runs before the chat opens. It uses the same nsfw flag, two exchanges and
        // stored boolean as MomentTest's chat where moments are offered.
        val d = openChat { it.nsfw = 1; it.said(1, "a", "b"); it.said(1, "c", "d"); Tools.putBoolean("first_sinsen_1", true) }
        val screens = listOf("layReport" to ReportActivity::class.java, "layLanguage" to AiLangActivity::class.java,
            "layInfo" to ChatInfoActivity::class.java, "layStyle" to StyleActivity::class.java,
            "layHeader" to BotInfoActivity::class.java, "layMoment" to MomentActivity::class.java)
        for ((entry, screen) in screens) {
            d.tap("ivSet").tap(entry)
            // The entry id is the failure message, so a failing run names the entry that went to
            // the wrong screen.
            assertEquals(entry, screen, d.current.javaClass)
            // The language and moment screens are not checked for a botId extra. Every other
            // screen must carry botId 1.
            if (screen != AiLangActivity::class.java && screen != MomentActivity::class.java) assertEquals(1, d.current.intent.getIntExtra("botId", 0))
            // Finishing and settling brings the chat back to the front, so the next pass can tap
            // ivSet on it again.
            d.current.finish()
            d.settle(1.0)
        }
        d.tap("ivSet").tap("layModel")
        assertTrue(d.fragment("model") is ChatModelDialog)
        (d.fragment("model") as ChatModelDialog).dismiss()
        d.tap("ivSet").tap("layScene")
        assertTrue(d.fragment("scDialog") is SceneDialog)
    }

    /** Reset asks, then clears the chat on the stand-in and shows it afresh. */
    @Test
    fun resetClearsTheChat() {
        // tvReset only asks first; laySure confirms the reset.
        val d = openChat { it.said(1, "Hi Lily", "Hi you!") }.tap("ivSet").tap("tvReset").tap("laySure")

        // single() also checks that exactly one user exists. Its chat with bot 1 must now be
        // empty.
        assertTrue(Backend.state.users.values.single().chats[1]!!.isEmpty())
        // The reloaded chat shows only the opening reply and the intro line, not the earlier "Hi
        // you!".
        assertEquals(listOf("Hi! I just closed the shop. How was your day?", "Intro.First meeting"),
            (d.current as BotChatActivity).adapter.chats.map { it.reply })
    }
}
