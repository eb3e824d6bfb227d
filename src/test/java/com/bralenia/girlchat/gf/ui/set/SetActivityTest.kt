package com.bralenia.girlchat.gf.ui.set

import android.widget.ImageView
import backend.Backend
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.ads.MyConsentManager
import com.bralenia.girlchat.gf.core.PageManager
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.ui.coins.emailUserOnMeTab
import com.bralenia.girlchat.gf.ui.coins.guest
import com.bralenia.girlchat.gf.ui.coins.guestOnMeTab
import com.bralenia.girlchat.gf.ui.coins.leave
import com.bralenia.girlchat.gf.ui.coins.logIn
import androidx.fragment.app.FragmentActivity
import com.bralenia.girlchat.gf.ui.main.MainActivity
import com.bralenia.girlchat.gf.ui.main.fragment.Home1Fragment
import com.bralenia.girlchat.gf.ui.main.fragment.HomeFragment
import com.bralenia.girlchat.gf.ui.report.ReportActivity
import com.bralenia.girlchat.gf.ui.start.StartLoginActivity
import com.bralenia.girlchat.gf.ui.start.WebActivity
import com.bralenia.girlchat.gf.vftools.Tools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class SetActivityTest {

    /** Bind email: u/bind_email keeps the email and password, which then log the same account in. */
    @Test
    fun aBoundEmailLogsIn() {
        val d = guestOnMeTab().tap("txtSetting").tap("layEmail")
            .type("etEmail", "me@girl.chat").type("etPwd", "secret1").tap("tvSave")
        assertEquals("success", d.toast)
        assertEquals("me@girl.chat" to "secret1", guest.email to guest.password)

        d.tap("tvLoginOut").tap("cancel").logIn("me@girl.chat", "secret1")
        assertEquals(MainActivity::class.java, d.current.javaClass)
        assertEquals(1, Backend.state.users.size)
    }

    /** An email that another account holds is refused with the stand-in's message. */
    @Test
    fun anEmailOfAnotherAccountIsRefused() {
        Backend.state.newUser().apply { email = "taken@girl.chat"; password = "x1" }
        val d = guestOnMeTab().tap("txtSetting").tap("layEmail").type("etEmail", "taken@girl.chat").type("etPwd", "secret1").tap("tvSave")
        assertEquals("This email is already bound to another account", d.toast)
        assertEquals("", guest.email)
    }

    /** Change password: u/reset_pd with the old one; the new one then logs in. */
    @Test
    fun aChangedPasswordLogsIn() {
        val d = emailUserOnMeTab("me@girl.chat", "secret1").tap("txtSetting").tap("layPwd")
            .type("etOldPwd", "secret1").type("etNewPwd", "newpass2").type("etSurePwd", "newpass2").tap("tvSave")
        assertEquals("newpass2", Backend.state.users.values.single().password)

        d.tap("tvLoginOut").tap("cancel").logIn("me@girl.chat", "newpass2")
        assertEquals(MainActivity::class.java, d.current.javaClass)
    }

    /** The old password must match, the two new ones must agree; with no bound email the bind tip shows instead. */
    @Test
    fun passwordRules() {
        val d = emailUserOnMeTab("me@girl.chat", "secret1").tap("txtSetting").tap("layPwd")
            .type("etOldPwd", "wrong12").type("etNewPwd", "newpass2").type("etSurePwd", "newpass2").tap("tvSave")
        assertEquals("The old password is wrong", d.toast)
        d.type("etOldPwd", "secret1").type("etSurePwd", "newpass3").tap("tvSave")
        assertEquals("The two passwords don't match", d.toast)
        assertEquals("secret1", Backend.state.users.values.single().password)

        d.back().tap("tvLoginOut").tap("cancel").tap("layOther").tap("ivMine").tap("txtSetting").tap("layPwd")
        assertEquals("Set up an email for your account first.", d.toast)
    }

    /** The animated-image switch is kept in prefs and its icon follows. */
    @Test
    fun animatedImageSwitchIsKept() {
        val d = guestOnMeTab().tap("txtSetting").tap("ivImage")
        assertFalse(Tools.getBoolean2("isGifOpen", true))
        assertEquals(R.mipmap.vf_open_n, shadowOf((d.view("ivImage") as ImageView).drawable).createdFromResId)

        d.leave().tap("txtSetting")
        assertEquals(R.mipmap.vf_open_n, shadowOf((d.view("ivImage") as ImageView).drawable).createdFromResId)
        d.tap("ivImage")
        assertTrue(Tools.getBoolean2("isGifOpen", false))
    }

    /** Gender filter: u/user_sub/set keeps it, and the home lists follow (the stand-in's characters are all female). */
    @Test
    fun theHomeListsFollowTheGenderFilter() {
        val d = guestOnMeTab()
        val home = (d.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val lists = { home.childFragmentManager.fragments.filterIsInstance<Home1Fragment>().map { it.adapter.items.size } }
        assertTrue(lists().first() > 0)
        d.tap("txtSetting").tap("laySex").tap("layMale").tap("tvSure").tap("laySure")
        assertEquals(1, guest.genderFilter)
        d.leave()
        assertEquals(listOf(0), lists().distinct())
    }

    /** Ad consent reset (shown once the consent form was used): the consent is reset and gathered again. */
    @Test
    fun adConsentIsReset() {
        val d = guestOnMeTab()
        Tools.putBoolean("ump_show", true)
        d.tap("txtSetting")
        Tools.putBoolean("consent_gathered", false)
        d.tap("layAds")
        assertTrue(MyConsentManager.consentInformation.isGathered)
    }

    /** Terms and privacy open the web page with each page; feedback opens the report screen. */
    @Test
    fun termsPrivacyAndFeedback() {
        val d = guestOnMeTab().tap("txtSetting").tap("layTermsOfUs")
        assertEquals("https://www.policy.example/user-policy.html", d.current.intent.getStringExtra("path"))
        assertEquals(WebActivity::class.java, d.leave().tap("layPrivacyPolicy").current.javaClass)
        assertEquals("https://www.policy.example/privacy-policy.html", d.current.intent.getStringExtra("path"))
        assertEquals(ReportActivity::class.java, d.leave().tap("layReport").current.javaClass)
    }

    /** Log out: the token is cleared and the login screen opens with every other screen closed. */
    @Test
    fun logOut() {
        val d = guestOnMeTab().tap("txtSetting").tap("tvLoginOut").tap("cancel")
        assertEquals(StartLoginActivity::class.java, d.current.javaClass)
        assertEquals("", Tools.getPrefs().getString("token", ""))
        assertEquals(listOf(StartLoginActivity::class.java), PageManager.pages.map { it.javaClass })
    }

    /** Delete account, after both dialogs: u/del, the stand-in forgets the user and the app logs out. */
    @Test
    fun deleteAccount() {
        val d = guestOnMeTab().tap("txtSetting").tap("layDeleteAccount").tap("cancel").tap("cancel")
        assertEquals(0, Backend.state.users.size)
        assertEquals(StartLoginActivity::class.java, d.current.javaClass)
    }
}
