/*
 * Converts EvtaTiaBean to and from JSON objects via Moshi, delegating Int and String values to
 * shared adapters and the chat_rec array to a List adapter for EvtaTiaBean.ChatRecBean. fromJson
 * records each present key in a bitmask. It builds the bean directly when all five keys appeared,
 * or through the cached reflective defaults constructor otherwise. card_id, img_url, type and
 * style reject JSON null, while chat_rec accepts it. toJson writes the five fields back in the
 * same order.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EvtaTiaBeanJsonAdapter(moshi: Moshi) : JsonAdapter<EvtaTiaBean>() {
    /**
     * The indexes that selectName returns follow this order and pick the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("card_id", "img_url", "type",
            "style", "chat_rec")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "card_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "img_url")

    /**
     * Built from a parameterized List type so that Moshi resolves an element adapter for
     * EvtaTiaBean.ChatRecBean for each array entry.
     */
    private val chatRecListAdapter: JsonAdapter<List<EvtaTiaBean.ChatRecBean>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, EvtaTiaBean.ChatRecBean::class.java),
            emptySet(), "chat_rec")

    @Volatile
    private var constructorCache: Constructor<EvtaTiaBean>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("EvtaTiaBean").append(')')
        }

    override fun fromJson(reader: JsonReader): EvtaTiaBean {
        var card_id: Int? = 0
        var img_url: String? = null
        var type: Int? = 0
        var style: String? = null
        var chat_rec: List<EvtaTiaBean.ChatRecBean>? = null
        // Bits 0x1 through 0x10 track card_id, img_url, type, style and chat_rec in that order; a
        // field absent from the JSON keeps its bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    card_id = intAdapter.fromJson(reader)
                    if (card_id == null) {
                        throw Util.unexpectedNull("card_id", "card_id", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    img_url = stringAdapter.fromJson(reader)
                    if (img_url == null) {
                        throw Util.unexpectedNull("img_url", "img_url", reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    style = stringAdapter.fromJson(reader)
                    if (style == null) {
                        throw Util.unexpectedNull("style", "style", reader)
                    }
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    // There is no null check here: a JSON null stores null and still clears bit
                    // 0x10, so an explicit null replaces the default chat_rec, while an absent key
                    // does not.
                    chat_rec = chatRecListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // Example: a payload with only card_id and img_url leaves mask0 at -1 with 0x1 and 0x2
        // cleared, which is -4, not -0x20, so the reflective path fills type, style and chat_rec
        // from their defaults.
        if (mask0 == -0x20) {
            // All parameters with defaults are set, invoke the constructor directly
            return EvtaTiaBean(
                    card_id!!,
                    img_url!!,
                    type!!,
                    style!!,
                    chat_rec
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<EvtaTiaBean> = this.constructorCache ?:
                    EvtaTiaBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            String::class.java, Int::class.javaPrimitiveType, String::class.java,
                            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorCache = it }
            // The null strings and zero ints passed for absent fields are placeholders; their bits
            // still set in mask0 tell the constructor to discard them in favour of the declared
            // defaults.
            return localConstructor.newInstance(
                    card_id,
                    img_url,
                    type,
                    style,
                    chat_rec,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null bean throws; every field, chat_rec included, is written through the same adapters
     * used for reading.
     */
    override fun toJson(writer: JsonWriter, value_: EvtaTiaBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card_id")
        intAdapter.toJson(writer, value_.card_id)
        writer.name("img_url")
        stringAdapter.toJson(writer, value_.img_url)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("style")
        stringAdapter.toJson(writer, value_.style)
        writer.name("chat_rec")
        chatRecListAdapter.toJson(writer, value_.chat_rec)
        writer.endObject()
    }
}
