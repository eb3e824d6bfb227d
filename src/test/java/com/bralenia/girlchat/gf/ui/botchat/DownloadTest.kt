package com.bralenia.girlchat.gf.ui.botchat

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.ui.botchat.download.DownloadActivity
import com.bralenia.girlchat.gf.ui.coins.CoinsDialog
import com.bralenia.girlchat.gf.vftools.DownLoadTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Exporting a chat as a text file and the download centre that lists, polls, saves and opens it. */
@RunWith(AppTestRunner::class)
class DownloadTest {
    private val user get() = Backend.state.users.values.single()

    /** The chat's settings export it at its price; the download centre shows the task being made. */
    @Test
    fun exportingTheChatStartsADownloadTask() {
        val d = openChat { it.said(1, "Hi Lily", "Hi you!") }.tap("ivSet").tap("layDownLoad").tap("laySure")

        assertTrue(d.current is DownloadActivity)
        assertEquals(user.downloads.single().id, d.current.intent.getIntExtra("taskId", 0))
        assertEquals(70, user.point)
        assertTrue(d.texts().containsAll(listOf("Lily's Chat File", "Generating")))
    }

    @Test
    fun tooFewCoinsForAnExportOpenTheCoinsDialog() {
        val d = openChat { it.point = 10 }.tap("ivSet").tap("layDownLoad").tap("laySure")

        assertTrue(d.fragment("wallet") is CoinsDialog)
        assertTrue(user.downloads.isEmpty())
    }

    /** A pending task is polled until the stand-in has made it; the row then saves the file and opens it in a viewer. */
    @Test
    fun aFinishedExportIsSavedAndOpened() {
        val d = openChat { it.said(1, "Hi Lily", "Hi you!") }.tap("ivSet").tap("layDownLoad").tap("laySure")
        user.downloads.single().readyAt = 0
        d.settle(11.0)
        assertTrue(d.texts().contains("Success"))

        d.tap("ivDownLoad")
        val task = user.downloads.single()
        val file = File(DownLoadTool.getDownloadDir(), "Lily's Chat File${task.time / 1000}.txt")
        assertEquals("Guest${user.id}: Hi Lily\nLily: Hi you!", file.readText())

        val viewer = ComponentName("org.example.viewer", "org.example.viewer.View")
        shadowOf(d.app.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(d.app.packageManager).addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW, "text/plain").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        d.view("ivDownLoad").performClick()
        val chooser = shadowOf(d.app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("text/plain", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
    }

    /** The download centre pages its list ten at a time. */
    @Test
    fun theDownloadCentreLoadsMorePages() {
        guest { u -> repeat(12) { u.downloads += backend.State.Task(Backend.state.newId(), 1 + it % 7, 0, 0) } }
        val d = AppDriver().launch().tap("layOther")
        d.open(Intent(d.app, DownloadActivity::class.java))
        val adapter = (d.current as DownloadActivity).adapter
        assertEquals(10, adapter.items.size)

        d.view("rvList").let { it as RecyclerView }.scrollBy(0, 100000)
        d.settle()
        assertEquals(12, adapter.items.size)
    }
}
