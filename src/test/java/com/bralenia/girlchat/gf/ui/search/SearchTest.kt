package com.bralenia.girlchat.gf.ui.search

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.State
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import com.bralenia.girlchat.gf.ui.botinfo.BotInfoActivity
import com.bralenia.girlchat.gf.vftools.Tools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class SearchTest {

    private fun find() = AppDriver().launch().tap("layOther").tap("imgSearch")

    /** Types the keyword and presses the keyboard's search action. */
    private fun AppDriver.search(keyword: String): AppDriver {
        type("etSearch", keyword)
        (view("etSearch") as EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return settle()
    }

    private fun AppDriver.texts(id: String) = views(id).map { (it as TextView).text.toString() }

    /** Search from home by keyword: the results from bot/search; a result opens its profile. */
    @Test
    fun searchByKeywordAndOpenAResult() {
        val d = find()
        assertTrue(d.current is FindActivity)

        d.search("shy")
        assertEquals(listOf("Emma"), d.texts("txtName"))

        d.tap("txtName")
        assertTrue(d.current is BotInfoActivity)
        assertEquals(3, d.current.intent.getIntExtra("botId", 0))
    }

    @Test
    fun noResultShowsTheEmptyState() {
        val d = find().search("nobody")

        assertEquals("No results", d.text("tvEmptyTitle"))
    }

    /** Results come 20 a page; scrolling to the end loads the next page of the searched word, also once the field was edited. */
    @Test
    fun resultsArePaged() {
        repeat(25) { Backend.state.bots += State.Bot(100 + it, 1, "Twin $it", 2, "One of many", "", "Hi", listOf()) }
        val d = find().search("twin")
        val list = (d.current as FindActivity).binding.rvList
        assertEquals(20, (d.current as FindActivity).resultAdapter.items.size)

        d.type("etSearch", "shy")
        list.scrollBy(0, 100_000)
        d.settle()
        assertEquals(25, (d.current as FindActivity).resultAdapter.items.size)
    }

    /** Hot keywords from bot/hot_search; one tapped searches for it. */
    @Test
    fun hotKeywordSearchesForIt() {
        val d = find()
        assertEquals(Backend.state.hotKeywords, d.texts("tvKey"))

        d.tap("tvKey", 3)
        assertEquals("elf", d.text("etSearch"))
        assertEquals(listOf("Aria"), d.texts("txtName"))
    }

    /** Searches are kept newest first without repeats; a chip searches again; clear asks and empties it. */
    @Test
    fun searchHistory() {
        val d = find().search("shy").search("elf").search("shy").tap("ivBack")
        assertEquals(listOf("shy", "elf"), d.texts("tvName"))

        d.tap("tvName", 1)
        assertEquals(listOf("Aria"), d.texts("txtName"))

        d.tap("ivBack").tap("ivDelete")
        assertTrue(d.dialog is ClearHistoryDialog)
        d.tap("laySure")
        assertTrue(d.views("laySearchHis").isEmpty())
        assertEquals("[]", Tools.getPrefs().getString("history_search", ""))
    }
}
