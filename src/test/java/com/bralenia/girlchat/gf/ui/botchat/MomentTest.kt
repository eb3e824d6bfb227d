package com.bralenia.girlchat.gf.ui.botchat

import android.app.Activity
import backend.Backend
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.ui.botchat.moment.ChoseActivity
import com.bralenia.girlchat.gf.ui.botchat.moment.MomentActivity
import com.bralenia.girlchat.gf.ui.botchat.moment.dialog.MomDoingDialog
import com.bralenia.girlchat.gf.ui.coins.CoinsDialog
import com.bralenia.girlchat.gf.vftools.Tools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A moment (an AI photo post) made from four chat lines: MomentActivity, ChoseActivity, the progress dialog. */
@RunWith(AppTestRunner::class)
class MomentTest {
    private val user get() = Backend.state.users.values.single()

    /** A chat with [lines] lines of each side, where moments are offered. */
    private fun chat(lines: Int, points: Int = 100) = openChat {
        it.nsfw = 1; it.point = points
        repeat(lines) { i -> it.said(1, "Question $i", "Answer $i") }
        Tools.putBoolean("first_sinsen_1", true)
    }

    /** Hands the result [from] set to the activity that started it, as the system does when it finishes. */
    private fun AppDriver.result(from: Activity, to: Activity): AppDriver {
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        return settle()
    }

    /** The task is posted at its price; its progress shows until the stand-in has made it, then its images, which are the user's moments with the chosen lines. */
    @Test
    fun aMomentIsMadeAndShown() {
        val d = chat(2)
        val chat = d.current
        val moment = d.tap("ivMoment").current as MomentActivity
        assertEquals(4, moment.adapter.items.size)
        assertTrue(d.texts().containsAll(listOf("Question 1", "Answer 1")))

        d.tap("laySubmit")
        val task = user.momentTasks.single()
        task.readyAt = Long.MAX_VALUE
        d.result(moment, chat)
        assertEquals(60, user.point)
        val doing = d.fragment("moment") as MomDoingDialog
        assertEquals(null, doing.galleryData)

        task.readyAt = 0
        d.settle(4.0)
        assertEquals(2, doing.galleryData!!.size)
        assertEquals(listOf(1, 1), user.moments.map { it.botId })
        assertTrue(user.moments[0].lines.containsAll(listOf(false to "Question 1", true to "Answer 1")))
    }

    /** The chat's lines are listed with their words; confirm is offered only with exactly four chosen; the choice goes back. */
    @Test
    fun exactlyFourLinesAreChosen() {
        val d = chat(3)
        val moment = d.tap("ivMoment").current as MomentActivity
        val chose = d.tap("tvEdit").current as ChoseActivity
        assertTrue(d.texts().containsAll(listOf("4", "Confirm", "Question 0", "Answer 0")))
        assertTrue(chose.binding.laySure.isClickable)
        val rows = chose.binding.rvList
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("3", d.settle(1.0).text("tvSize"))
        assertEquals("Min 4 Items", d.text("tvSure"))
        assertTrue(!chose.binding.laySure.isClickable)

        rows.scrollToPosition(5)
        d.settle(0.5)
        rows.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        d.settle(1.0).tap("laySure").result(chose, moment)
        assertTrue(d.current is MomentActivity)
        assertEquals(4, moment.adapter.items.size)
        assertTrue(moment.adapter.items.map { it.content }.contains("Question 0"))
    }

    @Test
    fun tooFewCoinsForAMomentOpenTheCoinsDialog() {
        val d = chat(2, points = 30).tap("ivMoment").tap("laySubmit")

        assertTrue(d.fragment("pay") is CoinsDialog)
        assertTrue(user.momentTasks.isEmpty())
    }
}
