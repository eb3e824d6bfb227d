/*
 * Lets Room keep a List<ScenarioBean> in a single text column as JSON, using a Moshi adapter built
 * for the list type. On write, a null list and any serialization error both give an empty string.
 */
package com.bralenia.girlchat.gf.db

import androidx.room.TypeConverter
import com.kotlin.extensions.json.JsonExt
import com.kotlin.extensions.json.TypeToken
import com.bralenia.girlchat.gf.db.bot.ScenarioBean

class ScBeanConverter {
    @TypeConverter
    fun fromAddress(value: List<ScenarioBean>?): String {
        if (value != null) {
            return runCatching {
                JsonExt.getMoshi()
                    .adapter<List<ScenarioBean>>(object : TypeToken<MutableList<ScenarioBean>>() {}.getType())
                    .toJson(value)
            }.getOrDefault("") ?: ""
        }
        return ""
    }


    /**
     * The result is never null: a missing column, text Moshi cannot parse, or JSON null all become
     * an empty ArrayList, so an empty stored string reads back as an empty list.
     */
    @TypeConverter
    fun fromString(content: String?): List<ScenarioBean> {
        if (content != null) {
            return runCatching {
                JsonExt.getMoshi()
                    .adapter<List<ScenarioBean>>(object : TypeToken<MutableList<ScenarioBean>>() {}.getType())
                    .fromJson(content)
            }.getOrNull() ?: arrayListOf()
        }
        return arrayListOf()
    }
}
