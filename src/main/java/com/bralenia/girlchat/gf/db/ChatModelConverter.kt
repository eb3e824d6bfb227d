/*
 * Lets Room keep a ChatModelBean in one text column by turning it into JSON with the Moshi
 * instance from JsonExt.getMoshi(). A null value and any serialization error both produce an empty
 * string.
 */
package com.bralenia.girlchat.gf.db

import androidx.room.TypeConverter
import com.kotlin.extensions.json.JsonExt
import com.kotlin.extensions.json.TypeToken
import com.bralenia.girlchat.gf.db.bot.ChatModelBean

class ChatModelConverter {
    @TypeConverter
    fun fromAddress(value: ChatModelBean?): String {
        if (value != null) {
            return runCatching {
                JsonExt.getMoshi()
                    .adapter<ChatModelBean>(object : TypeToken<ChatModelBean>() {}.getType())
                    .toJson(value)
            }.getOrDefault("") ?: ""
        }
        return ""
    }

    /**
     * A null column or text that cannot be parsed, such as the empty string stored for null, reads
     * back as null.
     */
    @TypeConverter
    fun fromString(value: String?): ChatModelBean? {
        if (value != null) {
            return runCatching {
                JsonExt.getMoshi()
                    .adapter<ChatModelBean>(object : TypeToken<ChatModelBean>() {}.getType())
                    .fromJson(value)
            }.getOrNull()
        }
        return null
    }
}
