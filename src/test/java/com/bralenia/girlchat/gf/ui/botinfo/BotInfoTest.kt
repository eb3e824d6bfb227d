/*
 * Drives the character profile reached by tapping a name on the home cards. It checks the fields
 * shown and the tag search, collecting, and unlocking all cards with coins or with too few. It
 * also covers the paged card grid and its viewer, moments with delete, and the report, chat and
 * author entries. Each test instance makes its own user with the host's device id, so the launched
 * app uses that user. Tests change its balance or nsfw before profile() launches, and afterwards
 * read its collected, unlocked, point and moments fields to see what the screens did.
 */
package com.bralenia.girlchat.gf.ui.botinfo

import android.widget.TextView
import backend.Backend
import backend.State
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.db.card.CardEntity
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.host.Host
import com.bralenia.girlchat.gf.ui.biglook.card.BigCardActivity
import com.bralenia.girlchat.gf.ui.biglook.moment.BigMomentActivity
import com.bralenia.girlchat.gf.ui.botchat.BotChatActivity
import com.bralenia.girlchat.gf.ui.botchat.madeMoment
import com.bralenia.girlchat.gf.ui.botinfo.fragment.BotCardsFragment
import com.bralenia.girlchat.gf.ui.coins.CoinsDialog
import com.bralenia.girlchat.gf.ui.report.ReportActivity
import com.bralenia.girlchat.gf.ui.search.FindActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class BotInfoTest {
    /**
     * Created when JUnit builds the test instance, before any test body runs. Tests that need
     * other starting values set them on this user before launching.
     */
    private val user = Backend.state.newUser().also { it.deviceId = Host.DEVICE_ID }


    /** The profile of the character whose home card is named [name]. */
    private fun profile(name: String = "Emma") = AppDriver().launch().tap("layOther").let { d ->
        d.tap("txtName", d.views("txtName").indexOfFirst { (it as TextView).text == name })
    }

    /**
     * Takes the text of every view with this id, in the driver's view order. It differs from the
     * driver's own texts(), which takes no argument.
     */
    private fun AppDriver.texts(id: String) = views(id).map { (it as TextView).text.toString() }

    /** Name, tags, intro, counts and author from bot/detail; the unlock-all offer from bot/all_card_price. */
    @Test
    fun profileShowsTheCharacter() {
        // The default name, Emma, is the character with botId 3 in the later checks.
        val d = profile()
        assertTrue(d.current is BotInfoActivity)

        assertEquals("Emma", d.text("tvName"))
        assertEquals(listOf("shy", "smart"), d.texts("txtTag"))
        assertEquals("Shy bookworm", d.text("tvIntro"))
        // The image count is 4, matching the four cards passed to the viewer below.
        assertEquals(listOf("4", "21"), listOf(d.text("tvImageNumber"), d.text("tvCollectNumber")))
        assertEquals("@Mira", d.text("tvAuth"))
        assertEquals("20% OFF", d.text("tvPriceCut"))
    }

    @Test
    fun aTagOpensTheSearchForIt() {
        // Index 1 is the second tag, "smart". The search gets it with a leading "#" and finds only
        // Emma.
        val d = profile().tap("txtTag", 1)

        assertTrue(d.current is FindActivity)
        assertEquals("#smart", d.current.intent.getStringExtra("role_tag"))
        assertEquals(listOf("Emma"), d.texts("txtName"))
    }

    /** ivCollect collects and un-collects with u/collect; the icon follows. */
    @Test
    fun collectAndUncollect() {
        val d = profile().tap("ivCollect")
        // Collecting stores the character's id, 3, in the user's set.
        assertEquals(setOf(3), user.collected)
        // The icon is checked by the resource id its drawable was made from: vf_collect_s after
        // collecting, vf_collect_n after undoing it.
        assertEquals(R.mipmap.vf_collect_s, shadowOf((d.view("ivCollect") as android.widget.ImageView).drawable).createdFromResId)

        d.tap("ivCollect")
        assertTrue(user.collected.isEmpty())
        assertEquals(R.mipmap.vf_collect_n, shadowOf((d.view("ivCollect") as android.widget.ImageView).drawable).createdFromResId)
    }

    /** tvAllCard asks with the price; bot/buy_all_card spends it and every card shows unlocked. */
    @Test
    fun unlockAllCards() {
        val d = profile().tap("tvAllCard")
        assertEquals("(72 Coins)", d.text("tvPrice"))

        d.tap("laySure")
        // The balance after paying the 72 shown in tvPrice.
        assertEquals(28, user.point)
        // Three of the four cards showed as locked; exactly those three ids become unlocked.
        assertEquals(setOf(302, 303, 304), user.unlockedCards)
        // Both the lock marks and the unlock-all button leave the screen once everything is owned.
        assertTrue(d.views("layUnLock").isEmpty())
        assertTrue(d.views("tvAllCard").isEmpty())
    }

    @Test
    fun unlockAllWithTooFewCoinsOpensTheCoinsDialog() {
        // 50 is below the 72 price, so the confirm must charge nothing and open the coins dialog
        // tagged "wallet".
        user.point = 50
        val d = profile().tap("tvAllCard").tap("laySure")

        assertEquals(50, user.point)
        assertTrue((d.current as BotInfoActivity).supportFragmentManager.findFragmentByTag("wallet") is CoinsDialog)
        // All three lock marks stay, since nothing was bought.
        assertEquals(3, d.views("layUnLock").size)
    }

    /** The cards grid from bot/cards, locked ones marked; a card opens the full-screen viewer at it. */
    @Test
    fun aCardOpensTheViewer() {
        val d = profile()
        assertEquals(3, d.views("layUnLock").size)

        // Tapping the second card opens the viewer at position 1. The viewer gets the whole list
        // of 4 cards in "listdata".
        d.tap("ivCard", 1)
        assertTrue(d.current is BigCardActivity)
        assertEquals(1, d.current.intent.getIntExtra("position", -1))
        assertEquals(4, d.current.intent.getParcelableArrayListExtra<CardEntity>("listdata")!!.size)
    }

    /** The cards come 10 a page; scrolling to the end of the grid loads the next page. */
    @Test
    fun cardsArePaged() {
        // Adds 8 cards, ids 305 to 312, to the 4 already there. That makes 12, so the first page
        // holds 10 and the next page adds 2.
        for (i in 5..12) Backend.state.bot(3)!!.cards += State.Card(300 + i, 3, 10, 0)
        val d = profile()
        val cards = (d.current as BotInfoActivity).supportFragmentManager.fragments.filterIsInstance<BotCardsFragment>().single()
        assertEquals(10, cards.adapter.items.size)

        // A scroll far past the end reaches the last row, which is what makes the grid ask for the
        // next page.
        cards.binding.rvList.scrollBy(0, 100_000)
        d.settle()
        assertEquals(12, cards.adapter.items.size)
    }

    /** With NSFW on, the moments tab lists the user's moments of the character: one opens its viewer, ivDelete deletes one. */
    @Test
    fun momentsOpenAndDelete() {
        // Without nsfw on, the moments tab would not be under test here.
        user.nsfw = 1
        val moment = user.madeMoment(3)
        val d = profile().tap("layMoment")
        // Two moment rows are listed for character 3 after madeMoment.
        assertEquals(2, d.views("ivReport").size)

        d.tap("ivDelete", 0).tap("laySure")
        // Deleting row 0 leaves exactly one moment, the one with id moment.id * 10 + 2, and one
        // row.
        assertEquals(listOf(moment.id * 10 + 2), user.moments.map { it.id })
        assertEquals(1, d.views("ivReport").size)

        // Tapping the last card in view opens the full-screen moment viewer.
        d.tap("ivCard", d.views("ivCard").size - 1)
        assertTrue(d.current is BigMomentActivity)
    }

    @Test
    fun reportIconOpensTheReportForTheCharacter() {
        // ivRight opens the report screen for botId 3.
        val d = profile().tap("ivRight")

        assertTrue(d.current is ReportActivity)
        assertEquals(3, d.current.intent.getIntExtra("botId", 0))
    }

    @Test
    fun chatStartsFromTheProfile() {
        val d = profile().tap("tvChat")

        assertTrue(d.current is BotChatActivity)
        assertEquals(3, d.current.intent.getIntExtra("botId", 0))
    }

    /** The author's page lists their characters from user/author_page; a row opens its profile, chat the character's chat. */
    @Test
    fun authorsPageListsTheirCharacters() {
        // The author page shows the author's name without the "@" shown on the profile, then lists
        // Emma and Aria in that order.
        val d = profile().tap("layAuth")
        assertTrue(d.current is AuthActivity)
        assertEquals("Mira", d.text("tvName"))
        assertEquals(listOf("Emma", "Aria"), d.texts("txtName"))

        d.tap("txtName", 1)
        assertTrue(d.current is BotInfoActivity)
        // The second row is Aria, botId 6. Her profile again offers the author link.
        assertEquals(6, d.current.intent.getIntExtra("botId", 0))
        assertFalse(d.views("layAuth").isEmpty())

        // Back returns to the author page, where the first tvChat belongs to Emma's row, so the
        // chat opens for botId 3.
        d.back().tap("tvChat")
        assertTrue(d.current is BotChatActivity)
        assertEquals(3, d.current.intent.getIntExtra("botId", 0))
    }
}
