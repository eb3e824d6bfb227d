package com.bralenia.girlchat.gf.ui.botchat

import backend.Backend
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.ui.botchat.scene.SceneDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Story scenarios (SceneDialog and its unlock and select dialogs). */
@RunWith(AppTestRunner::class)
class SceneTest {
    private val user get() = Backend.state.users.values.single()

    /**
     * The first entry offers the scenarios; a locked one is unlocked with coins and chosen, the chat
     * shows its opening, the next message goes with it, and it stays chosen when the chat opens again.
     */
    @Test
    fun aLockedScenarioIsUnlockedAndChosen() {
        val d = openChat { it.nsfw = 1 }
        assertTrue(d.fragment("DialogScenario") is SceneDialog)

        d.tap("tvContent", 1).tap("tvSave").tap("laySure")
        assertEquals(70, user.point)
        assertTrue(12 in user.unlockedScenarios)

        d.tap("tvSave").tap("laySure")
        val chat = d.current as BotChatActivity
        assertEquals(12, chat.scenarioId)
        assertEquals("Lily smiles at you across the table.", chat.adapter.chats[0].reply)

        d.type("etInput", "Hello").tap("ivSend")
        assertEquals(12, user.chats[1]!!.single().scenarioId)
        d.open(d.current.intent)
        assertEquals(12, (d.current as BotChatActivity).scenarioId)
    }

    /** A character without scenarios opens an empty scenario list from the chat's settings. */
    @Test
    fun aCharacterWithoutScenariosListsNone() {
        Backend.state.bot(1)!!.scenarios.clear()
        val d = openChat { it.nsfw = 1 }
        d.tap("ivSet").tap("layScene")
        val dialog = d.fragment("scDialog") as SceneDialog
        assertEquals(0, dialog.adapter.itemCount)
    }
}
