/*
 * Holds up to 14 BotEntity objects by string key, built on first use.
 */
package com.bralenia.girlchat.gf.db.bot

import android.util.LruCache

object LruBot {
    @JvmField
    val cache = lazy { LruCache<String, BotEntity>(14) }

    @JvmStatic
    fun getBotEntity(key: String): BotEntity? {
        return cache.value[key]
    }

}
