/*
 * Converts between JSON objects and TranslateBean with Moshi, using one delegate adapter per
 * property. fromJson records each key it reads by clearing a bit in mask. When all three keys
 * appear it calls the primary constructor. Otherwise it calls the default-arguments constructor,
 * found by reflection and cached, so missing keys get the defaults declared in TranslateBean.
 * toJson writes text, chatId and isAutoTrans in that order.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TranslateBeanJsonAdapter(moshi: Moshi) : JsonAdapter<TranslateBean>() {
    /**
     * selectName returns 0, 1 and 2 for these names in this order, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "chatId", "isAutoTrans")

    private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "text")

    private val chatIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "chatId")

    private val isAutoTransAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAutoTrans")

    @Volatile
    private var constructor: Constructor<TranslateBean>? = null

    override fun fromJson(reader: JsonReader): TranslateBean {
        var text: String? = null
        var chatId = 0
        var isAutoTrans = false
        // Bits 0, 1 and 2 stand for text, chatId and isAutoTrans; a key that arrives as null
        // throws instead of falling back to its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                        reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    chatId = chatIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId",
                        "chatId", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    isAutoTrans = isAutoTransAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAutoTrans",
                        "isAutoTrans", reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 means all three keys were read.
        return if (mask == -8) {
            TranslateBean(
                text = text!!,
                chatId = chatId,
                isAutoTrans = isAutoTrans,
            )
        } else {
            // Some fields were absent: let the synthetic default-arguments constructor fill them in.
            var localConstructor = constructor
            // For example, {"text":"hi"} leaves mask at -2, so bits 1 and 2 make the constructor
            // use chatId 0 and isAutoTrans false, the defaults that TranslateBean declares.
            if (localConstructor == null) {
                @Suppress("UNCHECKED_CAST")
                localConstructor = TranslateBean::class.java.getDeclaredConstructor(String::class.java,
                    Integer.TYPE, kotlin.Boolean::class.javaPrimitiveType, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Stored in the volatile field for later calls.
                this.constructor = localConstructor
                localConstructor
            } else {
                localConstructor
            }!!.newInstance(text, chatId, isAutoTrans, mask, null)
        }
    }

    /**
     * Writes all three keys every time, defaults included; a null bean throws unless the adapter
     * is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TranslateBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value_.text)
        writer.name("chatId")
        chatIdAdapter.toJson(writer, value_.chatId)
        writer.name("isAutoTrans")
        isAutoTransAdapter.toJson(writer, value_.isAutoTrans)
        writer.endObject()
    }

    /**
     * 35 matches the length of the resulting text.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TranslateBean").append(')')
    }
}
