package com.bralenia.girlchat.gf.base

import backend.Backend
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.ui.start.StartLoginActivity
import com.bralenia.girlchat.gf.vftools.Tools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class SessionTest {
    /**
     * The token goes under "token" in the app's preferences, the key the tests later read back as
     * cleared.
     */
    private fun returningUser(): State {
        val user = Backend.state.newUser()
        val token = Backend.state.newToken(user)
        Tools.putString("token", token)
        return State(user, token)
    }

    private class State(val user: backend.State.User, val token: String)

    /** An expired token: the dialog leads back to the login screen, with the token cleared. */
    @Test
    fun expiredTokenLeadsToLoginWithTheTokenCleared() {
        Backend.state.expiredTokens += returningUser().token

        val driver = AppDriver().launch()
        assertTrue(driver.dialog is TokenOutDialog)
        assertEquals(driver.app.getString(R.string.token_out_tip), driver.text("tvContent"))

        driver.tap("sure")

        assertTrue(driver.current is StartLoginActivity)
        assertEquals("", Tools.getPrefs().getString("token", ""))
    }

    /** A banned account: the dialog's cancel logs out. */
    @Test
    fun bannedAccountCanLogOut() {
        returningUser().user.banned = true

        val driver = AppDriver().launch()
        assertTrue(driver.dialog is ForbidDialog)
        assertEquals(driver.app.getString(R.string.contact_us), driver.text("sure"))

        driver.tap("cancel")
        assertTrue(driver.current is StartLoginActivity)
        assertEquals("", Tools.getPrefs().getString("token", ""))
    }

    /** A banned account: contact us opens the config's contact address. */
    @Test
    fun bannedAccountCanContactUs() {
        returningUser().user.banned = true

        val driver = AppDriver().launch().tap("sure")

        // AppDriver records intents for other apps instead of starting them, and single() fails
        // unless exactly one was asked for.
        assertEquals("mailto:support@girlchat.example", driver.external.single().dataString)
    }
}
