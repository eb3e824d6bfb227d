/*
 * Converts a list of possibly null TagBean entries to JSON text and back through the shared Moshi
 * instance. Null input, any error, and JSON that does not decode to a list all come back as an
 * empty string or an empty list.
 */
package com.bralenia.girlchat.gf.db

import com.kotlin.extensions.json.JsonExt
import com.kotlin.extensions.json.TypeToken
import com.bralenia.girlchat.gf.db.bot.TagBean

class TagsBeanConverter {
    fun fromAddress(value: List<TagBean?>?): String {
        if (value == null) return ""
        return value.runCatching {
            JsonExt.moshi.adapter<List<TagBean?>>(object : TypeToken<List<TagBean?>?>() {}.getType())
                .toJson(this)
        }.getOrNull() ?: ""
    }

    fun fromString(content: String?): List<TagBean?> {
        return content?.runCatching {
            JsonExt.moshi.adapter<List<TagBean?>>(object : TypeToken<List<TagBean?>?>() {}.getType())
                .fromJson(content)
        }?.getOrNull() as? List<TagBean?> ?: arrayListOf()
    }
}
