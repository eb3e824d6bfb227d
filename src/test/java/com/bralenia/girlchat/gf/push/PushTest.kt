/*
 * Drives VfPushService under Robolectric against this device's user in Backend.state. signedIn
 * launches the app, taps through to sign in and clears any dialogs, so it must run before any push
 * or notification check, since both use driver. push turns key/value pairs into a RemoteMessage,
 * hands it to the service and settles the driver so the notification or banner work it posts gets
 * to run. The tests check that a new token is stored locally and reaches the user, that each push
 * type's notification opens its screen, and that a banner shows in the app when notifications are
 * denied.
 */
package com.bralenia.girlchat.gf.push

import android.Manifest
import android.app.NotificationManager
import android.os.SystemClock
import android.view.MotionEvent
import backend.Backend
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.host.Host
import com.bralenia.girlchat.gf.ui.botchat.BotChatActivity
import com.bralenia.girlchat.gf.ui.botchat.download.DownloadActivity
import com.bralenia.girlchat.gf.ui.botinfo.BotInfoActivity
import com.bralenia.girlchat.gf.vftools.Tools
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class PushTest {
    private lateinit var driver: AppDriver
    /**
     * Made when the test class is built, before the app launches, so the sign-in finds this user
     * by Host.DEVICE_ID.
     */
    private val user = Backend.state.newUser().apply { deviceId = Host.DEVICE_ID; nsfw = 1 }
    /**
     * Built on first use, which in every test here comes after signedIn has launched the app.
     */
    private val service by lazy { Robolectric.buildService(VfPushService::class.java).create().get() }

    private fun signedIn() {
        driver = AppDriver().launch().tap("layOther")
        // Backs out of each dialog shown after sign-in until none is left, so later taps and the
        // banner reach the main screen.
        while (driver.dialog != null) driver.back()
    }

    private fun push(vararg data: Pair<String, String>) {
        service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf(*data)).build())
        driver.settle()
    }

    /**
     * All notifications posted so far, read through the Robolectric shadow of NotificationManager.
     */
    private fun notifications() = shadowOf(driver.app.getSystemService(NotificationManager::class.java)).allNotifications

    /** A new push token is kept and sent to the stand-in. */
    @Test
    fun newTokenIsSent() {
        signedIn()
        service.onNewToken("push-token-1")
        driver.settle()
        // The token is kept in prefs under push_token and also set as the user's fcmToken.
        assertEquals("push-token-1", Tools.getPrefs().getString("push_token", ""))
        assertEquals("push-token-1", user.fcmToken)
    }

    /** Chat, download and moment pushes show notifications that open the chat, the downloads and the character; a push of another type shows none. */
    @Test
    fun notificationsOpenTheirScreens() {
        signedIn()
        // Without this grant the service shows the in-app banner instead, as the next test checks.
        shadowOf(driver.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        push("bot_id" to "3", "bot_name" to "Emma", "message" to "Are you there?", "bot_avatar_url" to Backend.image("bot3-avatar"))
        push("type" to "0")
        push("type" to "1", "role_id" to "5")
        push("type" to "2")

        // Keyed by target class name, so two notifications for the same screen would collapse into
        // one entry.
        val opens = notifications().map { shadowOf(it.contentIntent).savedIntent }.associateBy { it.component!!.className }
        assertEquals(setOf(BotChatActivity::class.java.name, DownloadActivity::class.java.name, BotInfoActivity::class.java.name), opens.keys)
        // The string bot_id "3" arrives as the int extra botId 3, and role_id "5" arrives as botId
        // 5 on the profile screen.
        assertEquals(3, opens[BotChatActivity::class.java.name]!!.getIntExtra("botId", 0))
        assertEquals(5, opens[BotInfoActivity::class.java.name]!!.getIntExtra("botId", 0))
    }

    /** In the foreground without the notification permission, a banner shows at the top instead, and a tap on it opens the downloads. */
    @Test
    fun withoutPermissionABannerShowsInTheApp() {
        signedIn()
        shadowOf(driver.app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        push("type" to "0")

        assertTrue(notifications().isEmpty())
        val banner = driver.view("layNoticeTip")
        val t = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart, are sent straight to the banner view as
        // one tap.
        banner.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, 20f, 0))
        banner.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20f, 20f, 0))
        driver.settle()
        assertTrue(driver.current is DownloadActivity)
    }
}
