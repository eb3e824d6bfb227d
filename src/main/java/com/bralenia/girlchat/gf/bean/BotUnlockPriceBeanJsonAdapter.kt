/*
 * Converts BotUnlockPriceBean to and from JSON objects using Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed name table and hands the value to a shared Int or
 * Double adapter. It rejects JSON nulls and records in a bitmask which of the five fields
 * appeared. When all five appeared it calls the primary constructor. Otherwise it calls the Kotlin
 * defaults constructor, looked up by reflection once and cached, so absent fields take their
 * declared defaults. toJson writes all five fields back in the same fixed order.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BotUnlockPriceBeanJsonAdapter(moshi: Moshi) : JsonAdapter<BotUnlockPriceBean>() {
    /**
     * The order of names here fixes the indexes that selectName returns, so the when branches in
     * fromJson must follow the same order; adding a field means adding a name here and a matching
     * branch and mask bit there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("all_card_num",
            "unlock_card_num", "unlock_all_old_price", "unlock_all_price", "discount")

    /**
     * One adapter serves all four Int fields; the field name argument only feeds Moshi's error
     * reporting, which is why it names just the first field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "all_card_num")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "discount")

    /**
     * Holds the defaults constructor once it has been looked up; volatile so a value written by
     * one thread is seen by others, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorCache: Constructor<BotUnlockPriceBean>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("BotUnlockPriceBean").append(')')
        }

    /**
     * Reads exactly one JSON object; unknown keys are skipped, and a present key holding JSON null
     * throws a JsonDataException naming the field and the reader path.
     */
    override fun fromJson(reader: JsonReader): BotUnlockPriceBean {
        var all_card_num: Int? = 0
        var unlock_card_num: Int? = 0
        var unlock_all_old_price: Int? = 0
        var unlock_all_price: Int? = 0
        var discount: Double? = 0.0
        // Every bit starts set, meaning that parameter was not supplied, and each field read
        // clears its own bit, from 0x1 for all_card_num up to 0x10 for discount. Example: if only
        // discount is missing, bits 0x1 to 0x8 are cleared and the mask ends at -16.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unrecognised name and its value are both consumed so the reader is left
                    // at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    all_card_num = intAdapter.fromJson(reader)
                    if (all_card_num == null) {
                        throw Util.unexpectedNull("all_card_num", "all_card_num", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    unlock_card_num = intAdapter.fromJson(reader)
                    if (unlock_card_num == null) {
                        throw Util.unexpectedNull("unlock_card_num", "unlock_card_num", reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    unlock_all_old_price = intAdapter.fromJson(reader)
                    if (unlock_all_old_price == null) {
                        throw Util.unexpectedNull("unlock_all_old_price", "unlock_all_old_price",
                                reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    unlock_all_price = intAdapter.fromJson(reader)
                    if (unlock_all_price == null) {
                        throw Util.unexpectedNull("unlock_all_price", "unlock_all_price", reader)
                    }
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    discount = doubleAdapter.fromJson(reader)
                    if (discount == null) {
                        throw Util.unexpectedNull("discount", "discount", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // -0x20 is -1 with the five low bits cleared, so every field was present; a duplicate key
        // reads again and clears the same bit, so the last value wins.
        if (mask0 == -0x20) {
            // All parameters with defaults are set, invoke the constructor directly
            return BotUnlockPriceBean(
                    all_card_num!!,
                    unlock_card_num!!,
                    unlock_all_old_price!!,
                    unlock_all_price!!,
                    discount!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BotUnlockPriceBean> =
                    this.constructorCache ?:
                    BotUnlockPriceBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorCache = it }
            // Arguments follow the constructor's parameter order; the set bits in mask0 tell the
            // defaults constructor which placeholder zeros to replace with declared defaults, and
            // the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    all_card_num,
                    unlock_card_num,
                    unlock_all_old_price,
                    unlock_all_price,
                    discount,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes every field in a fixed key order, zeros included; a null bean throws rather than
     * producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: BotUnlockPriceBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("all_card_num")
        intAdapter.toJson(writer, value_.all_card_num)
        writer.name("unlock_card_num")
        intAdapter.toJson(writer, value_.unlock_card_num)
        writer.name("unlock_all_old_price")
        intAdapter.toJson(writer, value_.unlock_all_old_price)
        writer.name("unlock_all_price")
        intAdapter.toJson(writer, value_.unlock_all_price)
        writer.name("discount")
        doubleAdapter.toJson(writer, value_.discount)
        writer.endObject()
    }
}
