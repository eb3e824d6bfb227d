package com.bralenia.girlchat.gf.ui.mycard

import android.widget.TextView
import backend.Backend
import com.bralenia.girlchat.gf.db.card.CardEntity
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.host.Host
import com.bralenia.girlchat.gf.ui.biglook.card.BigCardActivity
import com.bralenia.girlchat.gf.ui.biglook.moment.BigMomentActivity
import com.bralenia.girlchat.gf.ui.botchat.madeMoment
import com.bralenia.girlchat.gf.ui.botinfo.BotInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class MyCardTest {
    /** The guest the app signs in as, made before the app starts so a test can give it cards. */
    private val user = Backend.state.newUser().also { it.deviceId = Host.DEVICE_ID }


    private fun myCards() = AppDriver().launch().tap("layOther").tap("ivCreate").tap("txtCard")

    /** My cards from the create panel: the characters whose cards the user unlocked. */
    @Test
    fun myCardsListsTheCharactersWithUnlockedCards() {
        user.unlockedCards += listOf(102, 403)
        val d = myCards()

        assertTrue(d.current is MyCardActivity)
        assertEquals(listOf("Lily", "Sakura"), d.views("tvName").map { (it as TextView).text.toString() })
    }

    @Test
    fun noCardsShowsTheEmptyState() {
        val d = myCards()

        assertEquals("No cards yet", d.text("tvEmptyTitle"))
    }

    /** A character's cards: a card opens the full-screen viewer; ivDelete asks, deletes it and it goes. */
    @Test
    fun aCharactersCardsOpenAndDelete() {
        user.unlockedCards += listOf(102, 103)
        val d = myCards().tap("tvName")
        assertTrue(d.current is CardAndMomentActivity)
        assertEquals(2, d.views("ivCard").size)

        d.tap("ivDelete", 1).tap("laySure")
        assertEquals(setOf(102), user.unlockedCards)
        assertEquals(1, d.views("ivCard").size)

        d.tap("ivCard")
        assertTrue(d.current is BigCardActivity)
        assertEquals(102, d.current.intent.getParcelableArrayListExtra<CardEntity>("listdata")!![0].id)
    }

    /** With NSFW on, the moments tab lists the user's moments; one opens its viewer, and deleting removes it. */
    @Test
    fun aCharactersMomentsOpenAndDelete() {
        user.nsfw = 1
        val moment = user.madeMoment(1, listOf(false to "Hi", true to "Hello!"))
        val d = myCards().tap("tvName").tap("layMoment")

        d.tap("ivDelete", 1).tap("laySure")
        assertEquals(listOf(moment.id * 10 + 1), user.moments.map { it.id })

        d.tap("ivCard", d.views("ivCard").size - 1)
        assertTrue(d.current is BigMomentActivity)
    }

    /** An empty cards tab offers the character's profile. */
    @Test
    fun emptyCardsTabOpensTheProfile() {
        user.madeMoment(5)
        val d = myCards().tap("tvName").tap("rlEmptyBtn")

        assertTrue(d.current is BotInfoActivity)
        assertEquals(5, d.current.intent.getIntExtra("botId", 0))
    }
}
