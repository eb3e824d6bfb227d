package com.bralenia.girlchat.gf.ui.coins

import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.bralenia.girlchat.gf.ads.VfAdType
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.ui.report.ReportActivity
import io.evvetia.androidsdk.GooglePlayManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The guest's wallet, reached from the Me tab. */
fun wallet(): AppDriver = guestOnMeTab().tap("clMyCoins")

@RunWith(AppTestRunner::class)
class CoinsActivityTest {

    /** The packs from common/pro_list, the first-charge pack on top; imgRefresh loads them again. */
    @Test
    fun packsWithTheFirstChargePackOnTop() {
        val d = wallet()
        val coins = d.current as CoinsActivity
        assertEquals(listOf(600, 100, 550, 1200, 2500, 6500, 14000), coins.adapterLazy.value.items.map { it.point })
        assertEquals("First purchase", d.text("txtDiscord"))

        Backend.state.products.removeAt(0)
        d.tap("imgRefresh")
        assertEquals(listOf(600, 550, 1200, 2500, 6500, 14000), coins.adapterLazy.value.items.map { it.point })
    }

    /** The coins dialog (where coins fall short, and the task centre's "Get coins") offers the same packs. */
    @Test
    fun theCoinsDialogOffersThePacks() {
        val d = guestOnMeTab(nsfw = true).tap("MyTaskCenter").tap("txtGetCoins")
        val dialog = (d.current as FragmentActivity).supportFragmentManager.findFragmentByTag("pay") as CoinsDialog
        assertEquals(listOf(600, 100, 550, 1200, 2500, 6500, 14000), dialog.adapter.items.map { it.point })
        assertEquals("100", d.text("txtCoinNum"))
    }

    /** Unpaid here the screen says so and the balance stays; a completed purchase is verified and credited. */
    @Test
    fun aPackIsCreditedOnlyWhenTheStoreCompletesIt() {
        val d = wallet()
        d.tap("txtGetCoins", 1).settle(20.0)
        assertEquals("Payment failed", d.toast)
        assertEquals("100", d.text("txtCoinNum"))

        GooglePlayManager.completeNextPurchaseForTest(purchase("coins_100"))
        d.tap("txtGetCoins", 1).until { d.text("txtCoinNum") == "200" }
        assertEquals("200", d.text("txtCoinNum"))
        assertEquals(200, guest.point)
        assertEquals(2, Backend.state.pointRecords.single().type)
    }

    /** With no ad ready the code's no-ad path says so; a watched ad claims u/get_point and the balance rises. */
    @Test
    fun aWatchedAdRaisesTheBalance() {
        val d = wallet()
        d.tap("layAd")
        assertEquals("No ad is ready right now. Please try again later.", d.toast)

        FilledAd.fill(VfAdType.PayPageAd)
        d.tap("layAd")
        assertEquals(1, FilledAd.shown)
        FilledAd.watchToTheEnd()
        d.settle()
        assertEquals("120", d.text("txtCoinNum"))
        assertEquals(10, Backend.state.pointRecords.single().type)
    }

    /** The wallet's feedback icon opens the report screen. */
    @Test
    fun feedbackFromTheWallet() {
        assertEquals(ReportActivity::class.java, wallet().tap("ivRight2").current.javaClass)
    }
}
