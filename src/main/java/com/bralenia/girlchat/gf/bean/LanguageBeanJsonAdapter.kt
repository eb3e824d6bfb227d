/*
 * Reads and writes LanguageBean as a JSON object with the keys code and name, sharing one String
 * delegate for both. fromJson records the keys it has seen in a two-bit mask. It calls the primary
 * constructor when both keys are present and otherwise the cached synthetic defaults constructor,
 * so an absent key becomes the class default of an empty string; pinyin is neither read nor
 * written.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LanguageBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LanguageBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    @Volatile
    private var constructorCache: Constructor<LanguageBean>? = null

    override fun fromJson(reader: JsonReader): LanguageBean {
        var code: String? = null
        var name: String? = null
        // Bit n is cleared once field n has been read; any bit left set means a default is needed
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)

                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    // JSON null is rejected for either key, though an absent key is allowed.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)

                    mask0 = mask0 and 0x02.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared; with only code present, mask0 is -3
        // (0xfffffffd) and name defaults to "".
        if (mask0 == 0xfffffffc.toInt()) {
            return LanguageBean(
                code!!,
                name!!,
            )
        } else {
            val localConstructor: Constructor<LanguageBean>? = constructorCache
            val constructor: Constructor<LanguageBean> = if (localConstructor == null) {
                val newConstructor: Constructor<LanguageBean> =
                    LanguageBean::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorCache = newConstructor
                newConstructor
            } else {
                localConstructor
            }

            // mask0 tells the synthetic constructor which parameters to default, and null fills
            // the marker slot.
            return constructor.newInstance(
                code,
                name,
                mask0,
                null,
            )
        }
    }

    /**
     * Null input throws; wrap this adapter with nullSafe() to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: LanguageBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.endObject()
    }

    /**
     * 34 is the exact length of "GeneratedJsonAdapter(LanguageBean)": 21 + 12 + 1 characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LanguageBean").append(')') }
}
