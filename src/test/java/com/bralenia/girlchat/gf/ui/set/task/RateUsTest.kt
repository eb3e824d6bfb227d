/*
 * Walks the rate-us dialog twice for one guest, first with a low rating and then a high one. Only
 * the first pass claims the evaluation reward, which claims records per key.
 */
package com.bralenia.girlchat.gf.ui.set.task

import backend.CoinsArea
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.ui.coins.guest
import com.bralenia.girlchat.gf.ui.coins.guestOnMeTab
import com.bralenia.girlchat.gf.ui.set.task.dialog.RateUs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class RateUsTest {

    /** Rate us from the Me tab: low stars only claim the reward (u/get_point); high stars open the store page; the reward is shown and comes once. */
    @Test
    fun theRatingIsRewardedOnce() {
        val d = guestOnMeTab().tap("txtRateUs").tap("ivStar2")
        // Clicks without settling so the check that no activity was started happens before settle
        // lets the reward call finish.
        d.view("tvSure").performClick()
        assertNull(shadowOf(d.app).peekNextStartedActivity())
        d.settle()
        assertEquals(150, guest.point)
        assertEquals(1, guest.claims[CoinsArea.claimKey("evaluation")])
        assertEquals("You have obtained 50 gems", d.toast)
        assertEquals("150", d.text("txtMyCoinNum"))

        d.tap("txtRateUs").tap("ivStar5")
        assertEquals(true, (d.dialog != null))
        d.view("tvSure").performClick()
        // Five stars opens the app's store page. The second claim is refused, so the balance stays
        // at 150.
        assertEquals("market://details?id=com.bralenia.girlchat.gf", shadowOf(d.app).nextStartedActivity.dataString)
        d.settle()
        assertEquals(150, guest.point)
        assertEquals("You have already received this reward", d.toast)
        assertEquals("150", d.text("txtMyCoinNum"))
    }
}
