/*
 * Converts NsfwBean objects to and from JSON objects with the keys id, param_id and type (non-null
 * ints) and name_en, prompt and image (nullable strings). fromJson reads the object in one pass,
 * storing each matched value in a local and clearing that key's bit in a mask. When all six keys
 * were seen, it calls the constructor directly. Otherwise it uses the defaults constructor cached
 * in constructorRef, passing the mask so that absent fields take their declared defaults.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateImageParamEntity_ParamListBean_NsfwOnBeanX_NsfwBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateImageParamEntity.ParamListBean.NsfwOnBeanX.NsfwBean>() {
    /**
     * Index order here must match the when branches in fromJson: "id" is 0 and "image" is 5, so
     * reordering either list breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "param_id", "name_en",
        "prompt", "type", "image")

    /**
     * One non-null Int adapter serves id, param_id and type, so a JSON null for any of them fails
     * in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * This nullable String adapter is shared by name_en, prompt and image, so a JSON null for one
     * of them is stored as null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "name_en")

    /**
     * The defaults constructor is looked up lazily and cached here; concurrent first calls may
     * each look it up and store it, and any stored copy behaves the same.
     */
    @Volatile
    private var constructorRef: Constructor<CreateImageParamEntity.ParamListBean.NsfwOnBeanX.NsfwBean>? =
        null

    /**
     * Capacity 79 is the exact length: 21 characters for the prefix, 57 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(79) {
        append("GeneratedJsonAdapter(").append("CreateImageParamEntity.ParamListBean.NsfwOnBeanX.NsfwBean").append(')')
    }

    override fun fromJson(reader: JsonReader):
            CreateImageParamEntity.ParamListBean.NsfwOnBeanX.NsfwBean {
        // The ints start at 0 rather than null so that newInstance can unbox them into the
        // primitive int parameters when a key is absent.
        var id: Int? = 0
        var param_id: Int? = 0
        var name_en: String? = null
        var prompt: String? = null
        var type: Int? = 0
        var image: String? = null
        // One bit per field; a bit is cleared when that field was read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)

                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    param_id = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("param_id", "param_id", reader)

                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    name_en = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    prompt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    type = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("type", "type", reader)

                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    image = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // All six fields present: no defaults needed
        if (mask0 == 0xffffffc0.toInt()) {
            return CreateImageParamEntity.ParamListBean.NsfwOnBeanX.NsfwBean(
                id = id!!,
                param_id = param_id!!,
                name_en = name_en,
                prompt = prompt,
                type = type!!,
                image = image,
            )
        } else {
            // Example: if only "image" is missing, the mask ends as 0xffffffe0 with bit 5 still
            // set, so this path runs and image takes its declared default.
            @Suppress("UNCHECKED_CAST")
            val localConstructor:
                    Constructor<CreateImageParamEntity.ParamListBean.NsfwOnBeanX.NsfwBean> =
                this.constructorRef ?:
            CreateImageParamEntity.ParamListBean.NsfwOnBeanX.NsfwBean::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(id, param_id, name_en, prompt, type, image,
                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: CreateImageParamEntity.ParamListBean.NsfwOnBeanX.NsfwBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("param_id")
        intAdapter.toJson(writer, value_.param_id)
        writer.name("name_en")
        stringAdapter.toJson(writer, value_.name_en)
        writer.name("prompt")
        stringAdapter.toJson(writer, value_.prompt)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
