/*
 * Opens the persona form from the chat settings. It first submits an empty name, which is refused
 * with a toast and stores nothing. It then saves a name, female gender and a bio, returns to the
 * chat, and reopens the form to see the values filled in again.
 */
package com.bralenia.girlchat.gf.ui.botchat

import backend.Backend
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.ui.botchat.otherset.ChatInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** My chat persona with a character (ChatInfoActivity). */
@RunWith(AppTestRunner::class)
class ChatInfoTest {

    /** A persona needs a name; one with a name, gender and bio is saved and shown again. */
    @Test
    fun thePersonaIsSavedAndShownAgain() {
        val d = openChat().tap("ivSet").tap("layInfo").type("etName", "").tap("tvSubmit")
        assertEquals("Please enter a name", d.toast)
        assertTrue(d.current is ChatInfoActivity)
        assertEquals(null, Backend.state.users.values.single().chatInfo[1])

        d.type("etName", "Alex").tap("layFemale").type("etContent", "A night owl").tap("tvSubmit")

        assertTrue(d.current is BotChatActivity)
        // Choosing layFemale is stored as gender 2.
        assertEquals(Triple("Alex", 2, "A night owl"), Backend.state.users.values.single().chatInfo[1])

        d.tap("ivSet").tap("layInfo")
        val info = d.current as ChatInfoActivity
        // The counter "4/40" is the length of "Alex" over the 40-character limit.
        assertEquals(listOf("Alex", "A night owl", "4/40"), listOf(d.text("etName"), d.text("etContent"), d.text("tvNameNumber")))
        assertEquals(2, info.gender)
    }
}
