package com.bralenia.girlchat.gf.ui.main

import backend.Backend
import com.bralenia.girlchat.gf.dialog.AgeDialog
import com.bralenia.girlchat.gf.dialog.EditUserDialog
import com.bralenia.girlchat.gf.dialog.UpLeave
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.host.Host
import com.bralenia.girlchat.gf.ui.life.ActDialog
import com.bralenia.girlchat.gf.ui.life.LifeTimeDialog
import com.bralenia.girlchat.gf.ui.sign.CheckInDialog
import com.bralenia.girlchat.gf.vftools.Tools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class StartupPopupsTest {
    private fun guest() = Backend.state.newUser().apply { deviceId = Host.DEVICE_ID }

    private fun shownPopup(driver: AppDriver): Class<*>? =
        (driver.current as MainActivity).supportFragmentManager.fragments.firstOrNull { it is androidx.fragment.app.DialogFragment && it.dialog?.isShowing == true }?.javaClass

    private fun update(forced: Boolean) {
        Backend.state.config.update = mapOf("mup" to if (forced) 1 else 0, "up" to 1, "updetail" to mapOf("bt" to "Update now", "des" to "Faster replies", "ll" to ""))
    }

    /** Every popup that applies shows in turn: profile, update, age, check-in, VIP offer, the notification prompt, then the promo. */
    @Test
    fun popupsShowOneAfterAnother() {
        guest().apply { name = ""; nsfw = 1 }
        update(forced = false)
        val driver = AppDriver().launch().tap("layOther")

        assertEquals(EditUserDialog::class.java, shownPopup(driver))
        driver.type("etName", "Robin").tap("tvSave")
        assertEquals("Robin", Backend.state.users.values.single().name)
        assertEquals(UpLeave::class.java, shownPopup(driver))
        assertEquals("Faster replies", driver.text("tvContent"))
        driver.tap("ivClose")
        assertEquals(AgeDialog::class.java, shownPopup(driver))
        driver.tap("tvSure")
        assertEquals(CheckInDialog::class.java, shownPopup(driver))
        driver.tap("imgClose")
        assertEquals(LifeTimeDialog::class.java, shownPopup(driver))
        driver.tap("ivClose")
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(driver.current).lastRequestedPermission?.requestedPermissions?.single())

        driver.coverAndReturn()
        assertEquals(ActDialog::class.java, shownPopup(driver))
    }

    /** A profile save that the server rejects keeps the dialog open with the typed name, and says why. */
    @Test
    fun aRejectedProfileSaveKeepsTheDialog() {
        guest().name = ""
        Backend.state.acts.clear() // no promo download, whose toast could come last
        val route = Backend.routes.put("u/update") { Backend.fail(Backend.FAILED, "Name not allowed") }!!
        try {
            val driver = AppDriver().launch().tap("layOther")
            driver.type("etName", "Robin").tap("tvSave")

            assertEquals(EditUserDialog::class.java, shownPopup(driver))
            assertEquals("Name not allowed", driver.toast)
            assertEquals("Robin", driver.text("etName"))
        } finally {
            Backend.routes["u/update"] = route
        }
    }

    /** A forced update can't be closed: no close button and no cancel. */
    @Test
    fun forcedUpdateCannotBeClosed() {
        update(forced = true)
        val driver = AppDriver().launch().tap("layOther")

        assertEquals(UpLeave::class.java, shownPopup(driver))
        assertTrue(driver.views("ivClose").isEmpty())
        driver.back()
        assertEquals(UpLeave::class.java, shownPopup(driver))
    }

    /** The popups of a day show once: a later start the same day goes straight to the home screen. */
    @Test
    fun eachPopupShowsOncePerItsKey() {
        guest().nsfw = 1
        AppDriver().launch().tap("layOther").tap("tvSure").tap("imgClose").tap("ivClose")
        assertTrue(Tools.getBoolean2("key_age_min", false))

        val again = AppDriver().launch()
        assertTrue(again.current is MainActivity)
        assertNull(shownPopup(again))
        assertFalse(again.views("rvTab").isEmpty())
    }
}
