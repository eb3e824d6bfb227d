/*
 * Reads and writes AvatarBean as a JSON object with the keys url, width and height. fromJson
 * matches each key through options and records in a bit mask which keys it has read. When all
 * three keys are present it builds the bean directly; otherwise it uses a cached reflective
 * constructor that fills in the defaults. toJson always writes all three keys in a fixed order.
 */
package com.bralenia.girlchat.gf.db.bot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AvatarBeanJsonAdapter(moshi: Moshi) : JsonAdapter<AvatarBean>() {
    /**
     * The key order here fixes the indices that selectName returns: 0 is url, 1 is width, 2 is
     * height.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Shared by width and height. A JSON null for either makes fromJson throw instead of keeping
     * 0.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "width")

    /**
     * Volatile so that a constructor found on one thread is visible to other threads. Two threads
     * racing here each look up the same constructor.
     */
    @Volatile
    private var constructorCache: Constructor<AvatarBean>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AvatarBean)"

    override fun fromJson(reader: JsonReader): AvatarBean {
        // A set bit means that property was not read and keeps its default value
        var mask = -1
        reader.beginObject()
        var url: String? = null
        var width: Int = 0
        var height: Int = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    width =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
                            reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    height =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height",
                            reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // selectName leaves an unknown name unread, so both the name and its value
                    // must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared, which means every key was read.
        if (mask == -8) {
            return AvatarBean(
                url = url,
                width = width,
                height = height
            )
        }
        // Missing properties go through the synthetic defaults constructor
        val constructor: Constructor<AvatarBean> = constructorCache ?: AvatarBean::class.java.getDeclaredConstructor(String::class.java, Int::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorCache = it
        }
        // Example: {"url":"a"} leaves mask at -2, so the bits for width and height stay set and
        // both take their default of 0.
        return constructor.newInstance(url, width, height, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: AvatarBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.endObject()
    }
}
