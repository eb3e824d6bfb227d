/*
 * Converts LoadContentEntity to and from JSON objects with the keys msg and progress, using
 * Moshi's String adapter for both values. Reading records in a bitmask which keys appeared. If
 * both appeared it calls the plain constructor; otherwise it calls a reflective defaults
 * constructor cached in constructorRef. Writing always emits both keys. Unknown keys are skipped,
 * and a JSON null for either field is rejected rather than replaced by the default.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoadContentEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoadContentEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("msg", "progress")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "msg")

    @Volatile
    private var constructorRef: Constructor<LoadContentEntity>? = null

    override fun fromJson(reader: JsonReader): LoadContentEntity {
        var msg: String? = null
        var progress: String? = null
        // Every bit starts set, and each key that is read clears its own bit (msg is bit 0,
        // progress is bit 1), so a bit still set later means the declared default should be used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    msg = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("msg", "msg", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    progress = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("progress", "progress", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // A mask of -4 means both keys were read, so no default is needed; if only msg was present
        // the mask stays -2, and the else branch passes it so progress becomes an empty string.
        return if (mask0 == 0xfffffffc.toInt()) {
            LoadContentEntity(msg!!, progress!!)
        } else {
            // Kotlin's defaults constructor takes the values, the mask and a marker; it is looked
            // up once and then reused, though concurrent first calls may each look it up.
            val localConstructor = this.constructorRef
                    ?: LoadContentEntity::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                msg,
                progress,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LoadContentEntity?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("msg")
        this.stringAdapter.toJson(writer, value.msg)
        writer.name("progress")
        this.stringAdapter.toJson(writer, value.progress)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("LoadContentEntity").append(')') }
}
