/*
 * Maps JSON objects with snake_case keys such as "card_num" and "tag_list" to Role and back
 * through Moshi. Sub-adapters for each property type are created once and shared by fields of the
 * same type. fromJson reads keys in any order and clears one mask bit per key found. Unless all
 * twelve keys were present, it builds the Role through a cached reflective constructor that lets
 * Kotlin fill in the missing properties' defaults. toJson writes all twelve keys, so reading its
 * output back takes the direct-constructor path.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.bralenia.girlchat.gf.db.bot.TagBean
import java.lang.reflect.Constructor

public class RoleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Role>() {
    /**
     * A key's position in this list is the index selectName returns, and it is also the bit
     * cleared in mask0; for example, "id" is index 5 and clears bit 0x20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "card_num", "collect_num", "is_collect",
        "cover_image", "id", "avatar", "gender", "type", "personality", "user_info", "tag_list")

    /**
     * Adapters are looked up per type. stringAdapter also reads personality, intAdapter serves all
     * four Int fields, and coverAdapter handles both cover_image and avatar.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "cardNum")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isCollect")

    private val coverAdapter: JsonAdapter<Cover> = moshi.adapter(Cover::class.java, emptySet(),
        "coverImage")

    private val nameAdapter: JsonAdapter<Name> = moshi.adapter(Name::class.java, emptySet(),
        "userInfo")

    private val tagListAdapter: JsonAdapter<List<TagBean>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TagBean::class.java), emptySet(),
            "roleTags")

    /**
     * Filled on the first fromJson call that misses a key and reused afterwards; volatile
     * publishes it to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Role>? = null

    public override fun fromJson(reader: JsonReader): Role {
        var name: String? = null
        // Primitive-typed locals start at 0 or false rather than null because the reflective call
        // unboxes them into int and boolean parameters, where null would fail. The value is
        // ignored whenever its mask bit stays set.
        var cardNum: Int? = 0
        var collectNum: Int? = 0
        var isCollect: Boolean? = false
        // Object-typed locals may stay null because a missing key leaves its bit set, and Role's
        // default Cover(), Name(), empty string or empty list replaces the null.
        var coverImage: Cover? = null
        var id: Int? = 0
        var avatar: Cover? = null
        var gender: Int? = 0
        var type: Int? = 0
        var personality: String? = null
        var userInfo: Name? = null
        var roleTags: List<TagBean>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for any key throws JsonDataException rather than
                    // falling back to the default; only an absent key gets the default.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    cardNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNum",
                        "card_num", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    collectNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "collectNum", "collect_num", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    isCollect = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isCollect", "is_collect", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    coverImage = coverAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "coverImage", "cover_image", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    avatar = coverAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar",
                        "avatar", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    gender = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
                        "gender", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    personality = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "personality", "personality", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    userInfo = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userInfo",
                        "user_info", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    roleTags = tagListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "roleTags", "tag_list", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff000 is -1 with the low twelve bits cleared, meaning every key was read, so none
        // of the non-null assertions below can fail.
        if (mask0 == 0xfffff000.toInt()) {
            // All parameters excluding marker and DefaultConstructorMarker are non-null
            // Invoke the constructor directly and ignore DefaultConstructorMarker
            return Role(
                name = name!!,
                cardNum = cardNum!!,
                collectNum = collectNum!!,
                isCollect = isCollect!!,
                coverImage = coverImage!!,
                id = id!!,
                avatar = avatar!!,
                gender = gender!!,
                type = type!!,
                personality = personality!!,
                userInfo = userInfo!!,
                roleTags = roleTags!!
            )
        } else {
            // These parameter types must match Role's constructor parameters in declaration order,
            // followed by the int mask and the marker. A mismatch either makes the lookup throw
            // NoSuchMethodException or feeds values to the wrong parameters.
            val localConstructor: Constructor<Role> = this.constructorRef ?:
                    Role::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Cover::class.java,
                        Int::class.javaPrimitiveType,
                        Cover::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Name::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it
                }
            // Example: {"name":"x","id":7} clears bits 0 and 5, giving mask0 0xffffffde. The Role
            // gets name and id from the JSON, and Role's defaults supply everything else: zero
            // counts, isCollect false, a fresh Cover and Name, empty personality and an empty tag
            // list.
            return localConstructor.newInstance(
                name,
                cardNum,
                collectNum,
                isCollect,
                coverImage,
                id,
                avatar,
                gender,
                type,
                personality,
                userInfo,
                roleTags,
                mask0,
                null
            )
        }
    }

    /**
     * Null values throw; callers needing null must wrap this adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: Role?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including default values, in the same order as the options
        // list.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("card_num")
        intAdapter.toJson(writer, value_.cardNum)

        writer.name("collect_num")
        intAdapter.toJson(writer, value_.collectNum)

        writer.name("is_collect")
        booleanAdapter.toJson(writer, value_.isCollect)

        writer.name("cover_image")
        coverAdapter.toJson(writer, value_.coverImage)

        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("avatar")
        coverAdapter.toJson(writer, value_.avatar)

        writer.name("gender")
        intAdapter.toJson(writer, value_.gender)

        writer.name("type")
        intAdapter.toJson(writer, value_.type)

        writer.name("personality")
        stringAdapter.toJson(writer, value_.personality)

        writer.name("user_info")
        nameAdapter.toJson(writer, value_.userInfo)

        writer.name("tag_list")
        tagListAdapter.toJson(writer, value_.roleTags)

        writer.endObject()
    }

    /**
     * Capacity 26 is the exact length of the resulting string.
     */
    public override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Role").append(')')
    }
}
