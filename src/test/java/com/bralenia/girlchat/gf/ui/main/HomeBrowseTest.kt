/*
 * Drives the home tab through AppDriver. Each test launches the app, taps layOther and closes a
 * popup if one shows, then reads the HomeFragment's class tabs and the Home1Fragment pages found
 * by their "f<position>" tags. Characters come from Backend.state, so a test adds bots there
 * before a refresh or scroll to see them arrive. A refresh calls the SwipeRefreshLayout's private
 * listener directly, and every action is followed by settle or until so the loaded page is in the
 * adapter before asserting.
 */
package com.bralenia.girlchat.gf.ui.main

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.Backend
import backend.State
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.ui.botinfo.BotInfoActivity
import com.bralenia.girlchat.gf.ui.main.fragment.Home1Fragment
import com.bralenia.girlchat.gf.ui.main.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class HomeBrowseTest {
    private lateinit var driver: AppDriver

    private fun home(): HomeFragment {
        // Backs out of at most one dialog, so a second queued popup would still be showing when
        // the home fragment is read.
        driver = AppDriver().launch().tap("layOther").also { if (it.dialog != null) it.back() }
        return (driver.current as MainActivity).fragments[0] as HomeFragment
    }

    /**
     * A page that has not been created yet gives null here, and the cast then throws.
     */
    private fun page(home: HomeFragment, position: Int) = home.childFragmentManager.findFragmentByTag("f$position") as Home1Fragment

    private fun names(page: Home1Fragment) = page.adapter.items.map { it.name }

    /** What a finished pull gesture does: the layout calls the refresh listener the app gave it. */
    private fun pullToRefresh(layout: SwipeRefreshLayout) {
        // mListener is a private field of SwipeRefreshLayout. Reading it by reflection fires the
        // app's refresh without a touch gesture, and it ties this helper to that field name.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        driver.settle()
    }

    /** The class tabs come from the stand-in; a tab shows its class's characters, and a card opens the profile. */
    @Test
    fun classTabsShowTheirCharactersAndACardOpensItsProfile() {
        val home = home()
        val tabs = { driver.views("txtTitle").map { (it as TextView).text.toString() } }
        // The tabs load asynchronously, so the test waits until all four titles are laid out
        // before comparing them.
        driver.until { tabs().size == 4 }
        assertEquals(listOf("Recommend", "Girlfriend", "Anime", "Fantasy"), tabs())

        driver.tap("txtTitle", 2)
        assertEquals(2, home.binding.vpMainList.currentItem)
        assertEquals(listOf("Sakura", "Rei"), names(page(home, 2)))

        // Position 1 on the Anime page is Rei, per the names asserted just above; its botId is
        // expected to be 5.
        page(home, 2).binding.rvList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        driver.settle()
        assertTrue(driver.current is BotInfoActivity)
        assertEquals(5, driver.current.intent.getIntExtra("botId", 0))
    }

    /** Pull to refresh reloads the first page; scrolling to the end loads the next page. */
    @Test
    fun pullReloadsAndTheEndLoadsTheNextPage() {
        val home = home()
        val girlfriends = page(home, 1)
        assertEquals(listOf("Lily", "Emma"), names(girlfriends))

        // The 22 new class-1 bots plus Lily and Emma make 24 girlfriends. The refresh returns a
        // first page of 20, and the scroll below fetches the remaining 4, so Extra22 ends the
        // list.
        for (i in 1..22) Backend.state.bots += State.Bot(100 + i, 1, "Extra$i", 2, "New", "New here", "Hi", listOf())
        pullToRefresh(girlfriends.binding.refreshLay)
        assertEquals(20, girlfriends.adapter.items.size)

        // Selecting the tab makes the girlfriends list the visible page, so the scroll reaches its
        // end and loads the next page.
        driver.tap("txtTitle", 1)
        val list: RecyclerView = girlfriends.binding.rvList
        list.scrollBy(0, 100000)
        driver.settle()
        assertEquals(24, girlfriends.adapter.items.size)
        assertEquals("Extra22", names(girlfriends).last())
    }
}
