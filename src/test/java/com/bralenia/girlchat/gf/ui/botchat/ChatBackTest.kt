package com.bralenia.girlchat.gf.ui.botchat

import androidx.viewpager2.widget.ViewPager2
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.ui.botchat.dialog.ChatBackDialog
import com.bralenia.girlchat.gf.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The "before you leave" recommendation (ChatBackDialog), the first time the chat is left in a process. */
@RunWith(AppTestRunner::class)
class ChatBackTest {

    /** Other characters are offered; ivRefresh loads them again; tvChat opens the one shown. */
    @Test
    fun leavingOffersAnotherCharacter() {
        val d = openChat().back()
        val offer = d.fragment("back") as ChatBackDialog
        assertEquals("Lily", offer.items!![0].name)

        val before = offer.items
        d.tap("ivRefresh")
        assertNotSame(before, offer.items)

        (offer.binding.vpBanner.getChildAt(0) as ViewPager2).currentItem = 1
        d.tap("tvChat")
        assertEquals(offer.items!![1].id, (d.current as BotChatActivity).botId)
    }

    /** ivClose leaves the chat; the second time in a process it is left at once. */
    @Test
    fun closingLeavesTheChat() {
        val d = openChat().back().tap("ivClose")
        assertTrue(d.current is MainActivity)

        d.open(android.content.Intent(d.app, BotChatActivity::class.java).putExtra("botId", 3)).back()
        assertTrue(d.current is MainActivity)
    }
}
