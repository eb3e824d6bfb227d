package com.bralenia.girlchat.gf.host

import android.provider.Settings
import backend.Backend
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric, playing the phone: before the app's Application is created for a test, the device
 * has its ANDROID_ID (which a phone always has and Robolectric leaves unset), the stand-in backend
 * runs with a fresh state, and the app's setting (system property app.backend) points at it.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        sandbox.bootstrappedClass<Any>(Host::class.java).getMethod("prepare").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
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
}
