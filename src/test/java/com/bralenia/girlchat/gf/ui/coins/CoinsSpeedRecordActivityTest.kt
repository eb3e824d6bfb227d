/*
 * Checks the coin history opened from the Me tab. It covers paging in 20s, narrowing the list by
 * type, and switching month. Rows are added to Backend.state with set times, so each check can
 * predict exactly which rows a given filter shows.
 */
package com.bralenia.girlchat.gf.ui.coins

import android.widget.TextView
import backend.Backend
import com.bralenia.girlchat.gf.host.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDateTime

@RunWith(AppTestRunner::class)
class CoinsSpeedRecordActivityTest {

    /** The coin history from the Me tab: this month's rows in pages of 20; the type tabs and the month picker reload it. */
    @Test
    fun historyByMonthAndTypeInPages() {
        val d = guestOnMeTab(nsfw = true)
        // 25 rows, each a minute older than the one before. Rows 5, 10, 15, 20 and 25 are −10 of
        // type 3; the other twenty are +20 of type 9.
        for (i in 1..25) Backend.state.addPoints(guest, if (i % 5 == 0) -10 else 20, if (i % 5 == 0) 3 else 9, "row $i", LocalDateTime.now().minusMinutes(i.toLong()))
        d.tap("txtTransactions")
        val history = d.current as CoinsSpeedRecordActivity
        assertEquals(20, history.adapter.items.size)
        history.binding.rvList.scrollBy(0, 100_000)
        d.settle()
        // The first page holds 20 rows; scrolling to the end loads the remaining 5.
        assertEquals(25, history.adapter.items.size)

        d.tap("layType").tap("txtSelect", 3).tap("tvSure")
        assertEquals("Chat", d.text("tvType"))
        // The fourth tab is labelled "Chat" and leaves only the five type-3 rows.
        assertEquals(List(5) { -10 }, history.adapter.items.map { it.num })

        d.tap("layChoseDate")
        // Takes the first two-character label in the month picker as the month number.
        val month = d.views("tvTextNormal").map { (it as TextView).text.toString() }.first { it.length == 2 }
        // The first day of that month in the current year, so the added rows fall inside it.
        val inMonth = LocalDateTime.now().withMonth(month.toInt()).withDayOfMonth(1)
        Backend.state.addPoints(guest, -30, 3, "chat in $month", inMonth)
        Backend.state.addPoints(guest, 20, 9, "ad in $month", inMonth)
        d.tap("tvTextNormal", d.views("tvTextNormal").indexOfFirst { (it as TextView).text == month }).tap("tvSure")
        assertEquals("${inMonth.year}-$month", d.text("tvDate"))
        // The Chat filter is still on, so of the two added rows only the −30 chat row is listed.
        assertEquals(listOf(-30), history.adapter.items.map { it.num })
    }
}
