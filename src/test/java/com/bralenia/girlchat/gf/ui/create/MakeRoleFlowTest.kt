package com.bralenia.girlchat.gf.ui.create

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.bralenia.girlchat.gf.db.VfDbHelper
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.ui.coins.CoinsDialog
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleActivity
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleBackDialog
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleCenterActivity
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleDeleteDialog
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleSmartCancelDialog
import com.bralenia.girlchat.gf.ui.create.role.PreviewRoleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class MakeRoleFlowTest {
    private val user = guest()

    /** The wizard on a draft filled in up to [steps] steps, moved on to its preview. */
    private fun preview(d: AppDriver, steps: Int = 4, setUp: (com.bralenia.girlchat.gf.db.createrole.CreateRoleEntity) -> Unit = {}): PreviewRoleActivity {
        val w = wizard(d, role(steps).apply(setUp))
        repeat(4) { press(d.view("tvNext")); d.settle(1.0) }
        return d.current as PreviewRoleActivity
    }

    /** Smart create shows its price (task/ai_role_info_cost); task/role_info_by_ai fills the character from its prompt for that price and the preview opens. */
    @Test
    fun smartCreateFillsTheCharacter() {
        val d = main()
        wizard(d, role(1))
        assertEquals("(20 Coins)", d.text("tvSmart"))
        d.tap("laySmart")
        assertEquals("(20 Coins)", d.text("tvCoins"))
        d.tap("layRight")
        val role = (d.current as PreviewRoleActivity).getRoleEntity()!!
        assertTrue(role.character_description.startsWith("Ivy. A lighthouse keeper"))
        assertEquals(listOf("Hi, I'm Ivy. I was hoping someone would come by. How is your day going?"), role.scenarioList.map { it.first_message })
        assertEquals(80, user.point)
    }

    /** Too few coins for smart create opens the coins dialog; leaving while it writes asks first, and giving up stops it. */
    @Test
    fun smartCreateShortOfCoinsOrGivenUp() {
        user.point = 5
        val d = main()
        val w = wizard(d, role(1))
        d.tap("laySmart").tap("layRight")
        assertTrue((d.current as AppCompatActivity).supportFragmentManager.findFragmentByTag("pay") is CoinsDialog)
        assertEquals(5, user.point)

        d.back()
        user.point = 100
        d.tap("laySmart").view("layRight").performClick()
        d.back(0.0)
        assertTrue(d.dialog is MakeRoleSmartCancelDialog)
        (d.dialog as MakeRoleSmartCancelDialog).binding.cancel.performClick()
        d.settle()
        assertTrue(d.current === w && w.viewModel.isSmartCanceled)
        assertEquals("", w.newRole.character_description)
    }

    /** The preview shows every section; each section's edit opens its step, and the change shows in the next preview. */
    @Test
    fun previewShowsEverySectionAndEditsReturn() {
        val d = main()
        preview(d) { it.keywords.add("calm"); it.dialogue_style = "<START>\n{{user}}: Hi\n{{char}}: Hello" }
        assertEquals(listOf("Ivy", "Female", "Fantasy", "Yes", "A lighthouse keeper who writes letters to the sea."),
            listOf("tvName", "tvGender", "tvType", "tvPublic", "tvIntroduction").map { d.text(it) })
        assertEquals("calm", d.text("tvKey"))
        for (id in listOf("tvCharacterDescription", "tvScenario", "tvOpener", "tvDialogueStyle")) assertTrue(d.scrollTo(id).text(id).isNotEmpty())
        assertEquals(1, (d.scrollTo("rvPhoto").view("rvPhoto") as RecyclerView).childCount)

        for ((row, step) in listOf("layKeyWord" to 1, "llScOp" to 2, "layPhoto" to 3, "layName" to 0)) {
            d.scrollTo(row).tap(row)
            assertEquals(step, (d.current as MakeRoleActivity).step)
            assertEquals("Preview", d.text("tvNext"))
            if (step == 0) d.type("etName", "Ivy Rose")
            press(d.view("tvNext")); d.settle(1.0)
        }
        assertEquals("Ivy Rose", d.text("tvName"))
    }

    /** Submit uploads the avatar and photos (system/upload), then user/create_bot: the submitted toast, and the hub shows the new character in its tab. */
    @Test
    fun submitMakesTheCharacter() {
        val d = main()
        preview(d) { it.head_uri = picture(d, "avatar").toString(); it.photos[0].url = picture(d, "card").toString() }
        d.tap("tvSure")
        assertTrue(d.current is MakeRoleCenterActivity)
        assertEquals("Submitted", d.toast)
        val made = Backend.state.creations.single()
        assertEquals(listOf("Ivy", "1"), listOf(made.bot.name, made.param.optString("privacy")))
        assertEquals(2, Backend.state.files.size)
        assertTrue(made.param.optString("avatar").startsWith("${Backend.baseUrl}file/"))
        assertEquals(listOf("Ivy"), d.views("txtName").map { (it as TextView).text.toString() })
    }

    /** A photo that can no longer be read stops the submit, and the preview is left usable. */
    @Test
    fun anUnreadablePhotoStopsTheSubmit() {
        val d = main()
        preview(d) { it.head_uri = picture(d, "avatar").toString(); it.photos[0].url = "file:///data/missing-card.png" }
        d.tap("tvSure")
        assertTrue(d.current is PreviewRoleActivity)
        assertNull(d.dialog)
        assertTrue(Backend.state.creations.isEmpty())
    }

    /** Editing a character of mine from the hub sends user/update_bot with the change. */
    @Test
    fun submittingAnEditUpdatesTheCharacter() {
        val ivy = user.made("Ivy", public = false)
        val d = main().tap("imgMyCreations").tap("llEdit").tap("layName")
        d.type("etName", "Ivy Rose")
        press(d.view("tvNext")); d.settle(1.0)
        d.tap("tvSure")
        assertTrue(d.current is MakeRoleCenterActivity)
        assertEquals(listOf(ivy), Backend.state.creations)
        assertEquals("Ivy Rose", ivy.bot.name)
        assertEquals(listOf("Ivy Rose"), d.views("txtName").map { (it as TextView).text.toString() })
    }

    /** Leaving with changes asks to keep a draft: a kept draft is in Room and in the hub's drafts; discarding it removes it. */
    @Test
    fun aDraftIsKeptOrDiscarded() {
        val d = main().tap("ivCreate").tap("txtCreateRole").type("etName", "Ivy").tap("ivBack")
        assertTrue(d.dialog is MakeRoleBackDialog)
        d.tap("laySure")
        assertEquals(listOf("Ivy"), VfDbHelper.database.createRoleDao().queryDraftRoles("${user.id}").map { it.name })
        d.tap("imgMyCreations").tap("layDraft")
        assertEquals(listOf("Ivy"), d.views("txtName").map { (it as TextView).text.toString() })

        d.tap("txtName").tap("ivDelete")
        assertTrue(d.dialog is MakeRoleDeleteDialog)
        d.tap("cancel")
        assertTrue(d.current is MakeRoleCenterActivity)
        assertEquals(emptyList<Any>(), VfDbHelper.database.createRoleDao().queryDraftRoles("${user.id}"))
        assertEquals(emptyList<Any>(), d.until { d.views("txtName").isEmpty() }.views("txtName"))
    }
}
