/*
 * Converts CreateImageParamEntity.ParamListBean, which holds two lists of NsfwOnBeanX, to and from
 * JSON with Moshi. fromJson records in a two-bit mask which of nsfw_on and nsfw_off appeared. It
 * calls the primary constructor when both appeared. Otherwise it calls a cached reflective
 * defaults constructor, so the missing list takes its Kotlin default.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateImageParamEntity_ParamListBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateImageParamEntity.ParamListBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nsfw_on", "nsfw_off")

    /**
     * One adapter serves both keys because both hold the same element type.
     */
    private val nsfwOnAdapter: JsonAdapter<List<CreateImageParamEntity.ParamListBean.NsfwOnBeanX>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CreateImageParamEntity.ParamListBean.NsfwOnBeanX::class.java
            ), setOf<Annotation>(), "nsfw_on"
        )

    @Volatile
    private var constructorRef: Constructor<CreateImageParamEntity.ParamListBean>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(" +
                "CreateImageParamEntity.ParamListBean" + ")"
    }

    override fun fromJson(reader: JsonReader): CreateImageParamEntity.ParamListBean? {
        var nsfw_on: List<CreateImageParamEntity.ParamListBean.NsfwOnBeanX>? = null
        var nsfw_off: List<CreateImageParamEntity.ParamListBean.NsfwOnBeanX>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for either list throws, while a missing key leaves the local
                    // null with its bit still set, so the default is used.
                    nsfw_on = nsfwOnAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nsfw_on", "nsfw_on", reader
                    )
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    nsfw_off = nsfwOnAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nsfw_off", "nsfw_off", reader
                    )
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 are both clear; if only nsfw_on is present, mask0 is -2, and
        // nsfw_off comes from its default.
        if (mask0 == -4) {
            @Suppress("UNCHECKED_CAST")
            return CreateImageParamEntity.ParamListBean(
                nsfw_on = nsfw_on as MutableList<CreateImageParamEntity.ParamListBean.NsfwOnBeanX>,
                nsfw_off = nsfw_off as MutableList<CreateImageParamEntity.ParamListBean.NsfwOnBeanX>
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The signature is the two lists, then the Int mask, then Kotlin's marker
                // parameter.
                constructorRef = CreateImageParamEntity.ParamListBean::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructorRef
            }
            // The null passed for a missing list is ignored because its mask bit is set.
            return constructorRef!!.newInstance(nsfw_on, nsfw_off, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CreateImageParamEntity.ParamListBean?
    ) {
        // Null objects are rejected here; wrap with nullSafe() to write them.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("nsfw_on")
        nsfwOnAdapter.toJson(writer, value_.nsfw_on)
        writer.name("nsfw_off")
        nsfwOnAdapter.toJson(writer, value_.nsfw_off)
        writer.endObject()
    }
}
