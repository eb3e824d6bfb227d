package com.bralenia.girlchat.gf.ui.main

import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.State
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.host.Host
import com.bralenia.girlchat.gf.ui.botchat.BotChatActivity
import com.bralenia.girlchat.gf.ui.main.fragment.Chat2Fragment
import com.bralenia.girlchat.gf.ui.main.fragment.ChatFragment
import com.bralenia.girlchat.gf.ui.main.fragment.MainTabRefreshListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(AppTestRunner::class)
class ChatListsTest {
    private lateinit var driver: AppDriver
    private val user = Backend.state.newUser().apply { deviceId = Host.DEVICE_ID }

    private fun chatWith(botId: Int, reply: String, time: Long) {
        user.chats[botId] = arrayListOf(State.ChatLine(Backend.state.newId(), botId, 0, "Hi", reply, time = time))
    }

    private fun chatTab(): ChatFragment {
        driver = AppDriver().launch().tap("layOther").back().tap("ivChat")
        return (driver.current as MainActivity).fragments[2] as ChatFragment
    }

    private fun rows(list: String) = (driver.view(list) as RecyclerView).adapter!!.itemCount

    /** My chats: the stand-in's chats newest first; a row opens the chat; a long press asks and deletes it. */
    @Test
    fun myChatsOpenAndDelete() {
        chatWith(1, "See you tomorrow!", 1_000_000)
        chatWith(3, "Which book?", 2_000_000)
        user.unread[3] = 2
        chatTab()

        assertEquals(listOf("Emma", "Lily"), driver.views("txtTitle").map { (it as android.widget.TextView).text.toString() }.take(2))
        assertEquals("Which book?", driver.text("txtSubTitle"))
        assertEquals("2", driver.text("txtUnReadNum"))

        driver.tap("txtTitle", 1)
        assertTrue(driver.current is BotChatActivity)
        assertEquals(1, driver.current.intent.getIntExtra("botId", 0))
        driver.back().tap("ivClose")

        driver.longTap("txtTitle", 0).tap("sure")
        assertEquals(listOf("Lily"), driver.views("txtTitle").map { (it as android.widget.TextView).text.toString() })
        assertFalse(3 in user.chats)
    }

    /** No chats shows the empty state, whose button leads to the home tab; a failed load shows the network state, whose button reloads. */
    @Test
    fun emptyAndNetworkStates() {
        val route = Backend.routes.remove("u/chatting_list")!!
        try {
            chatTab()
            assertEquals(1, driver.views("layNetError").size)
            Backend.routes["u/chatting_list"] = route
            chatWith(4, "Senpai!", 1_000)
            driver.tap("rlNetBtn")
            assertEquals("Sakura", driver.text("txtTitle"))
        } finally {
            Backend.routes["u/chatting_list"] = route
        }

        user.chats.clear()
        driver.longTap("txtTitle").tap("sure")
        assertEquals(1, driver.views("layEmpty").size)
        driver.tap("rlEmptyBtn")
        assertEquals(0, (driver.current as MainActivity).binding.viewPager.currentItem)
    }

    /** Collected characters: a long press un-collects one, and its row goes. */
    @Test
    fun collectedCharactersCanBeUncollected() {
        user.collected += listOf(1, 4)
        val tab = chatTab()
        driver.tap("txtCollect")
        assertEquals(1, tab.binding.viewPager.currentItem)
        assertEquals(listOf("Sakura", "Lily"), driver.views("txtTitle").map { (it as android.widget.TextView).text.toString() })

        driver.longTap("txtTitle", 0).tap("sure")

        assertEquals(listOf("Lily"), driver.views("txtTitle").map { (it as android.widget.TextView).text.toString() })
        assertEquals(setOf(1), user.collected)
    }

    /** A refresh pulled while the next page loads runs once that page has answered, so the list is the first page again. */
    @Test
    fun aRefreshDuringTheNextPageReloadsTheFirst() {
        repeat(25) { Backend.state.bots += State.Bot(100 + it, 1, "Twin $it", 2, "One of many", "", "Hi", listOf()) }
        user.collected += 100 until 125
        val collects = chatTab().childFragmentManager.fragments.filterIsInstance<Chat2Fragment>().single()
        driver.tap("txtCollect")
        val route = Backend.routes["u/my_collect_list"]!!
        val firstPageHeld = CountDownLatch(1)
        val secondPageServed = CountDownLatch(1)
        Backend.routes["u/my_collect_list"] = { c -> if (c.int("page") == 1) firstPageHeld.await(); route(c).also { secondPageServed.countDown() } }
        try {
            collects.binding.rvList.scrollBy(0, 100_000)
            // the second page has answered, but the app has not handled it yet when the refresh is pulled
            secondPageServed.await(5, TimeUnit.SECONDS)
            Thread.sleep(500)
            MainTabRefreshListener(collects, 1).onRefresh()
            driver.settle(1.0)
            firstPageHeld.countDown()
            driver.settle()
        } finally {
            // a held answer keeps the stand-in's state locked, so it is let go whatever happened
            firstPageHeld.countDown()
            Backend.routes["u/my_collect_list"] = route
        }
        assertEquals((24 downTo 5).map { "Twin $it" }, collects.adapter.items.map { it.name })
    }

    /** The recommend strip opens a chat and folds away; the config's notice shows until it is closed. */
    @Test
    fun recommendStripAndNotice() {
        Backend.state.config.notice = "New characters every week"
        val tab = chatTab()

        assertEquals("New characters every week", driver.text("txtSubTitle"))
        driver.tap("imgDeleteNotice")
        assertTrue(driver.views("clServiceNotify").isEmpty())

        assertEquals(5, rows("rvRecommend"))
        driver.tap("imgCloseOrOpen")
        assertFalse(tab.binding.rvRecommend.isShown)
        driver.tap("imgCloseOrOpen")
        driver.tap("txtChat", 2)
        assertTrue(driver.current is BotChatActivity)
        assertEquals(3, driver.current.intent.getIntExtra("botId", 0))
    }

    /** The floating ad badge: with no ad to be had here nothing is paid; a watched ad's reward asks the stand-in for the gems and the balance rises. */
    @Test
    fun rewardedAdForGems() {
        val tab = chatTab()
        val badge = tab.dragAdView!!
        assertTrue(badge.isShown)

        badge.performClick()
        driver.settle(20.0)
        assertEquals(100, user.point)
        assertTrue(driver.dialog == null)

        // what the app's reward callback does once the SDK reports a watched ad
        com.bralenia.girlchat.gf.ui.main.fragment.ChatFragmentCallbacks(tab, 7)(true)
        driver.settle()
        assertEquals(110, user.point)
        assertEquals("You have obtained 10 gems", driver.toast)
        assertEquals(110, com.bralenia.girlchat.gf.core.VfCoreData.getPoint())
    }
}
