package com.bralenia.girlchat.gf.ui.main

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import backend.Backend
import com.bralenia.girlchat.gf.customview.dragview.DragLotView
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.host.Host
import com.bralenia.girlchat.gf.ui.botchat.BotChatActivity
import com.bralenia.girlchat.gf.ui.botchat.download.DownloadActivity
import com.bralenia.girlchat.gf.ui.botinfo.BotInfoActivity
import com.bralenia.girlchat.gf.ui.create.img.MakeImgActivity
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleActivity
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleCenterActivity
import com.bralenia.girlchat.gf.ui.life.ActDialog
import com.bralenia.girlchat.gf.ui.life.LifetimeRightsActivity
import com.bralenia.girlchat.gf.ui.main.fragment.FindFragment
import com.bralenia.girlchat.gf.ui.main.fragment.HomeFragment
import com.bralenia.girlchat.gf.ui.mycard.MyCardActivity
import com.bralenia.girlchat.gf.ui.search.FindActivity
import com.bralenia.girlchat.gf.ui.set.SysMsgCenterActivity
import com.bralenia.girlchat.gf.ui.sign.CheckInDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class HomeActionsTest {
    private lateinit var driver: AppDriver
    private val user = Backend.state.newUser().apply { deviceId = Host.DEVICE_ID }

    private fun home(): HomeFragment {
        driver = AppDriver().launch().tap("layOther")
        while (driver.dialog != null) driver.back()
        return (driver.current as MainActivity).fragments[0] as HomeFragment
    }

    private fun opened(id: String) = driver.tap(id).current.javaClass.also { driver.back() }

    private fun homeNames(home: HomeFragment) = (home.childFragmentManager.findFragmentByTag("f0") as com.bralenia.girlchat.gf.ui.main.fragment.Home1Fragment).adapter.items.map { it.name }

    /** The create panel opens and closes; its four entries open their screens. */
    @Test
    fun createPanelOpensItsScreens() {
        home()
        driver.tap("ivCreate")
        assertTrue(driver.view("layCreatePanel").isShown)
        driver.tap("vCreateMask")
        assertTrue(driver.views("layCreatePanel").isEmpty())

        val opens = listOf("txtCreateRole", "txtAiImg", "txtCard", "txtStartDownload").map {
            if (driver.views("layCreatePanel").isEmpty()) driver.tap("ivCreate")
            opened(it)
        }
        assertEquals(listOf(MakeRoleActivity::class.java, MakeImgActivity::class.java, MyCardActivity::class.java, DownloadActivity::class.java), opens)
    }

    /** NSFW on shows the NSFW characters at once; off asks first, then hides them again. */
    @Test
    fun nsfwSwitchAsksBeforeTurningOffAndTheListFollows() {
        val home = home()
        assertEquals(listOf("Lily", "Emma", "Sakura", "Rei", "Aria"), homeNames(home))

        driver.tap("imgNsChoose")
        assertEquals(1, user.nsfw)
        assertTrue(home.binding.imgNsChoose.isSelected)
        assertTrue("Mia" in homeNames(home))

        driver.tap("imgNsChoose")
        assertEquals(1, user.nsfw)
        driver.tap("cancel")
        assertEquals(0, user.nsfw)
        assertFalse("Mia" in homeNames(home))
    }

    /** The home shortcuts open search, messages, my creations, the check-in and the swipe cards. */
    @Test
    fun shortcutsOpenTheirScreens() {
        home()
        assertEquals(FindActivity::class.java, opened("imgSearch"))
        assertEquals(SysMsgCenterActivity::class.java, opened("imgSysNotify"))
        assertEquals(MakeRoleCenterActivity::class.java, opened("imgMyCreations"))
        assertEquals(PlantActivity::class.java, opened("fl1"))
        driver.tap("imgDailyWa")
        assertTrue(driver.dialog != null && (driver.current as MainActivity).supportFragmentManager.findFragmentByTag("sign") is CheckInDialog)
    }

    private fun touch(v: View, action: Int, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
    }

    /** NSFW users without VIP get the VIP badge, which drags and opens the VIP page; VIPs get the promo badge, which opens the promo. */
    @Test
    fun floatingBadgesDragAndOpenTheirOffers() {
        user.nsfw = 1
        var home = home()
        val badge = home.binding.layVip.getChildAt(0) as DragLotView
        val (x, y) = badge.left to badge.top
        touch(badge, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(badge, MotionEvent.ACTION_MOVE, -150f, -300f)
        touch(badge, MotionEvent.ACTION_UP, -150f, -300f)
        assertNotEquals(y, badge.top)
        badge.performClick()
        driver.settle()
        assertTrue(driver.current is LifetimeRightsActivity)

        user.status = 2
        com.bralenia.girlchat.gf.vftools.Tools.putString("token", "")
        home = home()
        (home.binding.layVip.getChildAt(0) as DragLotView).performClick()
        driver.settle()
        assertTrue((driver.current as MainActivity).supportFragmentManager.fragments.any { it is ActDialog })
    }

    /** Swipe cards: the first tap of the day clears the cover, then each tap shows the next card; chat now and a card tap open the top card's character; the last card loads the next page. */
    @Test
    fun swipeCardsMoveOnAndOpenTheTopCharacter() {
        home()
        driver.tap("ivFind")
        val find = (driver.current as MainActivity).fragments[1] as FindFragment
        assertTrue(find.binding.imgCover.isShown)

        driver.tap("txtStart")
        assertFalse(find.binding.imgCover.isShown)
        assertEquals(0, find.cardManager.topPosition)
        driver.tap("txtStart")
        assertEquals(1, find.cardManager.topPosition)

        driver.tap("txtChatNow")
        assertEquals(BotChatActivity::class.java to 3, driver.current.javaClass to driver.current.intent.getIntExtra("botId", 0))
        // The first leave of a chat offers another character; ivClose leaves.
        driver.back().tap("ivClose")
        driver.tap("txtName", driver.views("txtName").size - 1)
        assertEquals(BotInfoActivity::class.java to 3, driver.current.javaClass to driver.current.intent.getIntExtra("botId", 0))
        driver.back()

        for (i in 1..30) Backend.state.bots += backend.State.Bot(200 + i, 2, "More$i", 2, "New", "New", "Hi", listOf())
        repeat(4) { driver.tap("txtStart") }
        assertEquals(20, find.adapter.items.size)
    }

    /** The swipe-card screen from home works the same: the cover first, then the next card, and chat now opens the top one. */
    @Test
    fun swipeCardScreenFromHome() {
        home()
        val plant = driver.tap("fl1").current as PlantActivity
        assertTrue(plant.binding.imgCover.isShown)
        driver.until { plant.adapter.itemCount > 0 }

        driver.tap("txtStart").tap("txtStart")
        assertFalse(plant.binding.imgCover.isShown)
        assertEquals(1, plant.cardManager.topPosition)
        driver.tap("txtChatNow")
        assertEquals(BotChatActivity::class.java to 3, driver.current.javaClass to driver.current.intent.getIntExtra("botId", 0))
    }
}
