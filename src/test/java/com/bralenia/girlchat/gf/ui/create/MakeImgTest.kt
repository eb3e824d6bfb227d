package com.bralenia.girlchat.gf.ui.create

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import backend.Backend
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.ui.create.img.ImgTaskActivity
import com.bralenia.girlchat.gf.ui.create.img.MakeImgActivity
import com.bralenia.girlchat.gf.ui.start.CutImageActivity
import com.bralenia.girlchat.gf.ui.start.CutImageCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class MakeImgTest {
    private val user = guest()

    /** The image maker from the main create panel. */
    private fun maker(): AppDriver = main().tap("ivCreate").tap("txtAiImg")

    /** Taps the keyword chip with this word. */
    private fun AppDriver.word(w: String) = tap("tvKey", views("tvKey").indexOfFirst { (it as TextView).text == w })

    private val AppDriver.form get() = (current as MakeImgActivity).entity

    /** The image maker of an NSFW user with a picked picture, cropped, as its reference and one keyword chosen. */
    private fun makerWithReference(): Pair<AppDriver, Uri> {
        user.nsfw = 1
        val d = maker()
        val photo = picture(d, "face")
        d.tap("ivToPic").answerExternal(Intent().setData(photo))
        // what uCrop does once it has cropped: it hands the cropped file to the app's callback
        CutImageCallback(d.current as CutImageActivity).onBitmapCropped(photo, 8, 8)
        d.settle().word("Blonde")
        return d to photo
    }

    /** Gender, real or fantasy, model and style, NSFW, count and keywords from task/get_image_task_param; the AI pick fills the keywords from task/get_random_param. */
    @Test
    fun composesAPrompt() {
        user.nsfw = 1
        val d = maker()
        assertTrue(d.texts().containsAll(listOf("Hair color(0/1)", "Clothes(0/3)", "Scenes(0/2)", "Photo", "Natural", "Lingerie")))
        d.tap("txtMale").tap("layTypeF").tap("tvNsfwNo").tap("rlAdd")
        assertEquals(listOf(1, 1, false, 2, "anime", "pastel"), d.form.run { listOf(gender, type, nsfw, num, model, style) })
        assertTrue(d.texts().containsAll(listOf("Anime", "Comic", "Pastel", "(20 Coins)")))
        assertFalse("Lingerie" in d.texts())
        d.word("Blonde")
        assertTrue("Hair color(1/1)" in d.texts())

        d.tap("tvAiCreate").tap("cancel")
        val groups = (d.current as MakeImgActivity).getAdapterKeys().dataList
        assertTrue(groups.all { it.select.size in 1..it.max_selected })
        assertTrue(d.texts().contains("Hair color(1/1)"))
    }

    /** A group's keywords stop at its limit with the limit's tip. */
    @Test
    fun keywordLimitShowsItsTip() {
        val d = maker().word("Blonde").word("Red")
        assertEquals("Choose 1 at most", d.toast)
        assertEquals(listOf("blonde"), (d.current as MakeImgActivity).getAdapterKeys().dataList[0].select.map { it.prompt })
    }

    /** Generate posts task/post_image_task with the chosen values, spends the price and shows the new task. */
    @Test
    fun generateMakesATask() {
        val d = maker().word("Blonde").word("Beach").tap("rlAdd").type("etAge", "25")
        d.tap("laySubmit").until { d.current is ImgTaskActivity && d.views("tvId").isNotEmpty() }
        val task = Backend.state.imageTasks.single()
        assertEquals(listOf("25", 2, "2", "photo", "[\"blonde\"]", "[\"beach\"]"), task.param.run {
            listOf(optString("age"), task.num, optString("gender"), optString("model"), optString("type_hair_color"), optString("type_scenes")) })
        assertEquals(80, user.point)
        assertEquals("${task.id}", d.text("tvId"))
    }

    /** Too few coins for the images: the server's message, no task. */
    @Test
    fun generateNeedsTheCoins() {
        user.point = 10
        val d = maker().word("Blonde").tap("rlAdd").tap("laySubmit")
        assertEquals("Not enough coins, please top up", d.toast)
        assertTrue(d.current is MakeImgActivity)
        assertTrue(Backend.state.imageTasks.isEmpty())
    }

    /** Image to image: a picked picture, cropped, goes up with the task as its reference, which the stand-in then serves. */
    @Test
    fun imageToImageUploadsTheReference() {
        val (d, photo) = makerWithReference()
        d.tap("laySubmit").until { d.current is ImgTaskActivity }
        val task = Backend.state.imageTasks.single()
        assertEquals("image_to_image", task.param.optString("workflow_type"))
        val url = task.param.optString("image_name")
        assertTrue(okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).build()).execute().body!!.bytes()
            .contentEquals(java.io.File(photo.path!!).readBytes()))
    }

    /** A reference picture that can no longer be read stops the task with a toast, and no loading is left open. */
    @Test
    fun anUnreadableReferenceStopsTheTask() {
        val (d, photo) = makerWithReference()
        java.io.File(photo.path!!).delete()

        d.tap("laySubmit")
        assertEquals("Upload failed", d.toast)
        assertNull(d.dialog)
        assertTrue(Backend.state.imageTasks.isEmpty())
    }
}
