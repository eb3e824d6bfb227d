package com.bralenia.girlchat.gf.ui.set

import com.bralenia.girlchat.gf.vftools.Tools
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.bralenia.girlchat.gf.host.AppTestRunner

@RunWith(AppTestRunner::class)
class SetActivityTest {

    /** Settings: the animated-image switch turns off and on again, and the choice is kept. */
    @Test
    fun animatedImageSwitchIsKept() {
        val activity = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        assertEquals(true, Tools.getBoolean2("isGifOpen", true))

        activity.binding.ivImage.performClick()
        assertEquals(false, Tools.getBoolean2("isGifOpen", true))

        val reopened = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        assertEquals(false, reopened.gifOpen)
        reopened.binding.ivImage.performClick()
        assertEquals(true, Tools.getBoolean2("isGifOpen", false))
    }
}
