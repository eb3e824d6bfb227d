package com.bralenia.girlchat.gf.ui.biglook

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bralenia.girlchat.gf.R
import backend.CardArea
import com.bralenia.girlchat.gf.dialog.UnLockOneDialog
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.host.Host
import com.bralenia.girlchat.gf.ui.biglook.card.BigCardActivity
import com.bralenia.girlchat.gf.ui.biglook.card.BigCardAskUnLockDialog
import com.bralenia.girlchat.gf.ui.botchat.BotChatActivity
import com.bralenia.girlchat.gf.ui.coins.CoinsDialog
import com.bralenia.girlchat.gf.vftools.Tools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

@RunWith(AppTestRunner::class)
class BigCardTest {
    private val user = Backend.state.newUser().also { it.deviceId = Host.DEVICE_ID }


    /** Lily's profile from her home card, then her card at [position] in the full-screen viewer. */
    private fun viewer(position: Int) = AppDriver().launch().tap("layOther").let { d ->
        d.tap("txtName", d.views("txtName").indexOfFirst { (it as TextView).text == "Lily" })
    }.tap("ivCard", position)

    private fun BigCardActivity.page() = binding.viewPager.currentItem

    /** The viewer opens at the card tapped and swipes between the character's cards; locked ones show their price. */
    @Test
    fun cardsOpenAtTheTappedOneAndSwipe() {
        val d = viewer(1)
        val activity = d.current as BigCardActivity
        assertEquals(1, activity.page())
        assertEquals(listOf(101, 102, 103, 104), activity.cardList.map { it.id })

        activity.binding.viewPager.currentItem = 2
        d.settle()
        assertEquals(2, activity.binding.viewPager.currentItem)
        // the locked cards' pages, the one shown and those beside it, each with its price
        fun all(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } + v else listOf(v)
        val prices = all(activity.window.decorView).filter { it.id == com.bralenia.girlchat.gf.R.id.tvDiamondNumber && it.isShown }
        assertEquals(listOf("20", "30", "40"), prices.map { (it as TextView).text.toString() })
    }

    /** The finger tip shows on the first use only, over two steps. */
    @Test
    fun fingerTipShowsOnce() {
        val d = viewer(0)
        assertTrue(d.view("layPop").isShown)
        d.tap("tvOk").tap("tvOk")
        assertTrue(d.views("layPop").isEmpty())

        d.back().tap("ivCard", 0)
        assertTrue(d.views("layPop").isEmpty())
    }

    /** A locked card asks, bot/buy_card spends its price, and it shows unlocked. */
    @Test
    fun unlockOneCard() {
        Tools.putBoolean("TOUCH_TIP", true)
        val d = viewer(1).tap("layUnLock")
        assertTrue(d.dialog is BigCardAskUnLockDialog)
        assertEquals(d.app.getString(R.string.unlock_card_first), d.text("tvContent"))

        d.tap("laySure")
        assertEquals(80, user.point)
        assertEquals(setOf(102), user.unlockedCards)
        assertTrue((d.current as BigCardActivity).cardList[1].is_unlock)
        assertTrue((d.current as BigCardActivity).supportFragmentManager.findFragmentByTag("unlockImage") is UnLockOneDialog)
    }

    @Test
    fun tooFewCoinsOpenTheCoinsDialog() {
        Tools.putBoolean("TOUCH_TIP", true)
        user.point = 5
        val d = viewer(1).tap("layUnLock").tap("laySure")

        assertEquals(5, user.point)
        assertTrue(d.dialog is CoinsDialog || (d.current as BigCardActivity).supportFragmentManager.findFragmentByTag("CoinsDialog") != null)
        assertFalse((d.current as BigCardActivity).cardList[1].is_unlock)
    }

    /** An unlocked card becomes the chat background (bot/update_card) and the chat opens. */
    @Test
    fun setAsChatBackground() {
        Tools.putBoolean("TOUCH_TIP", true)
        val d = viewer(0).tap("tvStart")

        assertEquals(CardArea.image(Backend.state.bot(1)!!.cards[0]), user.chatBackgrounds[1])
        assertTrue(d.current is BotChatActivity)
        assertEquals(1, d.current.intent.getIntExtra("botId", 0))
    }

    @Test
    fun aLockedCardAsksToUnlockBeforeBackgroundOrSave() {
        Tools.putBoolean("TOUCH_TIP", true)
        val d = viewer(1).tap("tvStart")

        assertTrue(d.dialog is BigCardAskUnLockDialog)
        assertTrue(user.chatBackgrounds.isEmpty())
    }

    /** Saving an unlocked card puts it in the gallery with the saved toast. */
    @Test
    fun saveCardImage() {
        Tools.putBoolean("TOUCH_TIP", true)
        val gallery = ByteArrayOutputStream()
        val resolver = shadowOf(ApplicationProvider.getApplicationContext<Context>().contentResolver)
        resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), gallery)
        val d = viewer(0).tap("tvDownload").settle()

        assertTrue(gallery.size() > 0)
        assertEquals("Saved", d.toast)
    }
}
