/*
 * Converts ScCreateEntity to and from JSON. fromJson matches each key against options and decodes
 * it with a shared String or Int adapter. It clears that property's bit in a mask and skips
 * unknown keys. If all four keys arrive, it calls the plain constructor; otherwise it calls
 * Kotlin's defaults constructor, which is found by reflection once and then cached.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScCreateEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ScCreateEntity>() {

    /**
     * Index order here must match the when branches in fromJson, from scenario 0 to sort 3;
     * reordering one without the other puts values into the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("scenario", "first_message", "scenario_id", "sort")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "scenario")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "scenario_id")

    /**
     * Volatile lets other threads see the cached constructor; a race only repeats the reflective
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ScCreateEntity>? = null
    override fun fromJson(reader: JsonReader): ScCreateEntity {
        // Each set bit marks a property that was not read; the synthetic constructor fills in its default.
        var mask: Int = -1
        var scenario: String? = null
        var first_message: String? = null
        // These zeros are placeholders: for an absent key the mask bit stays set, so the declared
        // default, -1 for scenario_id, is used instead.
        var scenario_id: Int? = 0
        var sort: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of using the default, and a repeated
                    // key overwrites the earlier value.
                    scenario = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scenario", "scenario", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    first_message = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("first_message", "first_message", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    scenario_id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scenario_id", "scenario_id", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    sort = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // Reading all four keys clears bits 0 to 3, leaving 0xfffffff0. With only scenario and
        // sort, the mask becomes 0xfffffff6, so first_message gets "" and scenario_id gets -1.
        return if (mask == 0xfffffff0.toInt()) {
            ScCreateEntity(scenario!!, first_message!!, scenario_id!!, sort!!)
        } else {
            (constructorRef ?:
                ScCreateEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also{ constructorRef = it })
            .newInstance(scenario, first_message, scenario_id, sort, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ScCreateEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, even one still at its default.
        writer.beginObject()
        writer.name("scenario")
        this.stringAdapter.toJson(writer, value.scenario)
        writer.name("first_message")
        this.stringAdapter.toJson(writer, value.first_message)
        writer.name("scenario_id")
        this.intAdapter.toJson(writer, value.scenario_id)
        writer.name("sort")
        this.intAdapter.toJson(writer, value.sort)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ScCreateEntity)"
    }
}
