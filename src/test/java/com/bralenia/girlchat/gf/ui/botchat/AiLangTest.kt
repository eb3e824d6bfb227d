/*
 * Opens the reply-language screen from the chat settings and checks that it starts on English with
 * no items. Saving returns to the chat and writes "English" to prefs under lang_name.
 */
package com.bralenia.girlchat.gf.ui.botchat

import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.ui.botchat.otherset.AiLangActivity
import com.bralenia.girlchat.gf.vftools.Tools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The reply language (AiLangActivity): its list is the encrypted asset filelang, which stays hidden here. */
@RunWith(AppTestRunner::class)
class AiLangTest {

    @Test
    fun opensWithItsEmptyListAndSaves() {
        val d = openChat().tap("ivSet").tap("layLanguage")
        val screen = d.current as AiLangActivity
        assertEquals("English", d.text("tvName"))
        assertEquals(0, screen.adapter.itemCount)

        d.tap("tvSave")
        assertTrue(d.current is BotChatActivity)
        // The saved name is the one shown, since the list offers no other choice.
        assertEquals("English", Tools.getPrefs().getString("lang_name", ""))
    }
}
