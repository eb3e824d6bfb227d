/*
 * Converts one CreateImageParamEntity.ModelListBean.RealBean to and from a JSON object using
 * Moshi. fromJson reads the keys in any order and records in a bit mask which of the eight
 * properties were present. If all eight were seen, it calls the primary constructor. Otherwise it
 * calls a cached reflective constructor that receives the mask, so the properties that were not
 * seen take their Kotlin defaults. Each style_list element is itself a RealBean, so nested lists
 * are decoded by an adapter for this same type.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateImageParamEntity_ModelListBean_RealBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateImageParamEntity.ModelListBean.RealBean>() {
    /**
     * The position of each name here is the index selectName returns; it matches the when branches
     * 0–7 and the mask bit 1 shl index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "value", "image", "model_id", "category", "weight", "style_list"
    )

    /**
     * Shared by the three Int properties id, model_id and category.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        setOf<Annotation>(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, setOf<Annotation>(), "name"
    )

    /**
     * Elements are RealBean again, so reading and writing recurse through an adapter for this same
     * class.
     */
    private val styleListAdapter: JsonAdapter<List<CreateImageParamEntity.ModelListBean.RealBean>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CreateImageParamEntity.ModelListBean.RealBean::class.java
            ), setOf<Annotation>(), "style_list"
        )

    /**
     * Filled lazily on the first partial object and reused afterwards; two threads may both look
     * it up, and each stores an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CreateImageParamEntity.ModelListBean.RealBean>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(" +
                "CreateImageParamEntity.ModelListBean.RealBean" + ")"
    }

    override fun fromJson(reader: JsonReader): CreateImageParamEntity.ModelListBean.RealBean? {
        // These starting values are placeholders: a value reaches the object only when its mask
        // bit is cleared, otherwise the constructor uses its default instead.
        var id: Int? = 0
        var name: String? = null
        var value: String? = null
        var image: String? = null
        var model_id: Int? = 0
        var category: Int? = 0
        var weight: String? = null
        var style_list: List<CreateImageParamEntity.ModelListBean.RealBean>? = null
        // All bits start set, and bit n is cleared when the key at index n is read; a repeated key
        // overwrites the value and leaves the bit cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are discarded together with their values, so extra
                    // fields never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for an Int property throws, while an absent key leaves
                    // the placeholder 0 and its bit set.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    // String properties accept JSON null and store it as is.
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    value = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    image = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    model_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "model_id", "model_id", reader
                    )
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    category = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "category", "category", reader
                    )
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    weight = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    style_list = styleListAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
            }
        }
        reader.endObject()
        // -256 has only bits 0–7 clear, so every key was read; for example, with just id and name
        // present, mask0 is -4, which leaves bits 2–7 set for defaults.
        if (mask0 == -256) {
            return CreateImageParamEntity.ModelListBean.RealBean(
                id = id!!,
                name = name,
                value = value,
                image = image,
                model_id = model_id!!,
                category = category!!,
                weight = weight,
                style_list = style_list as MutableList<CreateImageParamEntity.ModelListBean.RealBean>?
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // Kotlin's defaults constructor takes the eight values, then the Int mask, then a
                // marker parameter; the lookup fails if no such constructor exists.
                constructorRef = CreateImageParamEntity.ModelListBean.RealBean::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructorRef
            }
            // The mask goes after the eight values and null fills the marker slot; set bits make
            // the constructor ignore the matching placeholders.
            return constructorRef!!.newInstance(
                id,
                name,
                value,
                image,
                model_id,
                category,
                weight,
                style_list,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CreateImageParamEntity.ModelListBean.RealBean?
    ) {
        // This adapter does not accept a null object; a null-tolerant adapter comes from
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // All eight keys are written in a fixed order; null properties are emitted or dropped
        // according to the writer's serializeNulls setting.
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("model_id")
        intAdapter.toJson(writer, value_.model_id)
        writer.name("category")
        intAdapter.toJson(writer, value_.category)
        writer.name("weight")
        stringAdapter.toJson(writer, value_.weight)
        writer.name("style_list")
        styleListAdapter.toJson(writer, value_.style_list)
        writer.endObject()
    }
}
