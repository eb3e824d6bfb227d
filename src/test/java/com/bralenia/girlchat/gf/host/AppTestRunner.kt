package com.bralenia.girlchat.gf.host

import android.provider.Settings
import backend.Backend
import com.bralenia.girlchat.gf.core.PageManager
import com.bralenia.girlchat.gf.core.VfActData
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.db.VfDbHelper
import com.bralenia.girlchat.gf.db.bot.LruBot
import com.bralenia.girlchat.gf.db.style.StyleRepository
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.vftools.Tools
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox
import kotlinx.coroutines.flow.MutableSharedFlow
import java.lang.reflect.Method

/**
 * Robolectric, playing the phone: before the app's Application is created for a test, the device
 * has its ANDROID_ID (which a phone always has and Robolectric leaves unset), the stand-in backend
 * runs with a fresh state, and the app's setting (system property app.backend) points at it. After
 * each test the app's calls to the stand-in are let end and the app's data is wiped, as for a new
 * install: the tests share one JVM, where the app's singletons and their threads outlive a test.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    private var host: Class<Any>? = null

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        host = sandbox.bootstrappedClass(Host::class.java)
        host!!.getMethod("prepare").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        host?.getMethod("wipe")?.invoke(null)
        super.afterTest(method, bootstrappedMethod)
    }
}

/** The host's part, run inside the sandbox. */
object Host {
    const val DEVICE_ID = "5f2b9c71a3e40d68"

    @JvmStatic
    fun prepare() {
        Settings.System.putString(null, Settings.Secure.ANDROID_ID, DEVICE_ID)
        System.setProperty("app.backend", Backend.start())
    }

    /** The app's stored data and the state its singletons keep, gone as after a reinstall. */
    @JvmStatic
    fun wipe() {
        AppDriver.closeAll()
        // What the test's screens left running (a download, a refresh) ends here, not in the next test.
        val end = System.currentTimeMillis() + 15_000
        while (Backend.quietMillis < 500 && System.currentTimeMillis() < end) Thread.sleep(25)
        Tools.getPrefs().edit().clear().commit()
        Tools.localSystemMsg = ""
        Tools.showPlantInDate1 = ""
        Tools.showPlantInDate2 = ""
        VfDbHelper.getDatabase().clearAllTables()
        VfCoreData.userInfo = null
        VfCoreData.sysConfig = null
        VfActData.actData = null
        LruBot.cache.value.evictAll()
        StyleRepository.styleEntity = null
        PageManager.pages.clear()
        for (field in VfEvents::class.java.declaredFields) {
            field.isAccessible = true
            (field.get(VfEvents) as? MutableSharedFlow<*>)?.resetReplayCache()
        }
    }
}
