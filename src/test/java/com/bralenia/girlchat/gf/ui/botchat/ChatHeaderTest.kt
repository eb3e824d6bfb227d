package com.bralenia.girlchat.gf.ui.botchat

import android.provider.Settings
import android.view.View
import backend.Backend
import com.bralenia.girlchat.gf.base.VfApp
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.ui.botinfo.BotInfoActivity
import com.bralenia.girlchat.gf.ui.search.FindActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The chat's header: the character's profile, its tags, and the notification prompt bar. */
@RunWith(AppTestRunner::class)
class ChatHeaderTest {

    @Test
    fun theHeadOpensTheProfileAndATagSearchesForIt() {
        val d = openChat()
        // Tapped on the chat itself: a popup of the main screen below may hold a view of that name.
        (d.current as BotChatActivity).binding.ivHead.performClick()
        d.settle()
        assertTrue(d.current is BotInfoActivity)
        assertEquals(1, d.current.intent.getIntExtra("botId", 0))

        d.current.finish()
        d.settle(1.0).tap("txtTag", 1)
        assertTrue(d.current is FindActivity)
        assertEquals(Backend.state.bot(1)!!.tags[1], d.current.intent.getStringExtra("role_tag"))
    }

    /** tvOpen opens the app's notification settings; a closed bar stays hidden in this process, and for good after the third close. */
    @Test
    fun theNotificationBarOpensSettingsAndStaysHiddenOnceClosed() {
        val d = openChat()
        d.view("tvOpen").performClick()
        val settings = shadowOf(d.app).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(d.app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))

        d.tap("tvClose").coverAndReturn()
        assertEquals(View.GONE, (d.current as BotChatActivity).binding.layNotice.visibility)
        repeat(3) {
            // The next start of the app.
            VfApp.instance.notifyClosed = false
            d.open(d.current.intent)
            if (it < 2) d.tap("tvClose")
        }
        assertEquals(View.GONE, (d.current as BotChatActivity).binding.layNotice.visibility)
    }
}
