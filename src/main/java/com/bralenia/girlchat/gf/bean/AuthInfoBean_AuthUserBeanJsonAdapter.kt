/*
 * Maps the nested AuthUserBean JSON object to and from its data class with Moshi. Two shared
 * delegate adapters read the int and string fields, and each read clears one bit of a mask. The
 * mask then decides whether the constructor is called directly or through a cached reflected
 * defaults constructor. toJson writes all four fields back in key order.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi adapter for [AuthInfoBean.AuthUserBean]
 */
class AuthInfoBean_AuthUserBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthInfoBean.AuthUserBean?>() {
    /**
     * Each key's selectName index is also the bit it clears in mask, so this order must match the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name",
        "head_img", "bot_count"
    )
    /**
     * id and bot_count share this adapter, and name and head_img share the string adapter below.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(), "id"
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name"
        )

    // Cached defaults constructor, looked up on first use
    @Volatile
    private var constructorRef: Constructor<AuthInfoBean.AuthUserBean>? = null

    override fun fromJson(reader: JsonReader): AuthInfoBean.AuthUserBean {
        reader.beginObject()
        var id = 0
        var name: String? = null
        var head_img: String? = null
        var bot_count = 0
        // The mask starts with every bit set, and reading index i clears bit i, so set bits among
        // the low four mark keys that never appeared.
        var mask = -1

        while (reader.hasNext()) {
            // Index -1 is a key not in options, so its name and value are skipped; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null result throws instead of leaving the default 0, so explicit JSON
                    // nulls are errors while absent keys fall back to defaults.
                    val int = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                    id = int
                    mask = mask and -2
                }

                1 -> {
                    val string = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)

                    name = string
                    mask = mask and -3
                }

                2 -> {
                    val string = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("head_img", "head_img", reader)

                    head_img = string
                    mask = mask and -5
                }

                3 -> {
                    val int = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bot_count", "bot_count", reader)

                    bot_count = int
                    mask = mask and -9
                }
            }
        }

        reader.endObject()

        // -16 is -1 with bits 0 to 3 cleared, meaning all four keys were read, so the name and
        // head_img assertions hold. If head_img was missing, bit 2 stays set, giving -12, and the
        // else branch runs.
        return if (mask == -16) {
            AuthInfoBean.AuthUserBean(id, name!!, head_img!!, bot_count)
        } else {
            // cls is Moshi's marker type and cls2 the primitive int used for id, bot_count and the
            // mask slot.
            val cls = Util.DEFAULT_CONSTRUCTOR_MARKER
            val cls2 = Int::class.javaPrimitiveType
            // The signature is int, String, String, int, then the int mask and the marker; after
            // the first lookup it is reused from constructorRef.
            val localConstructor: Constructor<AuthInfoBean.AuthUserBean> = this.constructorRef
                ?: AuthInfoBean.AuthUserBean::class.java.getDeclaredConstructor(
                    cls2,
                    String::class.java,
                    String::class.java,
                    cls2,
                    cls2,
                    cls
                ).also { this.constructorRef = it }
            // Set bits make the constructor use AuthUserBean's declared defaults for those
            // parameters in place of the null or zero locals; the trailing null fills the marker
            // slot.
            localConstructor
                .newInstance(id, name, head_img, bot_count, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuthInfoBean.AuthUserBean?) {
        // Only non-null values are accepted; a nullable use needs the nullSafe() wrapper named in
        // the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four fields are written unconditionally, following the options order.
        writer.beginObject()

        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("head_img")
        stringAdapter.toJson(writer, value_.head_img)

        writer.name("bot_count")
        intAdapter.toJson(writer, value_.bot_count)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(AuthInfoBean.AuthUserBean)"
}
