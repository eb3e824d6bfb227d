/*
 * Converts EvtaTiaBean.ChatRecBean to and from JSON objects with the keys id, qa_type and content,
 * all strings handled by one shared String adapter. fromJson rejects JSON null for any of the
 * three, skips unknown keys and tracks present keys in a three-bit mask. With all three present it
 * calls the constructor directly. Otherwise it uses the defaults constructor, looked up by
 * reflection and kept in constructorCache. toJson writes the three strings back in fixed order.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EvtaTiaBean_ChatRecBeanJsonAdapter(moshi: Moshi) :
        JsonAdapter<EvtaTiaBean.ChatRecBean>() {
    /**
     * selectName returns 0, 1 or 2 in this order, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "qa_type", "content")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Filled on the first object that lacks a key; volatile so later calls on any thread reuse the
     * same constructor.
     */
    @Volatile
    private var constructorCache: Constructor<EvtaTiaBean.ChatRecBean>? = null

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("EvtaTiaBean.ChatRecBean").append(')')
        }

    override fun fromJson(reader: JsonReader): EvtaTiaBean.ChatRecBean {
        var id: String? = null
        var qa_type: String? = null
        var content: String? = null
        // Bits 0x1, 0x2 and 0x4 belong to id, qa_type and content; a bit still set after the loop
        // marks that key as absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // Util.unexpectedNull builds a JsonDataException that carries the reader path,
                    // so a null id fails the whole parse instead of falling back to a default.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    qa_type = stringAdapter.fromJson(reader)
                    if (qa_type == null) {
                        throw Util.unexpectedNull("qa_type", "qa_type", reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    content = stringAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // -0x8 is -1 with the three low bits cleared. Example: an object with only id and content
        // clears 0x1 and 0x4 and ends at -6, so qa_type comes from its default via reflection.
        if (mask0 == -0x8) {
            // All parameters with defaults are set, invoke the constructor directly
            return EvtaTiaBean.ChatRecBean(
                    id!!,
                    qa_type!!,
                    content!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<EvtaTiaBean.ChatRecBean> =
                    this.constructorCache ?:
                    EvtaTiaBean.ChatRecBean::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            // The null in a missing field's slot is ignored because that field's mask bit is still
            // set; the final null fills the marker parameter.
            return localConstructor.newInstance(
                    id,
                    qa_type,
                    content,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null bean throws; otherwise each property is written as it stands, in the same key order
     * used by options.
     */
    override fun toJson(writer: JsonWriter, value_: EvtaTiaBean.ChatRecBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("qa_type")
        stringAdapter.toJson(writer, value_.qa_type)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
