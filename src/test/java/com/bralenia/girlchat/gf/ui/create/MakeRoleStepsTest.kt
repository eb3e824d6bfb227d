package com.bralenia.girlchat.gf.ui.create

import android.Manifest
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.ui.create.img.ImgTaskActivity
import com.bralenia.girlchat.gf.ui.create.img.MakeImgActivity
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleActivity
import com.bralenia.girlchat.gf.ui.create.role.adapter.FastInputAdapter
import com.bralenia.girlchat.gf.ui.start.CutImageActivity
import com.bralenia.girlchat.gf.ui.start.CutImageCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class MakeRoleStepsTest {
    init { guest() }

    private fun AppDriver.next(w: MakeRoleActivity): Int = press(view("tvNext")).let { settle(1.0); w.step }

    /** Step 1: a picked avatar, the name, gender and introduction, a fast-input chip adding its text; next only once all is in. */
    @Test
    fun step1TakesTheBasics() {
        val d = main().tap("ivCreate").tap("txtCreateRole")
        val w = d.current as MakeRoleActivity
        assertEquals(0, d.next(w))

        shadowOf(d.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val avatar = picture(d, "avatar")
        d.tap("ivHeader").answerExternal(Intent().setData(avatar))
        d.type("etName", "Ivy").tap("txtMale").type("etIntroduction", "A keeper who writes to ")
        assertEquals(0, d.next(w))
        // the chips show above the keyboard, which this phone has none of: the chip's row reports its tap
        (d.view("etIntroduction") as EditText).apply { requestFocus(); setSelection(text.length) }
        (w.aPage.binding.rvFast.adapter as FastInputAdapter).itemListener!!.onItemClick(1)
        assertEquals("31/300(min≥30)", d.scrollTo("tvIntroduction").text("tvIntroduction"))

        assertEquals(1, d.next(w))
        assertEquals("(2/4)", d.text("tvStep"))
        assertEquals(listOf("Ivy", "1", avatar.toString(), "A keeper who writes to {{char}}"),
            w.newRole.run { listOf(name, "$gender", head_uri, introduction) })
    }

    /** Step 2: keywords typed on the keyword screen come back to the step, five at most; next once the description is 200 characters long. */
    @Test
    fun step2TakesKeywordsAndTheDescription() {
        val d = main()
        val w = wizard(d, role(1).apply { keywords.addAll(listOf("shy", "calm", "brave")) })
        assertEquals(1, d.next(w))
        d.tap("tvAdd").type("etKey", "kind").tap("tvAdd")
        d.tap("tvAdd").type("etKey", "witty").tap("tvAdd")
        assertEquals(" (5/5)", d.text("tvKeySize"))
        assertFalse(d.view("tvAdd").isClickable)
        d.tap("ivDelete", 1)
        assertEquals(listOf("calm", "brave", "kind", "witty"), d.views("tvKey").map { (it as TextView).text.toString() }.filter { it.isNotEmpty() })
        assertTrue(d.view("tvAdd").isClickable)

        d.type("etCharacterDescription", "Calm. ".repeat(33))
        assertEquals(1, d.next(w))
        d.type("etCharacterDescription", "Calm. ".repeat(34))
        assertEquals(2, d.next(w))
        assertEquals(listOf("calm", "brave", "kind", "witty"), w.newRole.keywords)
    }

    /** Step 3: scenarios added on their screen, one removed on the list screen, a round added to the dialogue style; next once each scenario is long enough. */
    @Test
    fun step3TakesScenariosAndTheOpener() {
        val d = main()
        val w = wizard(d, role(2))
        d.next(w)
        assertEquals(2, d.next(w))
        val story = "You find Ivy on the cliff, watching the ships come in at dusk."
        d.tap("layAddSc").type("etScenario", story).type("etFirstMessage", "Hello there.").tap("tvSave")
        d.tap("layAddSc").type("etScenario", "Too short.").type("etFirstMessage", "Hi.").tap("tvSave")
        assertEquals(listOf(story, "Too short."), w.newRole.scenarioList.map { it.scenario })
        assertEquals(2, d.next(w))

        d.tap("layDataList").tap("ivDelete", 1).tap("tvSure")
        assertEquals(" (1/4)", d.text("tvScNumber"))
        d.scrollTo("layAddRound").tap("layAddRound")
        assertEquals("<START>\n{{user}}:\n{{char}}:", d.text("etDialogueStyle"))
        assertEquals(3, d.next(w))
        assertEquals(listOf(story to "Hello there."), w.newRole.scenarioList.map { it.scenario to it.first_message })
    }

    /** With its only scenario removed, Add still opens the scenario screen and keeps the new one. */
    @Test
    fun step3AddsAScenarioToAnEmptyList() {
        val d = main()
        val w = wizard(d, role(2))
        d.next(w)
        d.next(w)
        d.tap("layDataList").tap("ivDelete", 0).tap("tvSure")
        assertEquals(" (0/4)", d.text("tvScNumber"))

        d.tap("layAddSc").type("etScenario", "A walk on the cliff at dusk.").type("etFirstMessage", "Hi.").tap("tvSave")
        assertEquals(listOf("A walk on the cliff at dusk."), w.newRole.scenarioList.map { it.scenario })
    }

    /** Step 4: a picked photo (no storage permission on this Android) is cropped into a card with its price from common/bot_card_config; the AI image buttons open the image tasks and the image maker. */
    @Test
    fun step4TakesPhotos() {
        val d = main()
        val w = wizard(d, role(3))
        repeat(3) { d.next(w) }
        assertFalse(d.view("tvNext").isClickable)
        repeat(2) {
            val photo = picture(d, "photo$it")
            d.tap("layAdd").answerExternal(Intent().setData(photo))
            val crop = d.current as CutImageActivity
            assertEquals(1, crop.cutType)
            // what uCrop does once it has cropped: it hands the cropped file to the app's callback
            CutImageCallback(crop).onBitmapCropped(photo, 8, 8)
            d.settle()
        }
        assertEquals(2, w.newRole.photos.size)
        assertEquals(listOf("10"), d.views("tvCoins").map { (it as TextView).text.toString() })
        assertTrue(d.view("tvNext").isClickable)

        assertTrue(d.tap("layAImage").current is ImgTaskActivity)
        assertTrue(d.back().tap("layCreate").current is MakeImgActivity)
    }
}
