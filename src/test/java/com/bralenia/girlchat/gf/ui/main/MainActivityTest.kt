/*
 * Checks MainActivity's bottom navigation and its double-back exit. Both tests sign in through
 * layOther and close one popup if it shows. The tab check reads which fragment sits at the pager's
 * current index. The exit check installs a SecurityManager whose checkExit throws, so a
 * System.exit call surfaces as an exception in the test rather than ending the JVM.
 */
package com.bralenia.girlchat.gf.ui.main

import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.ui.main.fragment.ChatFragment
import com.bralenia.girlchat.gf.ui.main.fragment.FindFragment
import com.bralenia.girlchat.gf.ui.main.fragment.HomeFragment
import com.bralenia.girlchat.gf.ui.main.fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import java.security.Permission

@RunWith(AppTestRunner::class)
class MainActivityTest {
    private fun signedIn(): AppDriver = AppDriver().launch().tap("layOther").also { if (it.dialog != null) it.back() }

    /** The four tabs show their pages. */
    @Test
    fun tabsShowTheirPages() {
        val driver = signedIn()
        val main = driver.current as MainActivity
        // This is evaluated after each tap, so it reports the page at the pager's current index at
        // that moment.
        val shown = { main.fragments[main.binding.viewPager.currentItem].javaClass }

        assertEquals(HomeFragment::class.java, shown())
        driver.tap("ivFind")
        assertEquals(FindFragment::class.java, shown())
        driver.tap("ivChat")
        assertEquals(ChatFragment::class.java, shown())
        driver.tap("ivMine")
        assertEquals(MineFragment::class.java, shown())
        driver.tap("ivHome")
        assertEquals(HomeFragment::class.java, shown())
    }

    /**
     * Only checkExit throws this private type, so catching it proves an exit was requested and not
     * some other SecurityException.
     */
    private class ExitCalled : SecurityException()

    /** Back once shows the exit tip; back again within two seconds leaves the app. */
    @Test
    fun backTwiceLeavesTheApp() {
        val driver = signedIn()
        assertNull(driver.dialog)

        driver.back(0.0)
        assertEquals(driver.app.getString(R.string.exit_app), driver.toast)
        assertTrue(driver.current is MainActivity)

        System.setSecurityManager(object : SecurityManager() {
            // Permits every other check, so installing the manager does not break the rest of the
            // run.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw ExitCalled()
        })
        try {
            driver.back(0.0)
            fail("the app did not leave")
        } catch (e: ExitCalled) {
        } finally {
            // Cleared in finally, so later tests exit normally even if the assertion above failed.
            System.setSecurityManager(null)
        }
    }
}
