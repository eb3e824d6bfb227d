/*
 * Starts FindActivity directly with a tag-search intent and checks the history it keeps. Each call
 * to searchFor launches a fresh activity. The third launch still shows the tags from earlier
 * launches, so the history outlives any single activity.
 */
package com.bralenia.girlchat.gf.ui.search

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.bralenia.girlchat.gf.host.AppTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class FindActivityTest {

    private fun searchFor(tag: String): FindActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), FindActivity::class.java)
            .putExtra("tag_search", true).putExtra("role_tag", tag)
        val activity = Robolectric.buildActivity(FindActivity::class.java, intent).setup().get()
        // Drains the main looper so that work posted during setup has run before the caller reads
        // the activity.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Search by a chat tag: each search goes to the front of the kept history, without repeats. */
    @Test
    fun tagSearchesAreKeptNewestFirstWithoutRepeats() {
        searchFor("#cute")
        searchFor("#shy")
        // Searching "#cute" again moves it to the front instead of adding a second entry, so the
        // list stays at two: #cute, #shy.
        val activity = searchFor("#cute")

        assertEquals(listOf("#cute", "#shy"), activity.binding.viewSearchHis.dataList.toList())
    }
}
