/*
 * Tests the task centre reached from the Me tab with NSFW on: the task list from the backend, the
 * share reward, where each task's button leads, and the tip popup. The top-level helpers row and
 * go are also used by other tests in the package. row finds a task by type in the adapter, scrolls
 * the list to it and settles so its view exists. go then clicks that row's tvDone button without
 * settling.
 */
package com.bralenia.girlchat.gf.ui.set.task

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.CoinsArea
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.ui.coins.CoinsActivity
import com.bralenia.girlchat.gf.ui.coins.CoinsDialog
import com.bralenia.girlchat.gf.ui.coins.guest
import com.bralenia.girlchat.gf.ui.coins.guestOnMeTab
import com.bralenia.girlchat.gf.ui.coins.leave
import com.bralenia.girlchat.gf.ui.main.MainActivity
import com.bralenia.girlchat.gf.ui.set.task.dialog.InviteCode
import com.bralenia.girlchat.gf.ui.set.task.dialog.RateUs
import com.bralenia.girlchat.gf.ui.sign.CheckInDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The row of the task of [type], scrolled into view. */
fun AppDriver.row(type: String): View {
    // The cast requires TaskCenterActivity to be the current screen.
    val centre = current as TaskCenterActivity
    val position = centre.adapter.items.indexOfFirst { it.type == type }
    centre.binding.rvList.scrollToPosition(position)
    settle(0.5)
    // findViewByPosition gives null for a row that is not laid out, which is why the scroll and
    // settle come first.
    return centre.binding.rvList.layoutManager!!.findViewByPosition(position)!!
}

/** Taps the button of the task of [type], as a person would; the caller lets the app settle. */
fun AppDriver.go(type: String) = apply { row(type).findViewById<View>(R.id.tvDone)!!.performClick() }

@RunWith(AppTestRunner::class)
class TaskCenterActivityTest {

    private fun taskCentre(): AppDriver = guestOnMeTab(nsfw = true).tap("MyTaskCenter")

    /** The tasks and rewards from the stand-in; sharing opens the share sheet and its reward raises the balance. */
    @Test
    fun sharingIsRewarded() {
        val d = taskCentre()
        val centre = d.current as TaskCenterActivity
        // The share task is the second item, so items[1] carries its "+20" reward.
        assertEquals(listOf("sign_in", "share", "invite", "enter_code", "evaluation", "ad_normal", "ad_buy_page", "ad_chat_page"), centre.adapter.items.map { it.type })
        assertEquals("+20", centre.adapter.items[1].point)

        d.go("share")
        // The share intent is captured before settling. The reward arrives after settle and lifts
        // the shown balance to 120.
        val share = shadowOf(d.app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("GC00${guest.id}"))
        d.settle()
        assertEquals("You have obtained 20 gems", d.toast)
        assertEquals("120", d.text("txtCoinNum"))
        assertEquals(1, guest.claims[CoinsArea.claimKey("share")])
    }

    /** Each kind's button does what its type says. */
    @Test
    fun eachKindOpensItsPlace() {
        val d = taskCentre()
        d.go("invite").settle()
        assertEquals(InviteActivity::class.java, d.current.javaClass)
        // The invite screen receives the code as "GC00" followed by the guest's id.
        assertEquals("GC00${guest.id}", d.current.intent.getStringExtra("code"))
        d.leave()
        for ((type, dialog) in listOf("sign_in" to CheckInDialog::class.java, "enter_code" to InviteCode::class.java,
                "ad_normal" to CoinsDialog::class.java, "evaluation" to RateUs::class.java)) {
            d.go(type).settle()
            // The newest fragment is taken as the dialog just opened. It is dismissed and settled
            // before the next type, so each pass sees its own dialog last.
            val shown = (d.current as FragmentActivity).supportFragmentManager.fragments.last() as DialogFragment
            assertEquals(dialog, shown.javaClass)
            shown.dismissAllowingStateLoss()
            d.settle(0.5)
        }
        // ad_buy_page opens CoinsActivity. Leaving it, ad_chat_page then returns to MainActivity.
        assertEquals(CoinsActivity::class.java, d.go("ad_buy_page").settle().current.javaClass)
        d.leave().go("ad_chat_page").settle()
        assertEquals(MainActivity::class.java, d.current.javaClass)
    }

    /** The "?" of a task shows its tip. */
    @Test
    fun theTipShows() {
        val d = taskCentre()
        // The "?" icon is tapped directly on the sign_in row, and the tip appears as the app's
        // latest popup window.
        d.row("sign_in").findViewById<View>(R.id.ivAsk)!!.performClick()
        val tip = shadowOf(d.app).latestPopupWindow
        assertTrue(tip.isShowing)
        assertEquals("Check in once a day to get coins.", tip.contentView.findViewById<TextView>(R.id.tvContent)!!.text.toString())
    }
}
