/*
 * Converts between JSON objects and AlnoTixEntity.SmartRoleBean with Moshi, using seven string
 * keys. fromJson reads the object once, storing each recognised value and clearing that key's bit
 * in a mask. It then builds the bean with the plain constructor if all seven keys appeared, or
 * with a cached reflective constructor that takes the mask if not. toJson writes all seven keys
 * back in one fixed order.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlnoTixEntity_SmartRoleBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<AlnoTixEntity.SmartRoleBean>() {

    /**
     * The position of each key here is the index selectName returns below and the bit it clears in
     * the mask, so reordering keys means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "gender", "personality", "scenario",
        "first_msg", "example_chat", "description"
    )

    /**
     * One string adapter serves all seven fields; the "name" argument only labels it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    /**
     * Filled on the first fromJson call that misses a key and reused after that.
     */
    @Volatile
    private var cachedConstructor: Constructor<AlnoTixEntity.SmartRoleBean>? = null

    override fun fromJson(reader: JsonReader): AlnoTixEntity.SmartRoleBean {
        var name: String? = null
        var gender: String? = null
        var personality: String? = null
        var scenario: String? = null
        var first_msg: String? = null
        var example_chat: String? = null
        var description: String? = null
        // Starts with every bit set; bit i is cleared when key i is read, so a bit still set means
        // that parameter was absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any of these keys throws here instead of storing null; a
                    // repeated key overwrites the earlier value and leaves the bit cleared.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender", reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    personality = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personality", "personality", reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    scenario = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scenario", "scenario", reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    first_msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("first_msg", "first_msg", reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    example_chat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("example_chat", "example_chat", reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                    mask = mask and (1 shl 6).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with the low seven bits cleared, meaning all seven keys appeared, so every !!
        // below holds.
        if (mask == -128) {
            return AlnoTixEntity.SmartRoleBean(
                name!!, gender!!, personality!!, scenario!!,
                first_msg!!, example_chat!!, description!!
            )
        } else {
            // The synthetic constructor takes the seven values, the mask and a marker; parameters
            // whose bit is still set get their declared defaults, so the nulls passed for them are
            // ignored. JSON holding only name gives mask -2.
            val constructor = cachedConstructor
                ?: (AlnoTixEntity.SmartRoleBean::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it })
            return constructor.newInstance(
                name, gender, personality, scenario, first_msg, example_chat, description, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AlnoTixEntity.SmartRoleBean?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("gender"); stringAdapter.toJson(writer, value.gender)
        writer.name("personality"); stringAdapter.toJson(writer, value.personality)
        writer.name("scenario"); stringAdapter.toJson(writer, value.scenario)
        writer.name("first_msg"); stringAdapter.toJson(writer, value.first_msg)
        writer.name("example_chat"); stringAdapter.toJson(writer, value.example_chat)
        writer.name("description"); stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AlnoTixEntity.SmartRoleBean)"
}
