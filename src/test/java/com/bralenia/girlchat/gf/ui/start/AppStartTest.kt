package com.bralenia.girlchat.gf.ui.start

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bralenia.girlchat.gf.base.VfApp
import com.kotlin.extensions.appContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.bralenia.girlchat.gf.host.AppTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AppTestRunner::class)
class AppStartTest {

    /** The manifest's Application starts, and a new user goes from the launcher to the login screen. */
    @Test
    fun launcherLeadsANewUserToLogin() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertSame(app, VfApp.instance)
        assertSame(app, appContext)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(StartActivity::class.java.name, launch.component!!.className)

        Robolectric.buildActivity(StartActivity::class.java, launch).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val next = shadowOf(app).nextStartedActivity
        assertEquals(StartLoginActivity::class.java.name, next.component!!.className)
    }
}
