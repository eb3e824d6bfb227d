/*
 * Converts CreateImageResultEntity to and from a JSON object with a single non-null int key,
 * surplus. fromJson records in a one-bit mask whether surplus was read. If it was, the primary
 * constructor is called; otherwise the cached defaults constructor receives the mask and fills in
 * surplus's default of 0.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateImageResultEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateImageResultEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("surplus")

    private val surplusAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "surplus")

    @Volatile
    private var constructorRef: Constructor<CreateImageResultEntity>? = null

    /**
     * Capacity 45 is 21 prefix characters, plus 23 for the type name, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CreateImageResultEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateImageResultEntity {
        // This starts at 0, not null, so newInstance can unbox it into the primitive parameter
        // when surplus is absent.
        var surplus: Int? = 0
        // Bit 0 is cleared when "surplus" was read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for surplus fails here instead of becoming 0.
                    surplus = surplusAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("surplus", "surplus", reader)

                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return CreateImageResultEntity(
                surplus = surplus!!,
            )
        } else {
            // Example: for {} the mask stays -1, so this path builds the entity with surplus = 0.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CreateImageResultEntity> =
                this.constructorRef ?:CreateImageResultEntity::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(surplus, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreateImageResultEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("surplus")
        surplusAdapter.toJson(writer, value_.surplus)
        writer.endObject()
    }
}
