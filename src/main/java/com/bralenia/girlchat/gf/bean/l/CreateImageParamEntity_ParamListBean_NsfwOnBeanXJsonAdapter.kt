/*
 * Converts CreateImageParamEntity.ParamListBean.NsfwOnBeanX to and from JSON with Moshi. fromJson
 * reads ten keys in any order and clears one mask bit per key it sees. The result comes from the
 * primary constructor when every key was present. Otherwise it comes from a cached reflective
 * defaults constructor that takes the mask, so the absent properties take their Kotlin defaults.
 * toJson writes all ten keys in a fixed order.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.bralenia.girlchat.gf.bean.l.CreateImageParamEntity.ParamListBean.NsfwOnBeanX
import java.lang.reflect.Constructor

class CreateImageParamEntity_ParamListBean_NsfwOnBeanXJsonAdapter(moshi: Moshi) :
    JsonAdapter<NsfwOnBeanX>() {
    /**
     * The index of each name is what selectName returns, and it matches the when branch and the
     * mask bit 1 shl index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "code", "name", "name_en", "type", "is_require", "max_selected", "nsfw_on",
        "nsfw_off", "select"
    )

    /**
     * Shared by the four Int properties id, type, is_require and max_selected.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        setOf<Annotation>(),
        "id"
    )

    /**
     * Shared by code, name and name_en.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, setOf<Annotation>(), "code"
    )

    /**
     * One adapter decodes nsfw_on, nsfw_off and select, all of which are lists of NsfwBean.
     */
    private val nsfwListAdapter: JsonAdapter<List<NsfwOnBeanX.NsfwBean>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            NsfwOnBeanX.NsfwBean::class.java
        ), setOf<Annotation>(), "nsfw_on"
    )

    /**
     * Looked up on the first object that lacks a key and kept for later calls; a concurrent first
     * lookup just stores an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<NsfwOnBeanX>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(" +
                "CreateImageParamEntity.ParamListBean.NsfwOnBeanX" + ")"
    }

    override fun fromJson(reader: JsonReader): NsfwOnBeanX? {
        // The zeros and nulls are placeholders that the defaults constructor ignores wherever the
        // mask bit is still set.
        var id: Int? = 0
        var code: String? = null
        var name: String? = null
        var name_en: String? = null
        var type: Int? = 0
        var is_require: Int? = 0
        var max_selected: Int? = 0
        var nsfw_on: List<NsfwOnBeanX.NsfwBean>? = null
        var nsfw_off: List<NsfwOnBeanX.NsfwBean>? = null
        var select: List<NsfwOnBeanX.NsfwBean>? = null
        // -1 has every bit set, and each handled key clears bit n for its index n; a duplicate key
        // replaces the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped with their values rather than failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Int properties reject an explicit JSON null with a JsonDataException naming
                    // the key; only omission leads to a default.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    // The three String properties store JSON null as null.
                    code = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    name_en = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    is_require = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "is_require", "is_require", reader
                    )
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    max_selected = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "max_selected", "max_selected", reader
                    )
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    // The three list properties reject JSON null, unlike the Strings.
                    nsfw_on = nsfwListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nsfw_on", "nsfw_on", reader
                    )
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    nsfw_off = nsfwListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nsfw_off", "nsfw_off", reader
                    )
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    select = nsfwListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "select", "select", reader
                    )
                    mask0 = mask0 and 512.inv()
                }
            }
        }
        reader.endObject()
        // -1024 has exactly bits 0–9 clear, meaning all ten keys were read; for example, if select
        // alone is missing, mask0 is -1024 or 512, which is -512, and the defaults path runs.
        if (mask0 == -1024) {
            @Suppress("UNCHECKED_CAST")
            return NsfwOnBeanX(
                id = id!!,
                code = code,
                name = name,
                name_en = name_en,
                type = type!!,
                is_require = is_require!!,
                max_selected = max_selected!!,
                nsfw_on = nsfw_on as MutableList<NsfwOnBeanX.NsfwBean>,
                nsfw_off = nsfw_off as MutableList<NsfwOnBeanX.NsfwBean>,
                select = select as MutableList<NsfwOnBeanX.NsfwBean>
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructorRef: Constructor<NsfwOnBeanX>? = this.constructorRef
            if (constructorRef == null) {
                // The synthetic signature is the ten properties in declaration order, then the Int
                // mask, then Kotlin's marker type.
                constructorRef = NsfwOnBeanX::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructorRef
            }
            // The mask tells the constructor which placeholders to replace with defaults, and null
            // fills the marker slot.
            return constructorRef!!.newInstance(
                id,
                code,
                name,
                name_en,
                type,
                is_require,
                max_selected,
                nsfw_on,
                nsfw_off,
                select,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NsfwOnBeanX?
    ) {
        // There is no null handling here; callers that need it use nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Null Strings are written or omitted depending on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("name_en")
        stringAdapter.toJson(writer, value_.name_en)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("is_require")
        intAdapter.toJson(writer, value_.is_require)
        writer.name("max_selected")
        intAdapter.toJson(writer, value_.max_selected)
        writer.name("nsfw_on")
        nsfwListAdapter.toJson(writer, value_.nsfw_on)
        writer.name("nsfw_off")
        nsfwListAdapter.toJson(writer, value_.nsfw_off)
        writer.name("select")
        nsfwListAdapter.toJson(writer, value_.select)
        writer.endObject()
    }
}
