/*
 * Converts ChatModelBean to and from a JSON object with passion_model, story_model and dull_model
 * keys. fromJson accepts keys in any order, skips unknown ones, rejects JSON null for all three
 * and records each key it read in a bitmask. If every key was present, it calls the plain
 * constructor. Otherwise it uses the cached Kotlin defaults constructor, so missing keys take the
 * class defaults. toJson always writes all three keys in a fixed order.
 */
package com.bralenia.girlchat.gf.db.bot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatModelBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ChatModelBean>() {

    // Synthetic defaults constructor, looked up once when a property is missing
    @Volatile
    private var cachedConstructor: Constructor<ChatModelBean>? = null

    override fun fromJson(reader: JsonReader): ChatModelBean? {
        reader.beginObject()
        var passionModel: Int? = 0
        var storyModel: Int? = 0
        var dullModel: Int? = 0
        // Each set bit marks a property that was not read and keeps its default
        var mask = -1
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unlisted key, whose name
            // and value are both skipped so the reader stays in step.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    passionModel = intAdapter.fromJson(reader)
                    if (passionModel == null) {
                        throw Util.unexpectedNull(
                            "passion_model", "passion_model", reader
                        )
                    }
                    // Clearing bit 0 records that passion_model was read; if only this key
                    // appears, mask ends at -2, leaving bits 1 and 2 set.
                    mask = mask and 1.inv()
                }
                1 -> {
                    storyModel = intAdapter.fromJson(reader)
                    if (storyModel == null) {
                        throw Util.unexpectedNull(
                            "story_model", "story_model", reader
                        )
                    }
                    mask = mask and 2.inv()
                }
                2 -> {
                    dullModel = intAdapter.fromJson(reader)
                    if (dullModel == null) {
                        throw Util.unexpectedNull(
                            "dull_model", "dull_model", reader
                        )
                    }
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, so every property was read. Otherwise the mask
        // goes to the synthetic constructor (three ints, mask, marker), and each set bit makes it
        // use the declared default instead of the placeholder 0.
        return if (mask == -8) {
            ChatModelBean(
                passionModel ?: 0,
                storyModel ?: 0,
                dullModel ?: 0
            )
        } else {
            (this.cachedConstructor ?: ChatModelBean::class.java.getDeclaredConstructor(
                *arrayOf<Class<*>?>(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            ).also { this.cachedConstructor = it }).newInstance(
                *arrayOf<Any?>(
                    passionModel,
                    storyModel,
                    dullModel,
                    mask,
                    null
                )
            )
        }
    }

    /**
     * Index order must match the when branches in fromJson: 0 passion_model, 1 story_model, 2
     * dull_model.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("passion_model", "story_model", "dull_model")

    override fun toJson(writer: JsonWriter, value: ChatModelBean?) {
        val bean = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("passion_model")
        intAdapter.toJson(writer, bean.passion_model)
        writer.name("story_model")
        intAdapter.toJson(writer, bean.story_model)
        writer.name("dull_model")
        intAdapter.toJson(writer, bean.dull_model)
        writer.endObject()
    }

    /**
     * Built once from moshi during construction, before any fromJson or toJson call, and shared by
     * all three properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "passion_model")

    override fun toString(): String = "GeneratedJsonAdapter(ChatModelBean)"
}
