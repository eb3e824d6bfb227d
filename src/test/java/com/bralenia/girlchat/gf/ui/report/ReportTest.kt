package com.bralenia.girlchat.gf.ui.report

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import backend.Backend
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.host.Host
import com.bralenia.girlchat.gf.ui.botinfo.BotInfoActivity
import com.bralenia.girlchat.gf.ui.report.fragment.OrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ReportTest {
    init {
        Backend.state.newUser().deviceId = Host.DEVICE_ID
    }


    /** The report page for Lily, from her profile's report icon. */
    private fun report() = AppDriver().launch().tap("layOther").let { d ->
        d.tap("txtName", d.views("txtName").indexOfFirst { (it as TextView).text == "Lily" })
    }.tap("ivRight")

    /** Pick a reason, write the detail and email, submit: u/report_v2 keeps it and the page closes. */
    @Test
    fun reportACharacter() {
        val d = report()
        assertTrue(d.current is ReportActivity)
        d.tap("txtNoSelect", 2).type("etContent", "Rude replies").type("etMail", "me@mail.example").tap("tvSubmit")

        val sent = Backend.state.reports.single()
        assertEquals(listOf(1, 4, 1, "Rude replies", "me@mail.example"), listOf(sent["bot_id"], sent["reason_id"], sent["type"], sent["detail"], sent["email"]))
        assertEquals("Sent. Thanks for letting us know.", d.toast)
        assertTrue(d.current is BotInfoActivity)
    }

    /** Submit stays off until the detail is written. */
    @Test
    fun reportNeedsItsDetail() {
        val d = report()

        assertFalse(d.view("tvSubmit").isClickable)
        d.type("etContent", "x")
        assertTrue(d.view("tvSubmit").isClickable)
    }

    /** Order feedback: images from the photo picker, uploaded (system/upload), sent with the order id as type 2. */
    @Test
    fun orderFeedbackWithImages() {
        val d = report().tap("txtOrderBack")
        d.type("etOrder", "GPA.1234").onOrderPage("etContent").setText("Coins missing")
        assertFalse(d.onOrderPage("tvSubmit").isClickable)

        pickImage(d, "content://media/picker/1")
        pickImage(d, "content://media/picker/2")
        assertEquals(2, d.views("ivDelete").size)
        d.tap("ivDelete", 0)
        assertEquals(1, d.views("ivDelete").size)
        assertTrue(d.onOrderPage("tvSubmit").isClickable)

        d.onOrderPage("tvSubmit").performClick()
        d.settle().settle()
        val sent = Backend.state.reports.single()
        assertEquals(listOf(1, 2, "GPA.1234", "Coins missing"), listOf(sent["bot_id"], sent["type"], sent["apple_order_id"], sent["detail"]))
        val url = (sent["image_list"] as org.json.JSONArray).getString(0)
        assertEquals("picture 1", String(Backend.state.files[url.substringAfterLast("/file/")]!!.second))
    }

    @Test
    fun removingTheOnlyImageTurnsSubmitOff() {
        val d = report().tap("txtOrderBack").type("etOrder", "GPA.1234")
        pickImage(d, "content://media/picker/1")
        assertTrue(d.onOrderPage("tvSubmit").isClickable)

        d.tap("ivDelete")
        assertFalse(d.onOrderPage("tvSubmit").isClickable)
        assertTrue(d.view("ivSelect").isShown)
    }

    /** The add slot goes once five images are picked. */
    @Test
    fun fiveImagesAtMost() {
        val d = report().tap("txtOrderBack")
        for (n in 1..5) pickImage(d, "content://media/picker/$n")

        val images = (d.current as ReportActivity).supportFragmentManager.fragments.filterIsInstance<OrderFragment>().single().imageAdapter
        assertEquals(5, images.imageUrls.size)
        assertEquals(5, images.itemCount)
        assertTrue(d.views("ivSelect").isEmpty())
    }

    /** Both pages stay laid out side by side; the order page's views come second. */
    private fun AppDriver.onOrderPage(id: String) = views(id).last() as TextView

    /** Taps the add slot and hands the photo picker's answer back, as the system would. */
    private fun pickImage(d: AppDriver, uri: String) {
        shadowOf(d.app.contentResolver).registerInputStreamSupplier(Uri.parse(uri)) { "picture ${uri.last()}".byteInputStream() }
        d.tap("ivSelect")
        val activity = shadowOf(d.current)
        val picker = activity.nextStartedActivityForResult
        activity.receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(uri)))
        d.settle(0.5)
    }
}
