/*
 * Room type converter that stores an AvatarBean as a JSON string, using the Moshi instance from
 * JsonExt.getMoshi(). A null bean, or one that fails to serialize, is written as an empty string.
 */
package com.bralenia.girlchat.gf.db

import androidx.room.TypeConverter
import com.kotlin.extensions.json.JsonExt
import com.kotlin.extensions.json.TypeToken
import com.bralenia.girlchat.gf.db.bot.AvatarBean

class AvatarBeanConverter {
    @TypeConverter
    fun fromAddress(value: AvatarBean?): String {
        if (value != null) {
            return runCatching {
                JsonExt.getMoshi()
                    .adapter<AvatarBean>(object : TypeToken<AvatarBean>() {}.getType())
                    .toJson(value)
            }.getOrDefault("") ?: ""
        }
        return ""
    }

    /**
     * Reading gives null for a null column or for text Moshi cannot parse, including the empty
     * string written for a null bean.
     */
    @TypeConverter
    fun fromString(value: String?): AvatarBean? {
        if (value != null) {
            return runCatching {
                JsonExt.getMoshi()
                    .adapter<AvatarBean>(object : TypeToken<AvatarBean>() {}.getType())
                    .fromJson(value)
            }.getOrNull()
        }
        return null
    }
}
