/*
 * Room type converter that stores a List<PhotoEntity> as one JSON string via the Moshi instance
 * from JsonExt.getMoshi(). A null list, or one that fails to serialize, is written as an empty
 * string.
 */
package com.bralenia.girlchat.gf.db

import androidx.room.TypeConverter
import com.kotlin.extensions.json.JsonExt
import com.kotlin.extensions.json.TypeToken
import com.bralenia.girlchat.gf.bean.l.PhotoEntity

class PhotoBeanConverter {
    @TypeConverter
    fun fromAddress(value: List<PhotoEntity>?): String {
        if (value != null) {
            return runCatching {
                JsonExt.getMoshi()
                    .adapter<List<PhotoEntity>>(object : TypeToken<MutableList<PhotoEntity>>() {}.getType())
                    .toJson(value)
            }.getOrDefault("") ?: ""
        }
        return ""
    }


    /**
     * Always returns a list: null input, a parse failure, or a JSON null literal each yields a new
     * empty ArrayList, so an empty stored string reads back as an empty list.
     */
    @TypeConverter
    fun fromString(content: String?): List<PhotoEntity> {
        if (content != null) {
            return runCatching {
                JsonExt.getMoshi()
                    .adapter<List<PhotoEntity>>(object : TypeToken<MutableList<PhotoEntity>>() {}.getType())
                    .fromJson(content)
            }.getOrNull() ?: arrayListOf()
        }
        return arrayListOf()
    }
}
