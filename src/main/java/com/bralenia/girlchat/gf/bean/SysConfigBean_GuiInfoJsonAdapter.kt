/*
 * Converts between JSON objects and SysConfigBean.GuiInfo for the keys mup, updetail and up.
 * fromJson clears one mask bit for each key it reads. If all three keys appeared it calls the
 * primary constructor; otherwise it looks up, caches and calls the default-arguments constructor.
 * toJson writes the three keys in the same order, using the shared int adapter and the UpInfo
 * adapter.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SysConfigBean_GuiInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SysConfigBean.GuiInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mup", "updetail", "up")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "mup")

    /**
     * This adapter is nullable, so a JSON null for updetail is stored instead of being rejected.
     */
    private val upInfoAdapter: JsonAdapter<SysConfigBean.UpInfo?> =
        moshi.adapter(SysConfigBean.UpInfo::class.java, emptySet(), "updetail")

    @Volatile
    private var constructor: Constructor<SysConfigBean.GuiInfo>? = null

    override fun fromJson(reader: JsonReader): SysConfigBean.GuiInfo {
        var mup = 0
        var updetail: SysConfigBean.UpInfo? = null
        var up = 0
        // Bits 0 to 2 stand for mup, updetail and up, and each is cleared when its key is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null decoded for mup or up throws an exception instead of clearing the
                    // bit.
                    mup = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mup", "mup", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    updetail = upInfoAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    up = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("up", "up", reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared, so every key was present; for example, {"mup":3}
        // leaves mask at -2, so updetail and up take their declared defaults while mup keeps 3.
        return if (mask == -8) {
            SysConfigBean.GuiInfo(mup, updetail, up)
        } else {
            // Some fields were absent: let the synthetic default-arguments constructor fill them in.
            var localConstructor = constructor
            // Looked up on the first call that has a missing key; the types are the three
            // constructor parameters, then the int mask and the marker.
            if (localConstructor == null) {
                @Suppress("UNCHECKED_CAST")
                localConstructor = SysConfigBean.GuiInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    SysConfigBean.UpInfo::class.java, Integer.TYPE,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Stored in the volatile field so later calls reuse it.
                this.constructor = localConstructor
                localConstructor
            } else {
                localConstructor
            }!!.newInstance(mup, updetail, up, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SysConfigBean.GuiInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mup")
        intAdapter.toJson(writer, value_.mup)
        writer.name("updetail")
        upInfoAdapter.toJson(writer, value_.updetail)
        writer.name("up")
        intAdapter.toJson(writer, value_.up)
        writer.endObject()
    }

    /**
     * 43 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SysConfigBean.GuiInfo").append(')')
    }
}
