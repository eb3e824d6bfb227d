/*
 * Reads and writes a TagBean as a JSON object with a single tag_name key through Moshi's string
 * adapter. A null tag_name is accepted without error. A missing key goes through Kotlin's
 * default-arguments constructor, which is looked up reflectively once and then cached.
 */
package com.bralenia.girlchat.gf.db.bot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * TagBean JSON 适配器
 */
class TagBeanJsonAdapter(moshi: Moshi) : JsonAdapter<TagBean>() {

    // Cached synthetic default-arguments constructor, resolved on first partial object
    @Volatile
    private var cachedConstructor: Constructor<TagBean>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("tag_name")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tag_name")

    override fun fromJson(reader: JsonReader): TagBean {
        reader.beginObject()
        var tag_name: String? = null
        // All bits set means tag_name has not been seen yet; with one field, seeing it simply sets
        // the mask to -2 rather than clearing a bit.
        var mask = 0xffffffff.toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tag_name = stringAdapter.fromJson(reader)
                    mask = 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -2 means the key was present, possibly as null; otherwise, as for {}, the mask stays -1
        // and the synthetic constructor applies the declared default of null, so both paths end
        // with the same value here.
        return if (mask == 0xfffffffe.toInt()) {
            TagBean(tag_name)
        } else {
            val constructor = this.cachedConstructor
                ?: TagBean::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.cachedConstructor = it }
            constructor.newInstance(tag_name, mask, null) as TagBean
        }
    }

    override fun toJson(writer: JsonWriter, value: TagBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tag_name")
        stringAdapter.toJson(writer, value.tag_name)
        writer.endObject()
    }

    override fun toString() = buildString(29) {
        append("GeneratedJsonAdapter(").append("TagBean").append(')')
    }
}
