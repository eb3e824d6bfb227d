package com.bralenia.girlchat.gf.ui.create

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.CreateArea
import backend.State
import com.bralenia.girlchat.gf.bean.l.PhotoTaskEntity
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.ui.create.img.ImgDownActivity
import com.bralenia.girlchat.gf.ui.report.ReportActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

@RunWith(AppTestRunner::class)
class ImgTaskTest {
    private val user = guest()

    /** An image task of [num] images the user posted, finished or still being made, after the ones before. */
    private fun task(done: Boolean, num: Int = 1, age: String = "25"): State.ImageTask =
        State.ImageTask(Backend.state.newId(), user, JSONObject().put("age", age).put("gender", "2").put("model", "photo")
            .put("workflow_type", "text_to_image").put("style", JSONObject().put("natural", "0.8")).put("type_hair_color", JSONArray().put("blonde")),
            num, if (done) 0 else Long.MAX_VALUE, time = Backend.state.imageTasks.size.toLong()).also { Backend.state.imageTasks += it }

    /** My image tasks, from the image maker's title bar. */
    private fun tasks(): AppDriver = main().tap("ivCreate").tap("txtAiImg").tap("ivAiTask")

    private fun AppDriver.ids() = views("tvId").map { (it as TextView).text.toString() }

    /** The place on screen of this task's row. */
    private fun AppDriver.row(t: State.ImageTask) = ids().indexOf("${t.id}")

    /** Paged tasks from task/get_list, the next page on scrolling to the end; each status tab lists its own tasks; opened again, tasks the server finished have left the generating tab. */
    @Test
    fun myTasksPagedAndByStatus() {
        val generating = task(false)
        repeat(21) { task(true) }
        val d = tasks()
        val list = d.views("rvList")[0] as RecyclerView
        assertEquals(20 + 1, list.adapter!!.itemCount) // and the footer
        assertEquals("${Backend.state.imageTasks.last().id}", d.ids()[0])
        list.scrollBy(0, 100000)
        d.until { list.adapter!!.itemCount == 22 + 1 }
        assertEquals(22 + 1, list.adapter!!.itemCount)

        assertEquals(listOf("${generating.id}"), d.tap("layGenerating").drawn().ids())
        assertEquals(listOf("Generating"), d.views("tvState").map { (it as TextView).text.toString() })
        assertTrue(d.tap("laySuccess").drawn().views("tvState").all { (it as TextView).text == "Success" })
        CreateArea.finishTasks()
        assertEquals(emptyList<String>(), d.back().tap("ivAiTask").tap("layGenerating").drawn().ids())
    }

    /** A finished task opens its images, an unfinished one its prompt in the image maker. */
    @Test
    fun aTaskOpensItsImagesOrItsPrompt() {
        val done = task(true)
        val made = task(false, age = "31")
        val d = tasks()
        d.tap("tvId", d.row(done))
        assertEquals(done.id, (d.current as ImgDownActivity).imageId)
        d.back().tap("tvId", d.row(made))
        assertEquals("31", d.text("etAge"))
    }

    /** The row's menu: report the task, copy its id, make it again. */
    @Test
    fun taskMenu() {
        val t = task(true, age = "40")
        val d = tasks()
        assertEquals(t.id, d.tap("ivReport").current.intent.getIntExtra("image_task_id", -1))
        assertTrue(d.current is ReportActivity)
        d.back().tap("ivCopy")
        assertEquals("${t.id}", (d.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        d.tap("ivEdit")
        assertEquals(t.id, (d.current.intent.getSerializableExtra("entity") as PhotoTaskEntity).id)
        assertEquals("40", d.text("etAge"))
    }

    /** A long press offers delete; confirmed, task/delete removes the task. */
    @Test
    fun longPressDeletesATask() {
        val older = task(true)
        val newer = task(true)
        val d = tasks()
        d.longTap("tvId", d.row(newer))
        shadowOf(d.app).latestPopupWindow.contentView.findViewById<TextView>(com.bralenia.girlchat.gf.R.id.txtDelete)!!.performClick()
        d.settle().tap("laySure")
        assertEquals(listOf(older), Backend.state.imageTasks)
        assertEquals(listOf("${older.id}"), d.ids())
    }

    /** A finished task's images from task/get_detail, each picked one saved to the gallery with the saved toast; report opens ReportActivity for the task. */
    @Test
    fun downloadTheImages() {
        val t = task(true, num = 2)
        val gallery = ByteArrayOutputStream()
        val d = tasks().tap("tvId")
        for (n in 1..2) shadowOf(d.app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/$n"), gallery)
        assertEquals(2, d.views("ivImage").size)
        d.tap("tvDownload")
        assertEquals("Pick the images to save first", d.toast)
        d.tap("ivImage", 0).tap("ivImage", 1).tap("tvDownload").until { d.toast == "Saved" }
        assertEquals("Saved", d.toast)
        assertTrue(gallery.size() > 0)
        assertEquals(t.id, d.tap("layReport").current.intent.getIntExtra("image_task_id", -1))
    }
}
