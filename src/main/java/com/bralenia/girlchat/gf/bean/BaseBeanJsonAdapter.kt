/*
 * Turns JSON objects with the keys code, msg and data into BaseBean values and back, handing the
 * data value to an adapter built for the single type argument. While reading, a bitmask records
 * which keys appeared. If all three were seen, the bean is built with its plain constructor;
 * otherwise a constructor found by reflection fills the missing fields with their declared
 * defaults. Writing always emits all three keys in the order code, msg, data.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

@Suppress("unused")
class BaseBeanJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<BaseBean<T>>() {

    /**
     * selectName returns the index in this list, so cases 0, 1 and 2 below depend on the order
     * code, msg, data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "msg")

    @Suppress("RedundantVisibilityModifier")
    private val dataAdapter: JsonAdapter<T?>

    /**
     * Cached after the first read that lacks a key; volatile so other threads see the cached
     * value, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BaseBean<T>>? = null

    init {
        // The one entry is the type argument for T, for example [BotCardListBean] for
        // BaseBean<BotCardListBean>.
        require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }

        this.dataAdapter = moshi.adapter(types[0], emptySet(), "data")
    }

    override fun toString(): String = "GeneratedJsonAdapter(BaseBean)"

    override fun fromJson(reader: JsonReader): BaseBean<T> {
        var code: Int? = 0
        var msg: String? = null
        var data: T? = null
        // Starts with all bits set; bits 0, 1 and 2 are cleared when code, msg and data are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg",
                        reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three bits were cleared, so every field came from the JSON.
        return if (mask0 == 0xfffffff8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            BaseBean<T>(
                code = code!!,
                msg = msg!!,
                data = data
            )
        } else {
            // Set bits in the mask make the matching parameters take their declared defaults. For
            // example, JSON without msg leaves the mask at 0xfffffffa, so msg becomes an empty
            // string and the null passed for it is ignored.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BaseBean<T>> = this.constructorRef ?:
                (BaseBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<BaseBean<T>>).also {
                    this.constructorRef = it }
            localConstructor.newInstance(code, msg, data, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BaseBean<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("msg")
        stringAdapter.toJson(writer, value.msg)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
