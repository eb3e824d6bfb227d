/*
 * Catches layouts that fail to inflate under the app's theme and bindings that miss a view they
 * expect, by trying every layout that has a generated binding class.
 */
package com.bralenia.girlchat.gf.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.bralenia.girlchat.gf.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.bralenia.girlchat.gf.host.AppTestRunner

@RunWith(AppTestRunner::class)
class LayoutBindingTest {

    /** Every binding class inflates its layout under the app's theme and finds each of its views. */
    @Test
    fun everyBindingInflatesItsLayoutAndFindsItsViews() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_VelaGF))
        val failures = mutableListOf<String>()
        var bound = 0
        for (field in R.layout::class.java.fields) {
            // Builds the binding class name from the layout name, so activity_create_so_add
            // becomes ActivityCreateSoAddBinding.
            val name = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            val binding = try {
                Class.forName("com.bralenia.girlchat.gf.databinding.$name")
            } catch (e: ClassNotFoundException) {
                // Layouts with no binding class are skipped.
                continue
            }
            try {
                // inflate is static, so the receiver is null, and a required view missing from the
                // layout makes it throw.
                val root = binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                assertTrue(binding.getMethod("getRoot").invoke(root) != null)
                bound++
            } catch (e: Throwable) {
                // Reflection wraps the real error, so its cause is recorded when there is one.
                failures += "${field.name}: ${(e.cause ?: e)}"
            }
        }
        assertEquals(emptyList<String>(), failures)
        // Without this, a name mapping that matched no binding class would pass with an empty
        // failure list.
        assertTrue(bound > 0)
    }
}
