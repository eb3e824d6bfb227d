/*
 * Exercises the login screen against the in-process Backend: the terms tick gates sign-in, guests
 * sign in by device, and email sign-in either succeeds or shows the server's message. The
 * backend's user map shows whether a sign-in request got through. The token property reads the
 * token the app saved. Tests that launch the app twice clear the saved token in between, so the
 * second launch shows the login screen again.
 */
package com.bralenia.girlchat.gf.ui.start

import android.text.Spanned
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import backend.Backend
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.host.Host
import com.bralenia.girlchat.gf.ui.main.MainActivity
import com.bralenia.girlchat.gf.vftools.Tools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class StartLoginTest {
    /**
     * The getter re-reads the preferences on every access, so it sees the latest saved value; it
     * gives "" when no token was saved.
     */
    private val token get() = Tools.getPrefs().getString("token", "")!!

    /** With the terms unticked no login is sent and the tip shows; the two policy links open their pages. */
    @Test
    fun termsGateTheLoginAndTheirLinksOpenThePolicies() {
        // The ivAgree tap unticks the terms; the layOther tap is then a guest sign-in attempt that
        // must be refused.
        val driver = AppDriver().launch().tap("ivAgree").tap("layOther")

        assertEquals(driver.app.getString(R.string.agree_tip), driver.toast)
        assertTrue(driver.current is StartLoginActivity)
        // A guest sign-in would have created a user, so an empty map proves no request reached the
        // backend.
        assertTrue(Backend.state.users.isEmpty())

        val text = driver.view("tvAgree").let { (it as android.widget.TextView).text as Spanned }
        // The links are sorted by their position in the text, and each click starts one activity.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        links.forEach { it.onClick(driver.view("tvAgree")) }
        // Each nextStartedActivity call removes the oldest recorded start, so two calls take the
        // two policy pages.
        val pages = listOf(shadowOf(driver.app).nextStartedActivity, shadowOf(driver.app).nextStartedActivity)
        assertEquals(setOf("User Agreement", "Privacy Policy"), pages.map { it.getStringExtra("name") }.toSet())
        assertTrue(pages.all { it.component!!.className == WebActivity::class.java.name && it.getStringExtra("path")!!.startsWith("https://") })
    }

    /** A guest signs in by the device and reaches the main screen; the same device later is the same user. */
    @Test
    fun guestLoginIsKeptPerDevice() {
        val driver = AppDriver().launch().tap("layOther")

        assertTrue(driver.current is MainActivity)
        // single() fails unless the guest sign-in created exactly one user.
        val user = Backend.state.users.values.single()
        assertEquals(Host.DEVICE_ID, user.deviceId)
        assertTrue(token in user.tokens)

        // Clearing the token makes the next launch stop at the login screen instead of going to
        // the main screen.
        Tools.putString("token", "")
        val again = AppDriver().launch().tap("layOther")
        assertTrue(again.current is MainActivity)
        // The map still holds only the first id: the second guest sign-in from the same device
        // reused that account.
        assertEquals(listOf(user.id), Backend.state.users.keys.toList())
    }

    /** Email login: the button waits for both fields, the eye shows the password, a registered account gets in. */
    @Test
    fun emailLoginOpensTheMainScreenAndClosesTheLoginScreens() {
        Backend.state.newUser().apply { email = "a@b.c"; password = "secret1" }
        val driver = AppDriver().launch().tap("layEmail")
        val login = driver.current as EmailLoginActivity

        driver.type("etEmail", "a@b.c")
        // With only the email filled, the login button stays unclickable; it becomes clickable
        // once the password is typed too.
        assertFalse(driver.view("layLogin").isClickable)
        driver.type("etPwd", "secret1")
        assertTrue(driver.view("layLogin").isClickable)
        assertTrue(login.binding.etPwd.transformationMethod is PasswordTransformationMethod)
        driver.tap("ivEye")
        assertFalse(login.binding.etPwd.transformationMethod is PasswordTransformationMethod)

        driver.tap("layLogin")

        assertTrue(driver.current is MainActivity)
        // The email login screen finishes itself once the main screen opens.
        assertTrue(login.isFinishing)
        assertTrue(token in Backend.state.users.values.single { it.email == "a@b.c" }.tokens)
    }

    /** A wrong password shows the server's message and stays on the email login screen. */
    @Test
    fun wrongPasswordShowsTheServersMessage() {
        Backend.state.newUser().apply { email = "a@b.c"; password = "secret1" }
        val driver = AppDriver().launch().tap("layEmail").type("etEmail", "a@b.c").type("etPwd", "wrong").tap("layLogin")

        assertEquals("Wrong email or password", driver.toast)
        assertTrue(driver.current is EmailLoginActivity)
        // A failed sign-in saves no token.
        assertEquals("", token)
    }
}
