/*
 * Converts a List<ScCreateEntity> column to and from JSON for Room, building the Moshi adapter
 * from a TypeToken of the list type. Writing a null list, or failing to serialize one, stores an
 * empty string.
 */
package com.bralenia.girlchat.gf.db

import androidx.room.TypeConverter
import com.kotlin.extensions.json.JsonExt
import com.kotlin.extensions.json.TypeToken
import com.bralenia.girlchat.gf.bean.l.ScCreateEntity

class CreateScBeanConverter {
    @TypeConverter
    fun fromAddress(value: List<ScCreateEntity>?): String {
        if (value != null) {
            return runCatching {
                JsonExt.getMoshi()
                    .adapter<List<ScCreateEntity>>(object : TypeToken<MutableList<ScCreateEntity>>() {}.getType())
                    .toJson(value)
            }.getOrDefault("") ?: ""
        }
        return ""
    }


    /**
     * Reading never returns null: a null column, unparseable text such as that empty string, or
     * JSON null all come back as a new empty ArrayList.
     */
    @TypeConverter
    fun fromString(content: String?): List<ScCreateEntity> {
        if (content != null) {
            return runCatching {
                JsonExt.getMoshi()
                    .adapter<List<ScCreateEntity>>(object : TypeToken<MutableList<ScCreateEntity>>() {}.getType())
                    .fromJson(content)
            }.getOrNull() ?: arrayListOf()
        }
        return arrayListOf()
    }
}
