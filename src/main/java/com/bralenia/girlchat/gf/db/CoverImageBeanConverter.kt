/*
 * Room type converter that saves a CoverImageBean as JSON text through the Moshi instance from
 * JsonExt.getMoshi(). The TypeToken subclass supplies the type the adapter is built for; null
 * input or a serialization failure is stored as an empty string.
 */
package com.bralenia.girlchat.gf.db

import androidx.room.TypeConverter
import com.kotlin.extensions.json.JsonExt
import com.kotlin.extensions.json.TypeToken
import com.bralenia.girlchat.gf.db.bot.CoverImageBean

class CoverImageBeanConverter {
    @TypeConverter
    fun fromAddress(address: CoverImageBean?): String {
        if (address != null) {
            return runCatching {
                JsonExt.getMoshi()
                    .adapter<CoverImageBean>(object : TypeToken<CoverImageBean>() {}.getType())
                    .toJson(address)
            }.getOrDefault("") ?: ""
        }
        return ""
    }

    /**
     * Returns null when the column is null or parsing fails, so an empty stored string comes back
     * as null.
     */
    @TypeConverter
    fun fromString(value: String?): CoverImageBean? {
        if (value != null) {
            return runCatching {
                JsonExt.getMoshi()
                    .adapter<CoverImageBean>(object : TypeToken<CoverImageBean>() {}.getType())
                    .fromJson(value)
            }.getOrNull()
        }
        return null
    }
}
