/*
 * Reads and writes UserInfoBean as a JSON object with keys id, name, head_img and type, using
 * shared long, string and int adapters. fromJson clears one mask bit per key seen. It then calls
 * the primary constructor, or, when keys are missing, a cached reflective default-arguments
 * constructor. toJson writes all four keys in a fixed order.
 */
package com.bralenia.girlchat.gf.db.bot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * UserInfoBean JSON 适配器
 */
class UserInfoBeanJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfoBean>() {

    // Cached synthetic default-arguments constructor, resolved on first partial object
    @Volatile
    private var cachedConstructor: Constructor<UserInfoBean>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "head_img",
            "type"
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "type")

    override fun fromJson(reader: JsonReader): UserInfoBean {
        var id = 0L
        var name: String? = null
        var head_img: String? = null
        var type = 0

        // Bit n stands for key index n in options; a bit still set after the loop marks a key the
        // JSON left out.
        var mask = 0xffffffff.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id and type are primitives, so a JSON null for either throws, while name and
                    // head_img below accept null without error.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    head_img = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and 0x8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffff0, which is -16, means all four low bits were cleared; for example,
        // {"id":5,"name":"A"} leaves mask 0xFFFFFFFC, so the synthetic constructor gives head_img
        // its default null and type its default 0.
        return if (mask == 0xfffffff0.toInt()) {
            UserInfoBean(id, name, head_img, type)
        } else {
            val constructor = this.cachedConstructor
                ?: UserInfoBean::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType!!,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.cachedConstructor = it }
            // The argument order matches the lookup: the four values, then the mask, then null for
            // the marker slot.
            constructor.newInstance(id, name, head_img, type, mask, null) as UserInfoBean
        }
    }

    /**
     * A null bean throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: UserInfoBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("head_img")
        stringAdapter.toJson(writer, value.head_img)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserInfoBean)"
}
