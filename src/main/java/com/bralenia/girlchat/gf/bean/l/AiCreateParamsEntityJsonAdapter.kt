/*
 * Reads and writes AiCreateParamsEntity as a JSON object with one param_list key, and hands the
 * list itself to a Moshi list adapter for ParamListBean elements. fromJson records in a bitmask
 * whether the key appeared. It then calls either the plain constructor or the default-argument
 * constructor, which it finds by reflection and caches. toJson writes the param_list key on every
 * call.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AiCreateParamsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AiCreateParamsEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("param_list")

    /**
     * Resolved once per adapter instance; Moshi supplies the element adapter for ParamListBean
     * when it builds this list adapter.
     */
    private val paramListAdapter = moshi.adapter<List<AiCreateParamsEntity.ParamListBean>>(
        Types.newParameterizedType(
            MutableList::class.java,
            AiCreateParamsEntity.ParamListBean::class.java
        ),
        emptySet(),
        "param_list"
    )

    @Volatile
    private var cachedConstructor: Constructor<AiCreateParamsEntity>? = null

    override fun fromJson(reader: JsonReader): AiCreateParamsEntity {
        var result: List<AiCreateParamsEntity.ParamListBean>? = null
        // Each cleared bit marks a constructor parameter that was present in the JSON
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for param_list is rejected with a JsonDataException rather than
                    // falling back to the empty-list default.
                    result = paramListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "param_list", "param_list", reader
                    )
                    mask = mask and 0x1.inv()
                }

                -1 -> {
                    // Unknown keys have both name and value consumed, so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When param_list was read, mask is -1 with bit 0 cleared, i.e. -2, and the plain
        // constructor is used. When the key was absent, mask stays -1 and the default-argument
        // constructor fills in an empty ArrayList.
        return when (mask) {
            -2 -> AiCreateParamsEntity(result as MutableList<AiCreateParamsEntity.ParamListBean>)
            else -> {
                val cachedConstructor = cachedConstructor
                    ?: AiCreateParamsEntity::class.java.getDeclaredConstructor(
                        MutableList::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.cachedConstructor = it }
                cachedConstructor.newInstance(result, mask, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: AiCreateParamsEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("param_list")
        paramListAdapter.toJson(writer, value_.param_list)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AiCreateParamsEntity)".toString()
    }
}
