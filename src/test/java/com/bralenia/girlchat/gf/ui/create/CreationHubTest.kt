package com.bralenia.girlchat.gf.ui.create

import android.widget.TextView
import backend.Backend
import com.bralenia.girlchat.gf.db.VfDbHelper
import com.bralenia.girlchat.gf.db.createrole.CreateRoleEntity
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.ui.botinfo.BotInfoActivity
import com.bralenia.girlchat.gf.ui.create.role.DeleteRoleDialog
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleActivity
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleCenterActivity
import com.bralenia.girlchat.gf.ui.create.role.PreviewRoleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CreationHubTest {
    /**
     * Built with each test instance, before main() launches, so the app's guest login finds this
     * user and made() has an owner.
     */
    private val user = guest()

    /**
     * Reads every row name on the current tab, in screen order.
     */
    private fun AppDriver.names() = views("txtName").map { (it as TextView).text.toString() }

    /** My private and public characters and my drafts, each in its tab; a row opens the character, a draft its wizard. */
    @Test
    fun hubListsMyCharactersAndDrafts() {
        val ivy = user.made("Ivy", public = false)
        user.made("Opal", public = true)
        val d = main()
        // Inserted after launch and before the hub opens, so the drafts tab reads it without the
        // wizard.
        VfDbHelper.database.createRoleDao().insert(CreateRoleEntity(user_id = user.id, name = "Dana", introduction = "A draft not sent yet."))
        d.tap("imgMyCreations")
        assertEquals(listOf("Ivy"), d.names())
        assertEquals(listOf("Opal"), d.tap("layPublic").names())
        assertEquals(listOf("Dana"), d.tap("layDraft").names())

        d.tap("txtName")
        assertEquals("Dana", (d.current as MakeRoleActivity).newRole.name)
        assertTrue(d.current.intent.getBooleanExtra("draft", false))
        // Back returns to the hub, still on the drafts tab, so the private tab must be chosen
        // again.
        d.back().tap("layPrivate").tap("txtName")
        assertEquals(ivy.bot.id, (d.current as BotInfoActivity).intent.getIntExtra("botId", 0))
    }

    /** Deleting my character from its preview asks first; u/del_user_role removes it and the hub no longer lists it. */
    @Test
    fun deleteAsksThenRemovesMyCharacter() {
        val ivy = user.made("Ivy", public = false)
        val d = main().tap("imgMyCreations").tap("llEdit")
        assertEquals("Ivy", (d.current as PreviewRoleActivity).getRoleEntity()!!.name)
        d.tap("ivDelete")
        assertTrue(d.dialog is DeleteRoleDialog)
        // The dialog's "cancel" view is the one that goes ahead with the delete; the asserts below
        // show the creation and its bot gone.
        d.tap("cancel")
        assertTrue(d.current is MakeRoleCenterActivity)
        assertTrue(ivy !in Backend.state.creations && ivy.bot !in Backend.state.bots)
        assertEquals(emptyList<String>(), d.names())
    }
}
