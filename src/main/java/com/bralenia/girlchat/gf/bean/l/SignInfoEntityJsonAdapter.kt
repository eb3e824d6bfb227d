/*
 * Converts SignInfoEntity to and from a JSON object with keys is_sign, sign_days, task_list and
 * vip_task_list. fromJson gathers each present value into a local, then starts from a
 * default-constructed SignInfoEntity and overwrites only the fields that appeared, so absent keys
 * keep the entity's defaults. Both list keys share one list adapter because they hold the same
 * element type. toJson writes all four keys in a fixed order.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class SignInfoEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SignInfoEntity>() {
    /**
     * The order fixes the indices selectName returns: 0 is_sign, 1 sign_days, 2 task_list, 3
     * vip_task_list.
     */
    private val nameOptions: JsonReader.Options =
        JsonReader.Options.of(
            "is_sign",
            "sign_days",
            "task_list",
            "vip_task_list",
        )

    private val isSignAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "is_sign",
        )
    private val signDaysAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "sign_days",
        )
    private val taskListAdapter: JsonAdapter<List<SignInfoEntity.SignTaskBean>> =
        moshi.adapter<List<SignInfoEntity.SignTaskBean>>(
            Types.newParameterizedType(
                List::class.java,
                SignInfoEntity.SignTaskBean::class.java,
            ),
            emptySet(),
            "task_list",
        )

    override fun toString(): String = "GeneratedJsonAdapter(" + "SignInfoEntity" + ')'

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SignInfoEntity {
        // Null here means the key was absent; an explicit JSON null for is_sign or sign_days
        // throws a JsonDataException naming the field.
        var is_sign: Boolean? = null
        var sign_days: Int? = null
        var task_list: List<SignInfoEntity.SignTaskBean>? = null
        // The list locals can legitimately be null, so separate flags record presence:
        // {"task_list":null} sets the field to null, while a missing key keeps the default.
        var task_list_set = false
        var vip_task_list: List<SignInfoEntity.SignTaskBean>? = null
        var vip_task_list_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> {
                    is_sign =
                        isSignAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "is_sign",
                            "is_sign",
                            reader,
                        )
                }
                1 -> {
                    sign_days =
                        signDaysAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "sign_days",
                            "sign_days",
                            reader,
                        )
                }
                2 -> {
                    task_list = taskListAdapter.fromJson(reader)
                    task_list_set = true
                }
                // vip_task_list is parsed by the same adapter as task_list, into its own local.
                3 -> {
                    vip_task_list = taskListAdapter.fromJson(reader)
                    vip_task_list_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Requires SignInfoEntity to have a no-argument constructor and mutable properties.
        val result = SignInfoEntity()
        result.is_sign = is_sign ?: result.is_sign
        result.sign_days = sign_days ?: result.sign_days
        if (task_list_set) {
            result.task_list = task_list
        }
        if (vip_task_list_set) {
            result.vip_task_list = vip_task_list
        }
        return result
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SignInfoEntity?) {
        // A null entity throws; callers wanting JSON null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_sign")
        isSignAdapter.toJson(writer, value.is_sign)
        writer.name("sign_days")
        signDaysAdapter.toJson(writer, value.sign_days)
        writer.name("task_list")
        taskListAdapter.toJson(writer, value.task_list)
        writer.name("vip_task_list")
        taskListAdapter.toJson(writer, value.vip_task_list)
        writer.endObject()
    }
}
