package com.bralenia.girlchat.gf.ui.botchat

import android.view.View
import com.android.billingclient.api.Purchase
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.ui.botchat.dialog.FirstPayDialog
import io.evvetia.androidsdk.GooglePlayManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The first-purchase offer: the floating badge shown when common/pro_list has a first-pay pack, FirstPayDialog. */
@RunWith(AppTestRunner::class)
class FirstPayTest {

    private fun offer() = openChat().also { d ->
        val badge = (d.current as BotChatActivity).dragImage!!
        assertEquals(View.VISIBLE, badge.visibility)
        badge.performClick()
        d.settle()
    }

    /** The billing stand-in answers unpaid: the offer stays open. */
    @Test
    fun anUnpaidPurchaseKeepsTheOffer() {
        val d = offer()
        assertEquals(listOf("600", "ONLY $0.99"), listOf(d.text("tvPoint"), d.text("tvBuy")))

        d.tap("tvBuy")
        assertTrue((d.fragment("firstPay") as FirstPayDialog).isVisible)
    }

    /** Made to succeed by the test, the purchase closes the offer and hides the badge. */
    @Test
    fun aCompletedPurchaseClosesTheOffer() {
        val d = offer()
        GooglePlayManager.completeNextPurchaseForTest(Purchase("""{"productId":"coins_first_600","purchaseToken":"t1","purchaseState":1}""", ""))

        d.tap("tvBuy")
        assertEquals(null, d.fragment("firstPay"))
        assertEquals(View.GONE, (d.current as BotChatActivity).dragImage!!.visibility)
    }
}
