package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for UnReadNumberEntity. Unknown keys are skipped; an absent unread_num stays 0.
 */
class UnReadNumberEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UnReadNumberEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("unread_num")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "unread_num")

    override fun fromJson(reader: JsonReader): UnReadNumberEntity {
        var unread_num = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> unread_num = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unread_num", "unread_num", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnReadNumberEntity(unread_num = unread_num)
    }

    override fun toJson(writer: JsonWriter, value_: UnReadNumberEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unread_num")
        intAdapter.toJson(writer, value_.unread_num)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UnReadNumberEntity)"
}
