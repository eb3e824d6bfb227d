/*
 * Converts PhotoEntity to and from JSON objects with the keys url, width, height and id, any of
 * which may be absent. Each key found is read through the string or int adapter and clears its bit
 * in a mask, and unknown keys are skipped. When all four keys were present the primary constructor
 * is called directly. Otherwise a cached reflective constructor receives the mask and substitutes
 * the declared defaults for the absent keys.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.jvm.Volatile
import java.lang.reflect.Constructor

class PhotoEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhotoEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height", "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "width")

    @Volatile
    private var constructorCache: Constructor<PhotoEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PhotoEntity)"

    override fun fromJson(reader: JsonReader): PhotoEntity {
        reader.beginObject()
        var url: String? = null
        // The 0 is only a placeholder for the primitive parameter and becomes the width only if
        // the key was read.
        var width: Int? = 0
        var height: Int? = 0
        var id: Int? = 0
        // Bits 0 to 3 stand for url, width, height and id, and a bit left set means that key was
        // missing.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    width = intAdapter.fromJson(reader)
                    if (width == null) {
                        throw Util.unexpectedNull("width", "width", reader)
                    }
                    mask = mask and 2.inv()
                }
                2 -> {
                    height = intAdapter.fromJson(reader)
                    if (height == null) {
                        throw Util.unexpectedNull("height", "height", reader)
                    }
                    mask = mask and 4.inv()
                }
                3 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four defaulted properties were present in the JSON
        if (mask == 0xfffffff0.toInt()) {
            return PhotoEntity(
                    url = url!!,
                    width = width!!,
                    height = height!!,
                    id = id!!
            )
        }
        // It is cached after the first lookup, so later partial objects skip the reflection call.
        val localConstructor: Constructor<PhotoEntity> = this.constructorCache ?:
        PhotoEntity::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
        // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter that identifies this
        // constructor.
        return localConstructor.newInstance(
                url,
                width,
                height,
                id,
                mask,
                null
        )
    }

    /**
     * All four keys are written even when they hold default values, so the output always has the
     * full set.
     */
    override fun toJson(writer: JsonWriter, value_: PhotoEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
