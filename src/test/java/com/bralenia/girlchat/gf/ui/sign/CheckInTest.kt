package com.bralenia.girlchat.gf.ui.sign

import backend.Backend
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDate

@RunWith(AppTestRunner::class)
class CheckInTest {
    private lateinit var driver: AppDriver
    private val user = Backend.state.newUser().apply { deviceId = Host.DEVICE_ID; point = 100 }

    /** The check-in that pops up on the day's first start. */
    private fun checkIn(): AppDriver {
        driver = AppDriver().launch().tap("layOther")
        return driver
    }

    /** The seven days and their rewards; today's check-in pays the day's coins, closes, and the day is marked. */
    @Test
    fun todaysCheckInPaysTheDaysCoins() {
        user.signDays += LocalDate.now().minusDays(1)
        checkIn()
        assertEquals(listOf("+10", "+20", "+30", "+40", "+50", "+60", "+100"), (1..7).map { driver.text("txtDay${it}Date") })

        driver.tap("txtSign")

        assertEquals("Checked in:+20", driver.toast)
        assertEquals(120, user.point)
        assertEquals(120, VfCoreData.getPoint())
        assertTrue(driver.dialog == null)

        driver.tap("imgDailyWa")
        assertFalse(driver.view("txtSign").isClickable)
        assertTrue(driver.view("imgDay2BgStatue").isShown)
    }

    /** A check-in the stand-in refuses (already done today elsewhere) shows its message and pays nothing. */
    @Test
    fun aSecondCheckInTheSameDayIsRefused() {
        checkIn()
        user.signDays += LocalDate.now()

        driver.tap("txtSign")

        assertEquals("You have already checked in today", driver.toast)
        assertEquals(100, user.point)
    }

    /** The ad-doubled check-in is offered only to NSFW VIP users once a sign-in ad unit is set. */
    @Test
    fun adDoubleIsOfferedOnlyWhereTheGateAllows() {
        checkIn()
        assertTrue(driver.views("txtDouble").isEmpty())
        driver.tap("imgClose")

        user.apply { nsfw = 1; status = 2 }
        driver = AppDriver().launch().tap("tvSure").tap("imgDailyWa")
        assertTrue(driver.view("txtDouble").isShown)
    }
}
