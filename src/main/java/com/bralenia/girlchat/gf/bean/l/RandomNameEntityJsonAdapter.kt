/*
 * Converts between RandomNameEntity and a JSON object holding a "list" array of strings, using
 * Moshi. fromJson records in a bit mask whether "list" was read. If it was, it calls the
 * constructor directly; otherwise it uses a cached reflective constructor so Kotlin applies the
 * default. toJson always writes the list back under the same key.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RandomNameEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RandomNameEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val listAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "list")

    @Volatile
    private var constructorRef: Constructor<RandomNameEntity>? = null

    public override fun fromJson(reader: JsonReader): RandomNameEntity {
        var list: List<String>? = null
        // Starts with all bits set, and reading "list" clears bit 0. So {"list":["a"]} ends at
        // 0xfffffffe, while {} stays at -1 and takes the reflective path.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws JsonDataException instead of falling back to a
                    // default.
                    list = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list",
                        reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters excluding marker and DefaultConstructorMarker are non-null
            // Invoke the constructor directly and ignore DefaultConstructorMarker
            return RandomNameEntity(
                list = list!!
            )
        } else {
            // This constructor takes the values, the int mask and a DefaultConstructorMarker. It
            // is looked up once and reused through the volatile constructorRef.
            val localConstructor: Constructor<RandomNameEntity> =
                this.constructorRef ?: RandomNameEntity::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
            }
            return localConstructor.newInstance(
                list,
                mask0,
                null
            )
        }
    }

    /**
     * Null values throw; wrap the adapter with nullSafe() to allow them.
     */
    public override fun toJson(writer: JsonWriter, value_: RandomNameEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listAdapter.toJson(writer, value_.list)

        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length of the resulting string.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RandomNameEntity").append(')')
    }
}
