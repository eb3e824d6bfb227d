/*
 * Moshi adapter that reads and writes the single num count of NewMsgSizeBean.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for NewMsgSizeBean. Unknown keys are skipped; an absent num stays 0.
 */
class NewMsgSizeBeanJsonAdapter(moshi: Moshi) : JsonAdapter<NewMsgSizeBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("num")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "num")

    override fun fromJson(reader: JsonReader): NewMsgSizeBean {
        var num = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws rather than leaving 0; only a missing key gives 0, and a
                // repeated key keeps its last value.
                0 -> num = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("num", "num", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading {"num": 3, "other": 1} gives NewMsgSizeBean(num = 3); "other" is dropped by the
        // -1 branch.
        return NewMsgSizeBean(num = num)
    }

    override fun toJson(writer: JsonWriter, value_: NewMsgSizeBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("num")
        // num is always written, so a count of 0 still appears as "num": 0.
        intAdapter.toJson(writer, value_.num)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NewMsgSizeBean)"
}
