/*
 * Converts AuthInfoBean to and from a JSON object with Moshi, passing the nested user record and
 * the role list to adapters that Moshi resolves for those types. fromJson records which of the two
 * keys appeared in a bit mask. It then uses that mask to choose between the primary constructor
 * and a cached reflected defaults constructor.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi adapter for [AuthInfoBean]
 */
class AuthInfoBeanJsonAdapter(moshi: Moshi) : JsonAdapter<AuthInfoBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_info", "role_list")
    private val userInfoAdapter: JsonAdapter<AuthInfoBean.AuthUserBean?> =
        moshi.adapter(
            AuthInfoBean.AuthUserBean::class.java,
            emptySet(), "user_info"
        )

    /**
     * The parameterized MutableList<FixListData> type passes the element type to Moshi, which
     * supplies the matching list adapter.
     */
    private val roleListAdapter: JsonAdapter<MutableList<FixListData>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, FixListData::class.java),
        emptySet(),
        "role_list"
    )

    // Cached defaults constructor, looked up on first use
    @Volatile
    private var constructorRef: Constructor<AuthInfoBean>? = null

    override fun fromJson(reader: JsonReader): AuthInfoBean {
        reader.beginObject()
        var user_info: AuthInfoBean.AuthUserBean? = null
        var role_list: MutableList<FixListData>? = null
        // Bit 0 tracks user_info and bit 1 tracks role_list; unlike in the sibling adapters, a
        // JSON null is stored as it is, because both properties are nullable and no null check is
        // made.
        var mask = -1

        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values, and a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    user_info = userInfoAdapter.fromJson(reader)
                    mask = mask and -2
                }

                1 -> {
                    role_list = roleListAdapter.fromJson(reader)
                    mask = mask and -3
                }
            }
        }

        reader.endObject()

        // -4 means both keys appeared, even if their values were null. If role_list was missing,
        // bit 1 stays set, mask is -2, and the defaults constructor fills role_list from its
        // declared default of null.
        return if (mask == -4) {
            AuthInfoBean(user_info, role_list)
        } else {
            val cls = Util.DEFAULT_CONSTRUCTOR_MARKER
            // The signature is the two property types, the int mask and Moshi's marker type; it is
            // looked up once and kept in constructorRef.
            val localConstructor: Constructor<AuthInfoBean> = this.constructorRef
                ?: AuthInfoBean::class.java.getDeclaredConstructor(
                    AuthInfoBean.AuthUserBean::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    cls
                ).also { this.constructorRef = it }
            localConstructor
                .newInstance(user_info, role_list, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuthInfoBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Both keys are always written in options order, and even null properties are passed to
        // their delegates.
        writer.name("user_info")
        userInfoAdapter.toJson(writer, value_.user_info)

        writer.name("role_list")
        roleListAdapter.toJson(writer, value_.role_list)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(AuthInfoBean)"
}
