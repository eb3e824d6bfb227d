/*
 * Converts ChatDownLoadBean to and from a JSON object with ten named keys. fromJson accepts the
 * keys in any order and records which ones it has seen in a bit mask. When all ten are present it
 * calls the normal constructor. Otherwise it calls Kotlin's synthetic default-arguments
 * constructor, found by reflection and cached in constructorRef, so missing keys take the class
 * defaults. toJson writes all ten keys in a fixed order, and both directions share the int and
 * string adapters obtained once from the Moshi instance passed in.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatDownLoadBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatDownLoadBean>() {
    /**
     * The position of each name in this list is the index that selectName returns, so cases 0 to 9
     * and the mask bits must follow this order; reordering or inserting a name shifts all of them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "user_id", "role_id",
        "result_url", "type", "status", "c_time", "u_time", "avatar", "role_name")

    /**
     * One Int adapter serves all five int fields; the last argument is only the property name
     * Moshi uses in its error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * Shared by all five string fields in the same way.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "result_url")

    /**
     * Synthetic constructor, looked up by reflection the first time an object lacks some key and
     * reused after that; volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<ChatDownLoadBean>? = null

    override fun fromJson(reader: JsonReader): ChatDownLoadBean {
        reader.beginObject()
        // Ints start at 0 and strings at null; these starting values only reach the bean for keys
        // whose mask bit stays set, and for those the synthetic constructor uses the declared
        // defaults instead.
        var id: Int? = 0
        var user_id: Int? = id
        var role_id: Int? = id

        var result_url: String? = null
        var type: Int? = id
        var status: Int? = id

        var c_time: String? = null
        var u_time: String? = null
        var avatar: String? = null
        var role_name: String? = null

        // 每读取一个字段就清除对应的位，未读取的字段使用默认值
        var mask: Int = -1

        // Each case reads one value and clears its bit. A duplicate key overwrites the earlier
        // value and clears the same bit again, so nothing else changes.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed, name and then value, so the reader is left at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()

                }
                0 -> {
                    // A null result ends the whole parse through Util.unexpectedNull, which names
                    // both the property and the JSON key; it never falls back to the default.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id", reader
                    )
                    // -2 is ~1, which clears bit 0; each later case clears bit n with ~(1 shl n),
                    // up to -513 for bit 9.
                    mask = mask and -2
                }
                1 -> {
                    user_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "user_id",
                        "user_id", reader
                    )
                    mask = mask and -3
                }
                2 -> {
                    role_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "role_id",
                        "role_id", reader
                    )
                    mask = mask and -5
                }
                3 -> {

                    result_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "result_url",
                        "result_url", reader
                    )
                    mask = mask and -9
                }
                4 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type", reader
                    )
                    mask = mask and -17
                }
                5 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status",
                        "status", reader
                    )
                    mask = mask and -33
                }

                6 -> {

                    c_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "c_time",
                        "c_time", reader
                    )
                    mask = mask and -65
                }
                7 -> {

                    u_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "u_time",
                        "u_time", reader
                    )
                    mask = mask and -129
                }
                8 -> {

                    avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "avatar",
                        "avatar", reader
                    )
                    mask = mask and -257
                }
                9 -> {
                    role_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "role_name",
                        "role_name", reader
                    )
                    mask = mask and -513
                }
            }
        }
        // Consumes the closing brace, so the reader is past this object when the method returns.
        reader.endObject() //读取到末尾！

        // -1024 is ~0x3FF, meaning bits 0 to 9 are all cleared and every key was read, so none of
        // the !! casts can fail and the plain constructor is enough.
        return if (mask == -1024) {
            ChatDownLoadBean(
                id!!,
                user_id!!,
                role_id!!,
                result_url!!,
                type!!,
                status!!,
                c_time!!,
                u_time!!,
                avatar!!,
                role_name!!
            )
        } else {
            // The default-arguments constructor takes the ten fields, then the int mask, then the
            // marker; a set bit makes it ignore the value passed for that field and use the
            // declared default. Example: {"id":5,"role_name":"A"} clears bits 0 and 9, giving mask
            // -514, so the other eight fields come out as 0 or an empty string.
            val localConstructor: Constructor<ChatDownLoadBean> = this.constructorRef
                ?: ChatDownLoadBean::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef =
                        it
                }
            // Arguments must follow the parameter order above; unread strings are passed as null,
            // which is harmless because their bits are set.
            localConstructor.newInstance(
                id, user_id, role_id,result_url,type, status,c_time,u_time,avatar,role_name,
                Integer.valueOf(mask), null
            )
        }

    }

    /**
     * A null bean throws instead of being written as JSON null; every property is written, even
     * those still at their defaults.
     */
    override fun toJson(writer: JsonWriter, value_: ChatDownLoadBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("user_id")
        this.intAdapter.toJson(writer, value_.user_id)
        writer.name("role_id")
        this.intAdapter.toJson(writer, value_.role_id)

        writer.name("result_url")
        this.stringAdapter.toJson(writer, value_.result_url)
        writer.name("type")
        this.intAdapter.toJson(writer, value_.type)
        writer.name("status")
        this.intAdapter.toJson(writer, value_.status)

        writer.name("c_time")
        this.stringAdapter.toJson(writer, value_.c_time)
        writer.name("u_time")
        this.stringAdapter.toJson(writer, value_.u_time)
        writer.name("avatar")
        this.stringAdapter.toJson(writer, value_.avatar)
        writer.name("role_name")
        this.stringAdapter.toJson(writer, value_.role_name)
        writer.endObject()

    }

    /**
     * Fixed label returned when the adapter is printed.
     */
    override fun toString(): String {
        return ("GeneratedJsonAdapter(ChatDownLoadBean)")
    }
}
