/*
 * Checks the bubble style screen: its choices are saved into StyleRepository's entity and change
 * the chat's received bubble. The entity is read again from storage after the cached copy is
 * cleared. Reset must restore the default size and alpha.
 */
package com.bralenia.girlchat.gf.ui.botchat

import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.SeekBar
import android.widget.TextView
import com.bralenia.girlchat.gf.db.style.StyleRepository
import com.bralenia.girlchat.gf.host.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The bubble style (StyleActivity). */
@RunWith(AppTestRunner::class)
class StyleTest {

    /** Size, italic, bubble colour and alpha chosen and saved change the chat's bubbles, and are kept. */
    @Test
    fun aSavedStyleChangesTheBubbles() {
        val d = openChat { it.said(1, "Hi Lily", "Hi you!") }.tap("ivSet").tap("layStyle").tap("tv5").tap("tvItalic1Yes")
        // The 27th ivNormal view is tapped; the saved bubble colour is expected to be 0.
        d.tap("ivNormal", 26)
        (d.view("seekBar") as SeekBar).progress = 40
        d.tap("tvSave")

        val style = StyleRepository.styleEntity!!
        // tv5 gives text size 19, the seek bar gives alpha 40, and tvItalic1Yes gives the italic
        // flag.
        assertEquals(listOf(19, 0, 40, true), listOf(style.text_size, style.role_bg_color, style.role_bg_alpha, style.isRole_dialogue_italic))
        assertTrue(d.current is BotChatActivity)
        // The stored alpha is a percentage: 40 becomes a view alpha of 0.4.
        assertEquals(0.4f, d.view("vReceiveBg").alpha)
        val reply = (d.view("tvReceive") as TextView).text as Spanned
        // The size reaches the reply as an AbsoluteSizeSpan of 19 over its text.
        assertEquals(19, reply.getSpans(0, reply.length, AbsoluteSizeSpan::class.java).first().size)

        // With the cached entity cleared, the getter must load the row saved by tvSave.
        StyleRepository.styleEntity = null // a new process: the saved style is read back from Room
        assertEquals(40, StyleRepository.styleEntity!!.role_bg_alpha)
    }

    @Test
    fun resetRestoresTheDefaults() {
        val d = openChat().tap("ivSet").tap("layStyle").tap("tv5").tap("tvSave")
        // tv5 alone sets size 19, so the reset below has a change to undo.
        assertEquals(19, StyleRepository.styleEntity!!.text_size)

        d.tap("ivSet").tap("layStyle").tap("tvReset").tap("tvSave")
        // The reset gives 15 and 80, different from the 19 and 40 chosen in the other test.
        assertEquals(15, StyleRepository.styleEntity!!.text_size)
        assertEquals(80, StyleRepository.styleEntity!!.role_bg_alpha)
    }
}
