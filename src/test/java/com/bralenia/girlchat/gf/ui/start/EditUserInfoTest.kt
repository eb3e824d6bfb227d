package com.bralenia.girlchat.gf.ui.start

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import backend.Backend
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.dialog.VfSureDialog
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.host.Host
import com.bralenia.girlchat.gf.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.IOException
import java.io.InputStream

@RunWith(AppTestRunner::class)
class EditUserInfoTest {
    private lateinit var driver: AppDriver
    private val user = Backend.state.newUser().apply { deviceId = Host.DEVICE_ID; name = "Robin"; gender = 1 }

    private fun profile(): EditUserInfoActivity {
        driver = AppDriver().launch().tap("layOther")
        while (driver.dialog != null) driver.back()
        return driver.tap("ivMine").tap("imgHead").current as EditUserInfoActivity
    }

    /** A random name, a gender and a picked, cropped avatar are saved: the avatar is uploaded and the profile updated. */
    @Test
    fun profileIsSavedWithANewAvatar() {
        val screen = profile()
        assertEquals("Robin", driver.text("etName"))
        driver.tap("imgRandom")
        val name = driver.text("etName")
        assertTrue(name in Backend.routes.let { listOf("Alex", "Sam", "Robin", "Jamie", "Casey", "Taylor", "Jordan", "Morgan", "Riley", "Quinn", "Avery", "Skyler") })
        driver.tap("rlFemale")

        val picked = File(driver.app.cacheDir, "picked.png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        driver.tap("ivHead").answerExternal(Intent().setData(Uri.fromFile(picked)))
        val crop = driver.current as CutImageActivity
        assertEquals(Uri.fromFile(picked), crop.imageUri)
        // what uCrop does once it has cropped: it hands the cropped file to the app's callback
        CutImageCallback(crop).onBitmapCropped(Uri.fromFile(picked), 8, 8)
        driver.settle()
        assertEquals(Uri.fromFile(picked), screen.avatarUri)

        driver.tap("tvSave")
        assertTrue(driver.current is MainActivity)
        assertEquals(name to 2, user.name to user.gender)
        assertTrue(user.headImg.startsWith("${Backend.baseUrl}file/"))
        assertEquals(picked.length().toInt(), Backend.state.files.values.single().second.size)
        assertEquals(name, driver.text("txtName"))
    }

    /** An avatar whose file breaks off while it is read is not uploaded: no part of it becomes the profile's avatar. */
    @Test
    fun anAvatarThatBreaksOffIsNotUploaded() {
        profile()
        val picked = Uri.parse("content://media/picked/1")
        shadowOf(driver.app.contentResolver).registerInputStreamSupplier(picked) {
            object : InputStream() {
                var left = 100
                override fun read() = if (left-- > 0) 1 else throw IOException("read broke off")
            }
        }
        driver.tap("ivHead").answerExternal(Intent().setData(picked))
        CutImageCallback(driver.current as CutImageActivity).onBitmapCropped(picked, 8, 8)
        driver.settle().tap("tvSave")

        assertTrue(Backend.state.files.isEmpty())
        assertEquals("", user.headImg)
    }

    /** Leaving with unsaved changes asks first; leaving without saving keeps the old profile. */
    @Test
    fun leavingWithChangesAsksFirst() {
        profile()
        driver.tap("rlNo").tap("ivBack")
        assertTrue(driver.dialog is VfSureDialog)
        assertEquals(driver.app.getString(R.string.save_info_tip), driver.text("tvContent"))

        driver.tap("cancel")
        assertTrue(driver.current is MainActivity)
        assertEquals(1, user.gender)
    }
}
