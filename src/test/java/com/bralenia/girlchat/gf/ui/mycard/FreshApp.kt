package com.bralenia.girlchat.gf.ui.mycard

import com.bralenia.girlchat.gf.db.bot.LruBot
import com.bralenia.girlchat.gf.vftools.Tools
import org.junit.rules.ExternalResource

/**
 * The app's preferences object and its cache of characters are singletons that outlive a test's
 * app: empty them before and after each test, so no test starts signed in from another.
 */
class FreshApp : ExternalResource() {
    override fun before() = clear()

    override fun after() = clear()

    private fun clear() {
        Tools.getPrefs().edit().clear().commit()
        LruBot.cache.value.evictAll()
    }
}
