package com.bralenia.girlchat.gf.ui.life

import backend.Backend
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.ui.coins.guest
import com.bralenia.girlchat.gf.ui.coins.guestOnMeTab
import com.bralenia.girlchat.gf.ui.coins.purchase
import com.bralenia.girlchat.gf.ui.main.MainActivity
import io.evvetia.androidsdk.GooglePlayManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class LifetimeRightsActivityTest {

    /** Lifetime VIP from the Me tab: benefits and price; a buy is reported, unpaid here, and once the store completes it the user is VIP. */
    @Test
    fun lifetimeVipIsBoughtOnlyWhenTheStoreCompletesIt() {
        val d = guestOnMeTab(nsfw = true).tap("imgLifeTime")
        val vip = d.current as LifetimeRightsActivity
        assertEquals(4, vip.adapter.items.size)
        assertEquals("49.99$", d.text("tvPrice"))

        d.tap("tvBuy").settle(20.0)
        assertEquals("Payment failed", d.toast)
        assertEquals(1, guest.vipReports)
        assertEquals(0, guest.status)

        GooglePlayManager.completeNextPurchaseForTest(purchase("vip_lifetime"))
        // the order is verified and the user fetched again in the background, both refreshes answered
        d.tap("tvBuy").until { Backend.quietMillis > 300 && d.views("clVip").isNotEmpty() }
        assertEquals(2, guest.status)
        assertEquals(MainActivity::class.java, d.current.javaClass)
        assertEquals(1, d.views("clVip").size)
        assertEquals(0, d.views("imgLifeTime").size)
    }
}
