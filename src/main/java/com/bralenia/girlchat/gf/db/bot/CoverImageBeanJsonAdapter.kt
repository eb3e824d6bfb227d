/*
 * Converts CoverImageBean to and from a JSON object with url, width and height keys. fromJson
 * accepts keys in any order and skips unknown ones. It allows null for url but rejects it for
 * width and height, recording each key it read in a bitmask. With all three present it calls the
 * plain constructor; otherwise the cached Kotlin defaults constructor fills in the missing ones.
 * toJson writes all three keys in a fixed order.
 */
package com.bralenia.girlchat.gf.db.bot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoverImageBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CoverImageBean>() {

    // Synthetic defaults constructor, looked up once when a property is missing
    @Volatile
    private var cachedConstructor: Constructor<CoverImageBean>? = null

    override fun fromJson(reader: JsonReader): CoverImageBean? {
        reader.beginObject()
        var string = null as String?
        var width: Int? = 0
        var height: Int? = 0
        // Each set bit marks a property that was not read and keeps its default
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // url is nullable, so a JSON null is stored as is and still clears bit 0,
                    // counting as read.
                    string = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    width = intAdapter.fromJson(reader)
                    if (width == null) {
                        throw Util.unexpectedNull(
                            "width",
                            "width",
                            reader
                        )
                    }
                    mask = mask and 2.inv()
                }
                2 -> {
                    height = intAdapter.fromJson(reader)
                    if (height == null) {
                        throw Util.unexpectedNull(
                            "height", "height", reader
                        )
                    }
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 means all three low bits were cleared. For example, if height is missing, mask ends
        // at -4 with bit 2 still set. The defaults constructor then takes height from the class
        // default and ignores the 0 placeholder.
        return if (mask == -8) {
            CoverImageBean(
                string,
                width ?: 0,
                height ?: 0
            )
        } else {
            (this.cachedConstructor ?: CoverImageBean::class.java.getDeclaredConstructor(
                *arrayOf<Class<*>?>(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            ).also { this.cachedConstructor = it }).newInstance(
                *arrayOf<Any?>(
                    string,
                    width,
                    height,
                    mask,
                    null
                )
            )
        }
    }

    /**
     * Indexes 0 url, 1 width, 2 height must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("url", "width", "height")

    override fun toJson(writer: JsonWriter, value: CoverImageBean?) {
        val bean = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, bean.url)
        writer.name("width")
        intAdapter.toJson(writer, bean.width)
        writer.name("height")
        intAdapter.toJson(writer, bean.height)
        writer.endObject()
    }

    /**
     * Both adapters are fetched once from moshi at construction, before any fromJson or toJson
     * call.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "width")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(CoverImageBean)"
}
