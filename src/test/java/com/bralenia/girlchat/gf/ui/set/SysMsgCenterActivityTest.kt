/*
 * Checks the system-message centre reached from the Me tab: paging, opening a message, marking all
 * as read, and deleting after a long press. Each test checks both the guest's record on the
 * backend and what the screen or adapter shows.
 */
package com.bralenia.girlchat.gf.ui.set

import android.view.View
import backend.Backend
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.l.SysMsgListEntity
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.ui.coins.guest
import com.bralenia.girlchat.gf.ui.coins.guestOnMeTab
import com.bralenia.girlchat.gf.ui.coins.leave
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class SysMsgCenterActivityTest {

    private fun messages(): AppDriver = guestOnMeTab().tap("txtMessage")

    /**
     * Reads the adapter's items rather than the laid-out views. The cast needs
     * SysMsgCenterActivity in front, so the test leaves the detail screen before reading rows.
     */
    private val AppDriver.rows get() = (current as SysMsgCenterActivity).adapter.items

    /** The messages from the Me tab in pages of 20; a row opens its detail (u/message_detail) and is read. */
    @Test
    fun aMessageOpensAndIsRead() {
        val d = messages()
        // The first page holds 20 rows. Scrolling far past the end loads the remaining 3, giving
        // 23 in all, the same count that read-all marks.
        assertEquals(20, d.rows.size)
        d.tap("layContent", 0)
        assertEquals(SysDetailActivity::class.java, d.current.javaClass)
        assertEquals("Notice 1", d.text("tvHead"))
        assertEquals(setOf(1), guest.readMessages)
        assertEquals(1, d.leave().rows.first().status)

        (d.current as SysMsgCenterActivity).binding.rvList.scrollBy(0, 100_000)
        d.settle()
        assertEquals(23, d.rows.size)
    }

    /** Read all clears the unread marks and dims the clear button. */
    @Test
    fun readAllClearsTheUnreadMarks() {
        val d = messages()
        // The clear button is fully opaque while unread messages exist and drops to half alpha
        // once all are read.
        assertEquals(1f, d.view("tvClear").alpha)
        d.tap("tvClear")
        assertEquals(23, guest.readMessages.size)
        assertEquals(listOf(1), d.rows.map(SysMsgListEntity.SysMsgBean::status).distinct())
        assertEquals(View.INVISIBLE, d.current.findViewById<View>(R.id.ivRed)!!.visibility)
        assertEquals(0.5f, d.view("tvClear").alpha)
    }

    /** A long press offers delete, which u/del_message does. */
    @Test
    fun aLongPressDeletes() {
        val d = messages().longTap("layContent", 1)
        shadowOf(d.app).latestPopupWindow.contentView.findViewById<View>(R.id.txtDelete)!!.performClick()
        d.settle()
        assertEquals(setOf(2), guest.deletedMessages)
        // Deleting the second row removes message 2, so Notice 1 is now followed directly by
        // Notice 3.
        assertEquals(listOf("Notice 1", "Notice 3"), d.rows.take(2).map { it.title })
    }
}
