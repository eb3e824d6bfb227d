/*
 * Opens WebActivity directly with the name and path extras that the login screen's policy links
 * send, then checks the title and the URL loaded in the WebView. It fills the WebView's history
 * through Robolectric's shadow to show how back behaves. Back first returns to the previous page,
 * and only closes the screen when there is no page left to go back to.
 */
package com.bralenia.girlchat.gf.ui.start

import android.content.Intent
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class WebActivityTest {

    /** The page of the extras shows under its title; back walks the page history before closing. */
    @Test
    fun showsThePageAndBackWalksItsHistory() {
        val driver = AppDriver()
        driver.open(Intent(driver.app, WebActivity::class.java).putExtra("name", "Privacy Policy").putExtra("path", "https://www.app.example/privacy-policy.html"))
        val web = driver.current as WebActivity

        assertEquals("Privacy Policy", driver.text("tvTitle"))
        assertEquals("https://www.app.example/privacy-policy.html", shadowOf(web.binding.web).lastLoadedUrl)

        // a link followed on the page
        shadowOf(web.binding.web).pushEntryToHistory("https://www.app.example/privacy-policy.html")
        // With two entries in the history, contact.html is the current page and there is one page
        // to go back to.
        shadowOf(web.binding.web).pushEntryToHistory("https://www.app.example/contact.html")
        driver.tap("ivBack")
        // The first back goes back in the page history and leaves the screen open.
        assertFalse(web.isFinishing)
        assertEquals("https://www.app.example/privacy-policy.html", web.binding.web.url)
        driver.tap("ivBack")
        // With only one entry left there is nothing to go back to, so this back closes the screen.
        assertTrue(web.isFinishing)
    }
}
