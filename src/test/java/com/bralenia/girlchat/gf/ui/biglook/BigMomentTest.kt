/*
 * Opens a moment the user made with bot 4, going from home through my cards and the character to
 * the moment viewer. It then checks the moment's chat lines, the bubble drawable, setting the
 * moment as the chat background, and the report icon. The @Before and @After methods set and then
 * clear StyleRepository.styleEntity. That value is shared static state, and otherwise the chosen
 * bubble style would carry over into other tests.
 */
package com.bralenia.girlchat.gf.ui.biglook

import android.widget.TextView
import backend.Backend
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.db.style.StyleEntity
import com.bralenia.girlchat.gf.db.style.StyleRepository
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.host.Host
import com.bralenia.girlchat.gf.ui.biglook.moment.BigMomentActivity
import com.bralenia.girlchat.gf.ui.botchat.BotChatActivity
import com.bralenia.girlchat.gf.ui.botchat.madeMoment
import com.bralenia.girlchat.gf.ui.report.ReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class BigMomentTest {
    /**
     * Each pair is (from the bot, text): the user's "Walk me home?" and the bot's "Of course!".
     */
    private val user = Backend.state.newUser().also { it.deviceId = Host.DEVICE_ID; it.nsfw = 1; it.madeMoment(4, listOf(false to "Walk me home?", true to "Of course!")) }


    /**
     * Runs before each test opens the viewer, so the bubbles are drawn with this style.
     */
    @Before
    fun style() {
        // the bubble style the user chose in the chat settings: user bubbles black
        StyleRepository.styleEntity = StyleEntity().apply { user_bg_color = 1; role_bg_color = 0 }
    }

    /**
     * Clears the style so later tests start without one.
     */
    @After
    fun noStyle() {
        StyleRepository.styleEntity = null
    }

    /** My cards → the character's moments → a moment: its image and its chat lines in the user's bubbles. */
    private fun viewer() = AppDriver().launch().tap("layOther").tap("ivCreate").tap("txtCard").tap("tvName").tap("layMoment").tap("ivCard")

    @Test
    fun momentShowsItsChatLinesInTheUsersBubbleStyle() {
        val d = viewer()
        assertTrue(d.current is BigMomentActivity)

        // The lines appear in reverse of the order given to madeMoment.
        assertEquals(listOf("Of course!", "Walk me home?"), d.views("tvContent").map { (it as TextView).text.toString() })
        // Index 1 is the user's line "Walk me home?", so its background follows user_bg_color = 1.
        val userBubble = d.views("view")[1].background
        // createdFromResId tells which drawable resource the background was built from.
        assertEquals(R.drawable.bg_chat_black, shadowOf(userBubble).createdFromResId)
    }

    /** The moment becomes the chat's background (bot/update_card) and the chat opens. */
    @Test
    fun momentOpensTheChatWithItAsBackground() {
        val d = viewer().tap("tvStart")

        // The background is stored under bot id 4 and equals the moment's image.
        assertEquals(user.moments[0].image, user.chatBackgrounds[4])
        assertTrue(d.current is BotChatActivity)
        assertEquals(4, d.current.intent.getIntExtra("botId", 0))
    }

    @Test
    fun reportIconOpensTheReport() {
        val d = viewer().tap("ivRight")

        assertTrue(d.current is ReportActivity)
        assertEquals(4, d.current.intent.getIntExtra("botId", 0))
    }
}
