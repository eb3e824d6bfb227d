package com.bralenia.girlchat.gf.ui.life

import androidx.fragment.app.FragmentActivity
import com.bralenia.girlchat.gf.core.VfActData
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.ui.coins.guest
import com.bralenia.girlchat.gf.ui.coins.guestOnMeTab
import com.bralenia.girlchat.gf.ui.coins.purchase
import io.evvetia.androidsdk.GooglePlayManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ActDialogTest {

    /** The promo from u/get_act_list pops up over the wallet; its buy is reported (u/deal_act_item) and credited once the store completes it. */
    @Test
    fun thePromoIsReportedAndCreditedWhenBought() {
        val d = guestOnMeTab(nsfw = true).tap("clMyCoins")
        assertTrue((d.current as FragmentActivity).supportFragmentManager.findFragmentByTag("act") is ActDialog)
        assertEquals("act_pack_1", VfActData.currentAct?.product_list?.single()?.apple_id)

        d.tap("tvBuy").settle(20.0)
        assertEquals("Payment failed", d.toast)
        assertEquals(listOf(1 to 11), guest.actReports)

        GooglePlayManager.completeNextPurchaseForTest(purchase("act_pack_1"))
        // the order is verified and the balance fetched again in the background
        d.tap("tvBuy").until { d.text("txtCoinNum") == "1600" }
        assertEquals(1600, guest.point)
        assertEquals("1600", d.text("txtCoinNum"))
        assertEquals(emptyList<Any>(), d.views("tvBuy"))
    }
}
