package com.bralenia.girlchat.gf.push

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.bralenia.girlchat.gf.ui.botchat.download.DownloadActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.bralenia.girlchat.gf.host.AppTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class VfPushToolTest {

    /** A "download finished" push shows a notification that opens the download centre. */
    @Test
    fun downloadFinishedPushOpensTheDownloadCentre() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        VfPushTool.showNotification(mapOf("type" to "0"), null)

        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, shown.size)
        val opens = shadowOf(shown[0].contentIntent).savedIntent
        assertEquals(DownloadActivity::class.java.name, opens.component!!.className)
    }
}
