/*
 * Converts between JSON objects and SysConfigBean.UpInfo, whose keys bt, des and ll are all
 * non-null strings read and written by one shared String adapter. fromJson records in mask which
 * keys it read. It then builds the object directly when all three keys appeared, or through the
 * cached default-arguments constructor when any is missing. toJson writes the keys back in the
 * same order.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SysConfigBean_UpInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SysConfigBean.UpInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bt", "des", "ll")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "bt")

    @Volatile
    private var constructor: Constructor<SysConfigBean.UpInfo>? = null

    override fun fromJson(reader: JsonReader): SysConfigBean.UpInfo {
        // Holds the value of the bt key.
        var text: String? = null
        var des: String? = null
        var ll: String? = null
        // Bits 0, 1 and 2 track bt, des and ll; a JSON null for any of them throws instead of
        // clearing its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bt", "bt", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    des = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("des", "des", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    ll = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ll", "ll", reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // A mask of -8 means all three keys appeared, so the !! values are non-null.
        return if (mask == -8) {
            SysConfigBean.UpInfo(
                bt = text!!,
                des = des!!,
                ll = ll!!,
            )
        } else {
            // Some fields were absent: let the synthetic default-arguments constructor fill them in.
            var localConstructor = constructor
            // For example, {"bt":"x","des":"y"} leaves mask at -4 with bit 2 set, so the
            // constructor uses the declared default for ll and ignores the null passed for it.
            if (localConstructor == null) {
                @Suppress("UNCHECKED_CAST")
                localConstructor = SysConfigBean.UpInfo::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Cached in the volatile field so later calls skip the reflective lookup.
                this.constructor = localConstructor
                localConstructor
            } else {
                localConstructor
            }!!.newInstance(text, des, ll, mask, null)
        }
    }

    /**
     * A null value throws unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SysConfigBean.UpInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bt")
        stringAdapter.toJson(writer, value_.bt)
        writer.name("des")
        stringAdapter.toJson(writer, value_.des)
        writer.name("ll")
        stringAdapter.toJson(writer, value_.ll)
        writer.endObject()
    }

    /**
     * 42 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SysConfigBean.UpInfo").append(')')
    }
}
