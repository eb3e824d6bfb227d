/*
 * Reads and writes BotCardListBean as a JSON object with a single card_list key, whose value
 * passes through an adapter for a list of CardEntity. Unknown keys are skipped. A one-bit mask
 * decides whether the bean is built directly or through the reflective constructor that fills in
 * the default.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.bralenia.girlchat.gf.db.card.CardEntity
import java.lang.reflect.Constructor

@Suppress("unused")
class BotCardListBeanJsonAdapter(moshi: Moshi) : JsonAdapter<BotCardListBean>() {

    private val options: JsonReader.Options = JsonReader.Options.of("card_list")

    private val cardListAdapter: JsonAdapter<List<CardEntity>?> = moshi.adapter(Types.newParameterizedType(
        List::class.java, CardEntity::class.java), emptySet(), "card_list")

    @Volatile
    private var constructorRef: Constructor<BotCardListBean>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BotCardListBean)"

    override fun fromJson(reader: JsonReader): BotCardListBean {
        var card_list: List<CardEntity>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is kept as null, and the bit is still cleared because the key
                    // was present.
                    card_list = cardListAdapter.fromJson(reader)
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
        // 0xfffffffe means card_list was read. Otherwise bit 0 stays set and the reflective
        // constructor applies the declared default, which is also null.
        return if (mask0 == 0xfffffffe.toInt()) {
            BotCardListBean(
                card_list = card_list
            )
        } else {
            // The lookup is stored in constructorRef, so later reads that lack card_list skip the
            // reflection.
            val _constructorLocal = this.constructorRef ?: BotCardListBean::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            _constructorLocal.newInstance(card_list, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BotCardListBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card_list")
        cardListAdapter.toJson(writer, value.card_list)
        writer.endObject()
    }
}
