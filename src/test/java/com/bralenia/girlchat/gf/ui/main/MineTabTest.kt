/*
 * Exercises the Me tab: the profile text, the coin balance, copying the id, and which entries show
 * depending on the user's nsfw and isPay values and the config. Before launch, the user is created
 * in Backend.state with name Robin and 250 points. mine() signs in, closes popups until none is
 * left, then opens the Me tab. The gated checks change the user and the config, and clear both the
 * backend's tokens and the stored token. The next launch therefore signs in again and builds the
 * tab from the changed user.
 */
package com.bralenia.girlchat.gf.ui.main

import android.content.ClipboardManager
import backend.Backend
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.host.Host
import com.bralenia.girlchat.gf.ui.coins.CoinsActivity
import com.bralenia.girlchat.gf.ui.coins.CoinsSpeedRecordActivity
import com.bralenia.girlchat.gf.ui.life.LifetimeRightsActivity
import com.bralenia.girlchat.gf.ui.set.task.dialog.RateUs
import com.bralenia.girlchat.gf.ui.set.SetActivity
import com.bralenia.girlchat.gf.ui.set.SysMsgCenterActivity
import com.bralenia.girlchat.gf.ui.set.task.InviteActivity
import com.bralenia.girlchat.gf.ui.set.task.TaskCenterActivity
import com.bralenia.girlchat.gf.ui.start.EditUserInfoActivity
import com.bralenia.girlchat.gf.ui.start.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class MineTabTest {
    private lateinit var driver: AppDriver
    /**
     * 250 is the balance the tab shows first; the daily check-in below adds 10, giving 260.
     */
    private val user = Backend.state.newUser().apply { deviceId = Host.DEVICE_ID; name = "Robin"; point = 250 }

    private fun mine(): AppDriver {
        driver = AppDriver().launch().tap("layOther")
        // Loops because several startup popups can queue one after another.
        while (driver.dialog != null) driver.back()
        return driver.tap("ivMine")
    }

    /**
     * Returns the class of the screen the tap opened, then backs out so the next entry is tapped
     * from the Me tab again.
     */
    private fun opened(id: String) = driver.tap(id).current.javaClass.also { driver.back() }

    /** The profile shows the user's name, id and coins, follows changes of the user, and copies the id. */
    @Test
    fun profileAndBalanceFollowTheUserAndTheIdCopies() {
        mine()
        assertEquals(listOf("Robin", "User ID:${user.id}", "250"), listOf("txtName", "txtUserId", "txtMyCoinNum").map { driver.text(it) })

        // Signs in through the home tab's daily check-in; the Me tab must show the new balance
        // when it is opened again.
        driver.tap("ivHome").tap("imgDailyWa").tap("txtSign").tap("ivMine")
        assertEquals("260", driver.text("txtMyCoinNum"))

        driver.tap("txtUserId")
        assertEquals("Copied", driver.toast)
        assertEquals(user.id.toString(), driver.app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
    }

    /** Every entry opens its screen; the NSFW-only entries show for NSFW users, contact and rate while the config allows. */
    @Test
    fun entriesOpenTheirScreensWithTheirGates() {
        mine()
        // With nsfw off, none of these entries are in the view tree at all.
        assertTrue(listOf("txtTransactions", "MyTaskCenter", "txtInvite", "imgLifeTime", "clVip").all { driver.views(it).isEmpty() })
        assertEquals(
            listOf(SysMsgCenterActivity::class.java, SetActivity::class.java, CoinsActivity::class.java, EditUserInfoActivity::class.java),
            listOf("txtMessage", "txtSetting", "clMyCoins", "txtName").map(::opened)
        )
        driver.tap("txtRateUs")
        assertTrue((driver.current as MainActivity).supportFragmentManager.fragments.any { it is RateUs })
        driver.back().tap("txtContactUs")
        // The contact entry sends an external mailto intent, read here from the intents the driver
        // recorded as leaving the app.
        assertEquals("mailto:support@girlchat.example", driver.external.last().dataString)

        user.nsfw = 1
        // Changed together with nsfw before the relaunch, so the gated entries are built from the
        // new user and config.
        Backend.state.config.result = false
        user.tokens.clear()
        // Clearing both the backend's tokens and the saved token forces a fresh sign-in, so the
        // relaunch reads nsfw = 1.
        com.bralenia.girlchat.gf.vftools.Tools.putString("token", "")
        mine()
        assertEquals(
            listOf(CoinsSpeedRecordActivity::class.java, TaskCenterActivity::class.java, InviteActivity::class.java, LifetimeRightsActivity::class.java),
            listOf("txtTransactions", "MyTaskCenter", "txtInvite", "imgLifeTime").map(::opened)
        )
    }

    /** A paying NSFW user gets the floating support badge, which opens the support page for that user. */
    @Test
    fun supportBadgeOpensTheSupportPage() {
        // The badge is checked with both nsfw and isPay set on the user.
        user.apply { nsfw = 1; isPay = 1 }
        mine()
        val fragment = (driver.current as MainActivity).fragments[3] as com.bralenia.girlchat.gf.ui.main.fragment.MineFragment
        fragment.kefuView!!.performClick()
        driver.settle()

        assertTrue(driver.current is WebActivity)
        // The support path ends with the user's id, which ties the page to this user.
        assertEquals("${Backend.baseUrl}page/support?from=app&user_nickname=mca_velagf-android_${user.id}", driver.current.intent.getStringExtra("path"))
    }
}
