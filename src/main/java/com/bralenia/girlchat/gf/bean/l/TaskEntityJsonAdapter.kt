/*
 * Converts task center rows between JSON and TaskEntity with Moshi. type, title and point share
 * one nullable String adapter, so each may be null; num and max_num go through an int adapter and
 * must be numbers.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for TaskEntity. Unknown keys are skipped; absent keys keep the declared defaults. A
 * numeric point is read as its text.
 */
class TaskEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TaskEntity>() {
    /**
     * Indices 0 to 4 follow this order and match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "point", "num", "max_num")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "num")

    override fun fromJson(reader: JsonReader): TaskEntity {
        var type: String? = null
        var title: String? = null
        var point: String? = null
        var num = 0
        // The locals start at the bean's declared defaults, so passing them all to the constructor
        // gives the same result as leaving a missing key out.
        var max_num = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> point = nullableStringAdapter.fromJson(reader)
                // Unlike a missing key, which leaves 0, an explicit null for num or max_num throws
                // instead of becoming 0.
                3 -> num = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("num", "num", reader)
                4 -> max_num = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max_num", "max_num", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type": "share", "num": 2} gives TaskEntity(type = "share", num = 2, max_num =
        // 0), with title and point null.
        return TaskEntity(type = type, title = title, point = point, num = num, max_num = max_num)
    }

    override fun toJson(writer: JsonWriter, value_: TaskEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        // point is written back as a JSON string, even when it was read from a number.
        writer.name("point")
        nullableStringAdapter.toJson(writer, value_.point)
        writer.name("num")
        intAdapter.toJson(writer, value_.num)
        writer.name("max_num")
        intAdapter.toJson(writer, value_.max_num)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TaskEntity)"
}
