package com.bralenia.girlchat.gf.ui.start

import backend.Backend
import com.bralenia.girlchat.gf.ads.VfAdControl
import com.bralenia.girlchat.gf.base.VfApp
import com.bralenia.girlchat.gf.core.VfActData
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.ui.main.MainActivity
import com.bralenia.girlchat.gf.vftools.Tools
import com.kotlin.extensions.appContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AppStartTest {
    private fun signedUpUser(): String {
        val user = Backend.state.newUser().apply { name = "Returning" }
        return Backend.state.newToken(user)
    }

    /** The manifest's Application starts, and a new user goes from the launcher to the login screen after the splash. */
    @Test
    fun launcherLeadsANewUserToLogin() {
        val driver = AppDriver()
        assertSame(driver.app, VfApp.instance)
        assertSame(driver.app, appContext)

        driver.launch()

        assertTrue(driver.current is StartLoginActivity)
    }

    /** A saved token loads the config and the user, and the splash goes on to the main screen. */
    @Test
    fun savedTokenSignsInAndOpensTheMainScreen() {
        Tools.putString("token", signedUpUser())

        val driver = AppDriver().launch()

        assertTrue(driver.current is MainActivity)
        assertEquals("Returning", VfCoreData.userInfo?.name)
        assertTrue(Tools.getPrefs().getString("key_config_info", "")!!.contains("download_chat_cost"))
    }

    /** When the config can't be had, the splash stays and tells the user. */
    @Test
    fun aFailedConfigRequestIsReported() {
        // the promos go first: the app's own start-up refresh may already send the token it finds
        Backend.state.acts.clear()
        Tools.putString("token", signedUpUser())
        val route = Backend.routes.remove("system/conf")!!
        try {
            val driver = AppDriver().launch()

            assertTrue(driver.current is StartActivity)
            assertEquals("Not Found", driver.toast)
        } finally {
            Backend.routes["system/conf"] = route
        }
    }

    /** App init: the cached user and config come back, and the ad config and promo data are fetched and kept. */
    @Test
    fun appInitRestoresTheCacheAndFetchesAdConfigAndPromos() {
        Tools.putString("token", signedUpUser())
        Tools.putString("key_user_info", """{"id":7,"name":"Cached"}""")
        Tools.putString("key_config_info", """{"result":true,"app_notice":"Hello"}""")

        VfApp.instance.onCreate()

        assertEquals("Cached", VfCoreData.userInfo?.name)
        assertEquals("Hello", VfCoreData.sysConfig?.app_notice)
        val adIds = { Tools.getPrefs().getString("ad_ids", "")!! }
        AppDriver().until { VfActData.actData?.act_list?.isNotEmpty() == true && adIds().isNotEmpty() }
        assertEquals("chat-page-unit", VfAdControl.adKeyBean?.ad_chat_page_id)
        assertTrue(adIds().contains("sign-page-unit"))
        assertEquals("act_pack_1", VfActData.firstAct?.product_list?.get(0)?.apple_id)
    }
}
