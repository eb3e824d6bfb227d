/*
 * Converts a list of strings to JSON array text and back through the shared Moshi instance.
 * Neither direction throws: null input, failed writes, bad JSON and JSON null all come back as an
 * empty string or an empty list.
 */
package com.bralenia.girlchat.gf.db

import com.kotlin.extensions.json.JsonExt
import com.kotlin.extensions.json.TypeToken

class StringConverter {
    fun converterContent(value: List<String>?): String {
        if (value == null) return ""
        return value.runCatching {
            JsonExt.moshi.adapter<List<String>>(object : TypeToken<List<String>>() {}.getType())
                .toJson(this)
        }.getOrNull() ?: ""
    }

    fun revertContent(content: String?): List<String> {
        if (content.isNullOrEmpty()) return arrayListOf()
        return content.runCatching {
            JsonExt.moshi.adapter<List<String>>(object : TypeToken<List<String>>() {}.getType())
                .fromJson(content)
        }.getOrNull() as? List<String> ?: arrayListOf()
    }
}
