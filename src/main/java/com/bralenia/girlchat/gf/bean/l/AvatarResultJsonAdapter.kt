/*
 * Converts AvatarResult to and from a JSON object with one url key, using Moshi's String adapter
 * for the value. fromJson tracks in a one-bit mask whether url appeared and picks the constructor
 * from that. toJson writes the url key even when its value is null.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AvatarResultJsonAdapter(moshi: Moshi) : JsonAdapter<AvatarResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val urlAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "url"
    )

    @Volatile
    private var cachedConstructor: Constructor<AvatarResult>? = null

    override fun fromJson(reader: JsonReader): AvatarResult {
        var url: String? = null
        // Each cleared bit marks a constructor parameter that was present in the JSON
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted and still counts as present, so it clears the bit
                    // all the same.
                    url = urlAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -2 means url was present, even as null. -1 means it was absent, so the reflected
        // default-argument constructor is called with mask -1 and url defaults to null.
        return when (mask) {
            -2 -> AvatarResult(url)
            else -> {
                val cachedConstructor = cachedConstructor
                    ?: AvatarResult::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).apply { this@AvatarResultJsonAdapter.cachedConstructor = this }
                cachedConstructor.newInstance(url, mask, null)
            }
        }
    }

    /**
     * A null AvatarResult is refused here; callers that need to write one must wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AvatarResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AvatarResult)"
    }
}
