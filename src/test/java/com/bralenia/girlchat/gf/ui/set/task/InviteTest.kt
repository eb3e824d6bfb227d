/*
 * Tests invite codes from both sides: entering a code in the task centre, and copying and sharing
 * the guest's own code from the Me tab. Expected codes come from SetArea.code for a backend user,
 * so they follow the backend's codes.
 */
package com.bralenia.girlchat.gf.ui.set.task

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import backend.Backend
import backend.SetArea
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.ui.coins.guest
import com.bralenia.girlchat.gf.ui.coins.guestOnMeTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class InviteTest {

    /** Another user's code (u/write_code) gives both their reward; an unknown or own code is refused with its message. */
    @Test
    fun anInviteCodeRewardsBothUsers() {
        val friend = Backend.state.newUser()
        val d = guestOnMeTab(nsfw = true).tap("MyTaskCenter")
        // go only clicks the task's button, so settle is needed to let the code dialog appear.
        d.go("enter_code").settle()

        // Codes are tried in order: unknown, then the guest's own, then the friend's. Only the
        // last one is accepted and pays out.
        d.type("etCode", "GC999999").tap("tvSave")
        assertEquals("This invite code does not exist", d.toast)
        d.type("etCode", SetArea.code(guest)).tap("tvSave")
        assertEquals("You can't enter your own invite code", d.toast)
        d.type("etCode", SetArea.code(friend)).tap("tvSave")
        assertEquals("Invite code accepted", d.toast)
        // After the accepted code, both accounts hold 150, and the screen's coin count shows the
        // guest's new balance.
        assertEquals(listOf(150, 150), listOf(guest.point, friend.point))
        assertEquals("150", d.text("txtCoinNum"))
        assertEquals(friend.id, guest.invitedBy)
    }

    /** Invite friends from the Me tab: the user's code from u/get_code_info; copy puts the text on the clipboard, invite shares it. */
    @Test
    fun theInviteTextIsCopiedAndShared() {
        val d = guestOnMeTab(nsfw = true).tap("txtInvite")
        assertEquals(SetArea.code(guest), d.text("txtCode"))

        d.tap("tvCopy")
        // The first clip item, read as text, must come back unchanged as the share intent's
        // EXTRA_TEXT.
        val clip = (d.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertEquals(true, clip.contains(SetArea.code(guest)))
        assertEquals("Copied", d.toast)

        d.view("tvInvite").performClick()
        // Robolectric records the share intent started by the click, so it can be read back here.
        val share = shadowOf(d.app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(clip, share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
