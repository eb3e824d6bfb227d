/*
 * Converts ScenarioBean objects to and from JSON objects with ten fixed keys, using Moshi's
 * streaming reader and writer. Reading matches each key by its position in options and decodes the
 * value with one of three shared primitive adapters. Each key seen clears one bit of a mask, and
 * the mask then picks either the primary constructor or a reflectively resolved default-arguments
 * constructor. Writing emits all ten keys in one fixed order. The cached constructor is the only
 * state kept between calls.
 */
package com.bralenia.girlchat.gf.db.bot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ScenarioBean JSON 适配器
 */
class ScenarioBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ScenarioBean>() {

    // Cached synthetic default-arguments constructor, resolved on first partial object
    @Volatile
    private var cachedConstructor: Constructor<ScenarioBean>? = null

    /**
     * The order of these names is the contract with fromJson: selectName returns the position, so
     * index 0 is scenario_id and index 9 is isOpen, and inserting or reordering a name shifts
     * every when branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "scenario_id",
            "id",
            "role_id",
            "type",
            "sort",
            "point",
            "first_message",
            "scenario",
            "is_unlock",
            "isOpen"
        )

    /**
     * This single int adapter decodes and encodes all six int fields, not just scenario_id.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "scenario_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "first_message")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "is_unlock")

    override fun fromJson(reader: JsonReader): ScenarioBean {
        var scenario_id = 0
        var id = 0
        var role_id = 0
        var type = 0
        var sort = 0
        var point = 0
        var first_message: String? = null
        var scenario: String? = null
        var is_unlock = false
        var isOpen = false

        // Starts with every bit set, and key index n clears bit n, so a low bit still set after
        // the loop means that key never appeared; with all ten present the mask is -1 with 0x3FF
        // cleared, which is -0x400.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any known key throws a JsonDataException naming the key
                    // instead of falling back to a default; a repeated key overwrites the earlier
                    // value and clears the same bit again.
                    scenario_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scenario_id", "scenario_id", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    role_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role_id", "role_id", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    point = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("point", "point", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    first_message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("first_message", "first_message", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    scenario = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scenario", "scenario", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    is_unlock = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_unlock", "is_unlock", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    isOpen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOpen", "isOpen", reader)
                    mask = mask and 0x200.inv()
                }
                -1 -> {
                    // Keys outside options are consumed and ignored, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every key was read and none was null, so the two string casts cannot fail and the
        // primary constructor is called directly.
        return if (mask == -0x400) {
            ScenarioBean(
                scenario_id,
                id,
                role_id,
                type,
                sort,
                point,
                first_message as String,
                scenario as String,
                is_unlock,
                isOpen
            )
        } else {
            // For a partial object, Kotlin's synthetic constructor takes the ten values, then the
            // mask, then a marker slot, and uses the declared default wherever a mask bit is still
            // set; for example, only id and type present gives mask 0xFFFFFFF5, so the other eight
            // fields get their defaults and the zero or null locals passed for them are ignored.
            val constructor = this.cachedConstructor
                ?: ScenarioBean::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType!!,
                    Boolean::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.cachedConstructor = it }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
            constructor.newInstance(
                scenario_id,
                id,
                role_id,
                type,
                sort,
                point,
                first_message,
                scenario,
                is_unlock,
                isOpen,
                mask,
                null
            )
        }
    }

    /**
     * A null bean throws instead of writing JSON null; a non-null bean is written with all ten
     * keys, whichever ones were present when it was read.
     */
    override fun toJson(writer: JsonWriter, value: ScenarioBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scenario_id")
        intAdapter.toJson(writer, value.scenario_id)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("role_id")
        intAdapter.toJson(writer, value.role_id)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("sort")
        intAdapter.toJson(writer, value.sort)
        writer.name("point")
        intAdapter.toJson(writer, value.point)
        writer.name("first_message")
        stringAdapter.toJson(writer, value.first_message)
        writer.name("scenario")
        stringAdapter.toJson(writer, value.scenario)
        writer.name("is_unlock")
        booleanAdapter.toJson(writer, value.is_unlock)
        writer.name("isOpen")
        booleanAdapter.toJson(writer, value.isOpen)
        writer.endObject()
    }

    /**
     * The capacity 34 equals the length of the finished string.
     */
    override fun toString() = buildString(34) {
        append("GeneratedJsonAdapter(").append("ScenarioBean").append(')')
    }
}
