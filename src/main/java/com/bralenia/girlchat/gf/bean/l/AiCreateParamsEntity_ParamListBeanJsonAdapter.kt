/*
 * Maps one ParamListBean to and from a JSON object with keys id, name, name_en and value. fromJson
 * accepts the keys in any order and clears one mask bit per key seen. At the end it calls the
 * four-argument constructor directly, or, when any key was missing, the reflected default-argument
 * constructor so that missing fields keep their declared defaults. The two name fields share one
 * nullable String adapter. toJson writes all four keys in a fixed order.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AiCreateParamsEntity_ParamListBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<AiCreateParamsEntity.ParamListBean>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "name_en", "value")

    private val idAdapter = moshi.adapter<Int>(
        Int::class.java, emptySet(), "id"
    )

    private val stringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "name"
    )

    private val valueAdapter =
        moshi.adapter<List<CreateImageParamEntity.ParamListBean.NsfwOnBeanX.NsfwBean>>(
            Types.newParameterizedType(
                MutableList::class.java,
                CreateImageParamEntity.ParamListBean.NsfwOnBeanX.NsfwBean::class.java
            ), emptySet(), "value"
        )

    @Volatile
    private var cachedConstructor: Constructor<AiCreateParamsEntity.ParamListBean>? =
        null

    override fun fromJson(reader: JsonReader): AiCreateParamsEntity.ParamListBean {
        // Starts at 0 so the reflective call has a non-null Int to pass when id is absent; the
        // still-set mask bit then makes the constructor use its own default instead.
        var id: Int? = 0
        var name: String? = null
        var name_en: String? = null
        var value: List<CreateImageParamEntity.ParamListBean.NsfwOnBeanX.NsfwBean>? = null
        // Each cleared bit marks a constructor parameter that was present in the JSON
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    // A JSON null id throws, while name, name_en and value all accept null.
                    id ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    name_en = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    value = valueAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Seeing all four keys clears bits 0x1 through 0x8 of -1, giving -16. Example: if only id
        // and name are present, mask is -1 & ~1 & ~2 = -4, so the else branch passes -4 and
        // name_en and value take their null defaults.
        return when (mask) {
            -16 -> AiCreateParamsEntity.ParamListBean(id!!, name, name_en, value)
            else -> {
                // Looked up by reflection on first need and kept in the volatile field; later
                // calls reuse it.
                val cachedConstructor = cachedConstructor
                    ?: AiCreateParamsEntity.ParamListBean::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        MutableList::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.cachedConstructor = it }
                cachedConstructor.newInstance(id, name, name_en, value, mask, null)
            }
        }
    }

    /**
     * Nulls in name, name_en or value are passed to their adapters as-is; whether a null key
     * actually appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AiCreateParamsEntity.ParamListBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("name_en")
        stringAdapter.toJson(writer, value_.name_en)
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AiCreateParamsEntity.ParamListBean)".toString()
    }
}
