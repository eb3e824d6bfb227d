/*
 * Converts one SignTaskBean, with integer days, id and reward and a boolean is_sign, to and from a
 * JSON object. fromJson reads matching keys into nullable locals and skips unknown ones. It then
 * copies each present value onto a default-constructed bean, so missing keys keep the bean's
 * defaults. toJson always writes all four keys in the order days, id, is_sign, reward.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class SignInfoEntity_SignTaskBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SignInfoEntity.SignTaskBean>() {
    /**
     * selectName returns these positions: 0 days, 1 id, 2 is_sign, 3 reward; the when branches
     * below depend on this order.
     */
    private val nameOptions: JsonReader.Options =
        JsonReader.Options.of(
            "days",
            "id",
            "is_sign",
            "reward",
        )

    /**
     * Despite its name, this Int adapter also reads and writes id and reward, since all three are
     * Int.
     */
    private val daysAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "days",
        )
    private val isSignAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "is_sign",
        )

    override fun toString(): String = "GeneratedJsonAdapter(" + "SignInfoEntity.SignTaskBean" + ')'

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SignInfoEntity.SignTaskBean {
        // Null locals mark absent keys; a present key whose value is JSON null throws
        // JsonDataException via Util.unexpectedNull instead.
        var days: Int? = null
        var id: Int? = null
        var is_sign: Boolean? = null
        var reward: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> {
                    days =
                        daysAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "days",
                            "days",
                            reader,
                        )
                }
                // id reuses the Int adapter, so a non-integer value fails the same way as for
                // days.
                1 -> {
                    id =
                        daysAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                }
                2 -> {
                    is_sign =
                        isSignAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "is_sign",
                            "is_sign",
                            reader,
                        )
                }
                3 -> {
                    reward =
                        daysAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "reward",
                            "reward",
                            reader,
                        )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"days":3,"extra":1} yields days 3, skips extra, and leaves id, is_sign and
        // reward at the bean's defaults.
        val result = SignInfoEntity.SignTaskBean()
        result.days = days ?: result.days
        result.id = id ?: result.id
        result.is_sign = is_sign ?: result.is_sign
        result.reward = reward ?: result.reward
        return result
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: SignInfoEntity.SignTaskBean?,
    ) {
        // Null input throws; wrap with nullSafe() to emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("days")
        daysAdapter.toJson(writer, value.days)
        writer.name("id")
        daysAdapter.toJson(writer, value.id)
        writer.name("is_sign")
        isSignAdapter.toJson(writer, value.is_sign)
        writer.name("reward")
        daysAdapter.toJson(writer, value.reward)
        writer.endObject()
    }
}
