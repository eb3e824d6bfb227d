/*
 * Moshi adapter for SmartPriceEntity that reads and writes one integer key, cost. Reading uses a
 * presence mask: a present cost goes to the plain constructor, and an absent one goes through a
 * cached reflective constructor that applies the declared default.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SmartPriceEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SmartPriceEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("cost")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "cost"
    )

    @Volatile
    private var cachedConstructor: Constructor<SmartPriceEntity>? = null

    override fun fromJson(reader: JsonReader): SmartPriceEntity {
        var cost: Int? = 0
        // Bit 0 still set after the loop means cost was never seen.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null cost throws here instead of falling back to 0.
                    cost = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cost", "cost", reader)
                    mask = mask and (1 shl 0).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, so cost was present.
        if (mask == -2) {
            return SmartPriceEntity(cost!!)
        }
        val constructor = cachedConstructor
            ?: (SmartPriceEntity::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it })
        // When cost is missing, mask stays -1 and the 0 passed in is replaced by the declared
        // default, so {} yields cost 0.
        return constructor.newInstance(cost, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: SmartPriceEntity?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("cost")
        intAdapter.toJson(writer, value.cost)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SmartPriceEntity)"
}
