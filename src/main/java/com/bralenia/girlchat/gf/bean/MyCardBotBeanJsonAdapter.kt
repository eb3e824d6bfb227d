/*
 * Converts MyCardBotBean to and from JSON with Moshi: role_id goes through an int adapter that
 * refuses null, while role_name and img_url share one nullable String adapter.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for MyCardBotBean. Unknown keys are skipped; absent keys keep the declared defaults.
 */
class MyCardBotBeanJsonAdapter(moshi: Moshi) : JsonAdapter<MyCardBotBean>() {
    /**
     * Indices 0 to 2 here match the branches in fromJson, so adding a key means adding a branch
     * with the same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("role_id", "role_name", "img_url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "role_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "role_name")

    override fun fromJson(reader: JsonReader): MyCardBotBean {
        var role_id = 0
        var role_name: String? = null
        var img_url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for role_id throws instead of leaving 0, unlike a missing
                // role_id; a null name or image URL is kept as null.
                0 -> role_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role_id", "role_id", reader)
                1 -> role_name = nullableStringAdapter.fromJson(reader)
                2 -> img_url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value, because each branch simply overwrites its local.
        return MyCardBotBean(role_id = role_id, role_name = role_name, img_url = img_url)
    }

    override fun toJson(writer: JsonWriter, value_: MyCardBotBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("role_id")
        intAdapter.toJson(writer, value_.role_id)
        writer.name("role_name")
        // A null role_name or img_url goes to the writer as a JSON null.
        nullableStringAdapter.toJson(writer, value_.role_name)
        writer.name("img_url")
        nullableStringAdapter.toJson(writer, value_.img_url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MyCardBotBean)"
}
