/*
 * Converts a UserInfoBean to and from a JSON object with eighteen snake_case keys, using Moshi
 * adapters for Int, String and List<String> values that are built once from the supplied Moshi.
 * Reading matches each key against a fixed options table, stores the value in a local and clears
 * that key's bit in a mask. When every key was seen, the bean is built directly; otherwise a
 * reflective constructor fills in defaults for the missing keys. That constructor is looked up
 * lazily and cached in a field shared across calls. Writing emits all eighteen keys in the same
 * order, so its output read back always takes the direct path.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class UserInfoBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserInfoBean>() {
    /**
     * Each name's position here is the index selectName returns, and fromJson's when branches and
     * mask bits depend on it: "id" is index 0 and bit 1, "is_pay" is index 17 and bit 131072.
     * Adding or reordering a name means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "gender",
        "gender_filter", "head_img", "name", "email", "nsfw_status", "point", "age", "fcm_tag",
        "card_num", "status", "ad_chat_page_interval", "ad_buy_page_max_num", "ad_normal_num",
        "ad_buy_page_num", "ad_normal_max_num", "is_pay")

    /**
     * A single Int adapter is shared by all thirteen Int fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    /**
     * Shared by the four String fields; a null it returns is turned into an error by the elvis
     * checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "head_img")

    /**
     * Built as a parameterized List<String> type so fcm_tag's elements are read and written as
     * strings.
     */
    private val stringListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "fcm_tag")

    @Volatile
    private var constructorRef: Constructor<UserInfoBean>? = null

    override fun fromJson(reader: JsonReader): UserInfoBean {
        // These starting values are placeholders: they reach the constructor only for keys that
        // were absent, and the set mask bit for that position tells it to use the declared default
        // instead.
        var id: Int? = 0
        var gender: Int? = 0
        var gender_filter: Int? = 0
        var head_img: String? = null
        var name: String? = null
        var email: String? = null
        var nsfw_status: Int? = 0
        var point: Int? = 0
        var age: Int? = 0
        var fcm_tag: List<String>? = null
        var card_num: Int? = 0
        var status: Int? = 0
        var ad_chat_page_interval: String? = null
        var ad_buy_page_max_num: Int? = 0
        var ad_normal_num: Int? = 0
        var ad_buy_page_num: Int? = 0
        var ad_normal_max_num: Int? = 0
        var is_pay: Int? = 0
        // -1 has all bits set; bit i (value 1 shl i) stands for the key at options index i and is
        // cleared once that key is read. Only the low 18 bits are used.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch reads with the matching adapter. A JSON null for a present key throws
            // through Util.unexpectedNull rather than falling back to a default. A repeated key
            // overwrites the earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be consumed as well, or the next selectName would start on
                    // it instead of on a name.
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    // Clearing uses and with the inverted bit, so only bit 0 changes and bits for
                    // keys already read stay cleared.
                    mask = mask and (1.inv())
                }
                1 -> {
                    gender = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("gender", "gender", reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    gender_filter = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("gender_filter",
                                    "gender_filter", reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    head_img = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("head_img", "head_img", reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    email = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("email", "email", reader)
                    mask = mask and (32.inv())
                }
                6 -> {
                    nsfw_status = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("nsfw_status",
                                    "nsfw_status", reader)
                    mask = mask and (64.inv())
                }
                7 -> {
                    point = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("point", "point", reader)
                    mask = mask and (128.inv())
                }
                8 -> {
                    age = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("age", "age", reader)
                    mask = mask and (256.inv())
                }
                9 -> {
                    fcm_tag = stringListAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("fcm_tag", "fcm_tag", reader)
                    mask = mask and (512.inv())
                }
                10 -> {
                    card_num = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("card_num", "card_num", reader)
                    mask = mask and (1024.inv())
                }
                11 -> {
                    status = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                    mask = mask and (2048.inv())
                }
                12 -> {
                    ad_chat_page_interval = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ad_chat_page_interval",
                                    "ad_chat_page_interval", reader)
                    mask = mask and (4096.inv())
                }
                13 -> {
                    ad_buy_page_max_num = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ad_buy_page_max_num",
                                    "ad_buy_page_max_num", reader)
                    mask = mask and (8192.inv())
                }
                14 -> {
                    ad_normal_num = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ad_normal_num",
                                    "ad_normal_num", reader)
                    mask = mask and (16384.inv())
                }
                15 -> {
                    ad_buy_page_num = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ad_buy_page_num",
                                    "ad_buy_page_num", reader)
                    mask = mask and (32768.inv())
                }
                16 -> {
                    ad_normal_max_num = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ad_normal_max_num",
                                    "ad_normal_max_num", reader)
                    mask = mask and (65536.inv())
                }
                17 -> {
                    is_pay = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("is_pay", "is_pay", reader)
                    // 131072 is 1 shl 17, the last of the eighteen bits.
                    mask = mask and (131072.inv())
                }
            }
        }
        reader.endObject()
        // -262144 is -1 with the low 18 bits cleared (2^18 = 262144), meaning every key was read.
        // In that case all locals hold parsed values and the !! assertions cannot fail. For
        // example, if only "email" is missing, bit 32 stays set, mask is -262112, and the else
        // branch runs.
        if (mask == -262144) {
            return UserInfoBean(
                    id!!,
                    gender!!,
                    gender_filter!!,
                    head_img!!,
                    name!!,
                    email!!,
                    nsfw_status!!,
                    point!!,
                    age!!,
                    fcm_tag!!,
                    card_num!!,
                    status!!,
                    ad_chat_page_interval!!,
                    ad_buy_page_max_num!!,
                    ad_normal_num!!,
                    ad_buy_page_num!!,
                    ad_normal_max_num!!,
                    is_pay!!
            )
        } else {
            // The signature lists the 18 field types in order, then an extra Int for the mask and
            // the marker class, matching Kotlin's constructor for parameters with default values.
            val localConstructor: Constructor<UserInfoBean> = this.constructorRef ?:
                    UserInfoBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, List::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            String::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
                    }
            // Arguments go in declaration order, followed by the mask and null in the marker slot.
            // Boxed Ints are unboxed by reflection for the primitive parameters, and each set mask
            // bit makes the constructor ignore the placeholder at that position.
            return localConstructor.newInstance(
                    id,
                    gender,
                    gender_filter,
                    head_img,
                    name,
                    email,
                    nsfw_status,
                    point,
                    age,
                    fcm_tag,
                    card_num,
                    status,
                    ad_chat_page_interval,
                    ad_buy_page_max_num,
                    ad_normal_num,
                    ad_buy_page_num,
                    ad_normal_max_num,
                    is_pay,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserInfoBean?) {
        // Rejecting null before beginObject means the writer is never left inside a half-written
        // object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written whether its value came from JSON or from a default, using the same
        // names as options, so reading this output back produces mask -262144.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("gender")
        intAdapter.toJson(writer, value_.gender)
        writer.name("gender_filter")
        intAdapter.toJson(writer, value_.gender_filter)
        writer.name("head_img")
        stringAdapter.toJson(writer, value_.head_img)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("nsfw_status")
        intAdapter.toJson(writer, value_.nsfw_status)
        writer.name("point")
        intAdapter.toJson(writer, value_.point)
        writer.name("age")
        intAdapter.toJson(writer, value_.age)
        writer.name("fcm_tag")
        // fcm_tag is written as a JSON array of strings through the list adapter.
        stringListAdapter.toJson(writer, value_.fcm_tag)
        writer.name("card_num")
        intAdapter.toJson(writer, value_.card_num)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("ad_chat_page_interval")
        stringAdapter.toJson(writer, value_.ad_chat_page_interval)
        writer.name("ad_buy_page_max_num")
        intAdapter.toJson(writer, value_.ad_buy_page_max_num)
        writer.name("ad_normal_num")
        intAdapter.toJson(writer, value_.ad_normal_num)
        writer.name("ad_buy_page_num")
        intAdapter.toJson(writer, value_.ad_buy_page_num)
        writer.name("ad_normal_max_num")
        intAdapter.toJson(writer, value_.ad_normal_max_num)
        writer.name("is_pay")
        intAdapter.toJson(writer, value_.is_pay)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the bean type; it carries no field data.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(UserInfoBean)"
    }
}
