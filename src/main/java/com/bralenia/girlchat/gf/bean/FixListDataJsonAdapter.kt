/*
 * Converts JSON objects to FixListData and back through Moshi. Delegate adapters for each value
 * type are fetched once from the supplied Moshi when the adapter is built. fromJson walks the
 * object's keys and maps each to an index through options. It decodes the value with the matching
 * delegate and clears that field's bit in an Int mask. Once the object closes, a mask showing all
 * 21 keys present calls the primary constructor directly; any absent key routes through Kotlin's
 * synthetic defaults constructor, which is found by reflection once and cached. toJson writes all
 * 21 fields back under the same names in a fixed order.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.bralenia.girlchat.gf.db.bot.AvatarBean
import com.bralenia.girlchat.gf.db.bot.CoverImageBean
import com.bralenia.girlchat.gf.db.bot.TagBean
import java.lang.reflect.Constructor

class FixListDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FixListData>() {
    /**
     * Position in this list is the index selectName returns, and each index matches a when branch
     * and a mask bit (id is index 0 and bit 0x01, tag_list is index 20 and bit 0x100000);
     * inserting or reordering a name shifts all three.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "role_id", "name", "type", "first_message", "point", "avatar", "personality",
        "is_vip", "card_num", "avatar_detail", "collect_num", "user_id", "scenario",
        "gender", "is_collect", "intimacy_value", "background_img", "cover_image", "user_info",
        "tag_list")

    /**
     * One Int delegate serves every Int field; the trailing name only labels the adapter, and null
     * rejection for these fields comes from the elvis throw in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * Requested for String just like stringAdapter; what separates them is that values read
     * through this one are stored even when they are JSON null, while name rejects null in
     * fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "first_message")

    private val avatarAdapter: JsonAdapter<AvatarBean?> =
        moshi.adapter(AvatarBean::class.java, emptySet(), "avatar")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "is_collect")

    private val coverImageAdapter: JsonAdapter<CoverImageBean?> =
        moshi.adapter(CoverImageBean::class.java, emptySet(), "cover_image")

    private val userInfoAdapter: JsonAdapter<UserInfoBean?> =
        moshi.adapter(UserInfoBean::class.java, emptySet(), "user_info")

    /**
     * Decodes a JSON array into List<TagBean> through the parameterized type; the declared type
     * allows null, yet fromJson throws when tag_list is JSON null.
     */
    private val tagListAdapter: JsonAdapter<List<TagBean>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TagBean::class.java), emptySet(),
        "tag_list")

    @Volatile
    private var constructorCache: Constructor<FixListData>? = null

    override fun fromJson(reader: JsonReader): FixListData {
        // Starting values are only placeholders: when a key is absent its bit stays set, and the
        // defaults constructor supplies that parameter's default instead of this 0, false or null.
        var id: Int? = 0
        var roleId: Int? = 0
        var name: String? = null
        var type: Int? = 0
        var firstMessage: String? = null
        var point: Int? = 0
        var avatar: AvatarBean? = null
        var personality: String? = null
        var isVip: Int? = 0
        var cardNum: Int? = 0
        var avatarDetail: String? = null
        var collectNum: Int? = 0
        var userId: Int? = 0
        var scenario: String? = null
        var gender: Int? = 0
        var isCollect: Boolean? = false
        var intimacyValue: Int? = 0
        var backgroundImg: String? = null
        var coverImage: CoverImageBean? = null
        var userInfo: UserInfoBean? = null
        var tagList: List<TagBean>? = null
        // Bit n is cleared once field n has been read; any bit left set means a default is needed
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key: its name and its whole value, nested objects included, are
                    // skipped so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws the JsonDataException built by Util.unexpectedNull,
                    // naming the field and the reader path; a missing id is not an error and falls
                    // to the default.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                    mask1 = mask1 and 0x01.inv()
                }
                1 -> {
                    roleId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role_id",
                        "role_id", reader)

                    mask1 = mask1 and 0x02.inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)

                    mask1 = mask1 and 0x04.inv()
                }
                3 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)

                    mask1 = mask1 and 0x08.inv()
                }
                4 -> {
                    // Nullable fields accept JSON null, store it and still clear the bit, so an
                    // explicit null overrides the constructor default while an absent key does
                    // not.
                    firstMessage = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10.inv()
                }
                5 -> {
                    point = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("point",
                        "point", reader)

                    mask1 = mask1 and 0x20.inv()
                }
                6 -> {
                    avatar = avatarAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40.inv()
                }
                7 -> {
                    personality = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80.inv()
                }
                8 -> {
                    isVip = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_vip",
                        "is_vip", reader)

                    mask1 = mask1 and 0x100.inv()
                }
                9 -> {
                    cardNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("card_num",
                        "card_num", reader)

                    mask1 = mask1 and 0x200.inv()
                }
                10 -> {
                    avatarDetail = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400.inv()
                }
                11 -> {
                    collectNum = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("collect_num", "collect_num", reader)

                    mask1 = mask1 and 0x800.inv()
                }
                12 -> {
                    userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id",
                        "user_id", reader)

                    mask1 = mask1 and 0x1000.inv()
                }
                13 -> {
                    scenario = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000.inv()
                }
                14 -> {
                    gender = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
                        "gender", reader)

                    mask1 = mask1 and 0x4000.inv()
                }
                15 -> {
                    isCollect = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "is_collect", "is_collect", reader)

                    mask1 = mask1 and 0x8000.inv()
                }
                16 -> {
                    intimacyValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "intimacy_value", "intimacy_value", reader)

                    mask1 = mask1 and 0x10000.inv()
                }
                17 -> {
                    backgroundImg = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20000.inv()
                }
                18 -> {
                    coverImage = coverImageAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40000.inv()
                }
                19 -> {
                    userInfo = userInfoAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80000.inv()
                }
                20 -> {
                    // Unlike the other object fields, tag_list rejects JSON null even though its
                    // adapter type is nullable; an absent key still falls back to the default.
                    tagList = tagListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag_list",
                        "tag_list", reader)

                    mask1 = mask1 and 0x100000.inv()
                }
            }
        }
        reader.endObject()
        // 0xffe00000 is -1 with bits 0 through 20 cleared, so equality means all 21 keys were
        // read; if point were missing, bit 0x20 would remain and the mask would be 0xffe00020,
        // taking the reflective branch.
        if (mask1 == 0xffe00000.toInt()) {
            // Each non-null local was assigned by its branch or the read threw, so the !!
            // assertions cannot fail here.
            return FixListData(
                id!!,
                roleId!!,
                name!!,
                type!!,
                firstMessage,
                point!!,
                avatar,
                personality,
                isVip!!,
                cardNum!!,
                avatarDetail,
                collectNum!!,
                userId!!,
                scenario,
                gender!!,
                isCollect!!,
                intimacyValue!!,
                backgroundImg,
                coverImage,
                userInfo,
                tagList!!,
            )
        } else {
            // Reading the volatile field into a local once keeps a second read from seeing a
            // different value.
            val localConstructor: Constructor<FixListData>? = constructorCache
            val constructor: Constructor<FixListData> = if (localConstructor == null) {
                // Looks up Kotlin's synthetic constructor: the 21 field types, then an Int bitmask
                // of parameters to default, then a DefaultConstructorMarker slot; Int::class.java
                // and Boolean::class.java resolve to primitive int and boolean, which matches that
                // signature.
                val newConstructor: Constructor<FixListData> =
                    FixListData::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
                            String::class.java, Int::class.java, String::class.java, Int::class.java,
                            AvatarBean::class.java, String::class.java, Int::class.java,
                            Int::class.java, String::class.java, Int::class.java, Int::class.java,
                            String::class.java, Int::class.java, Boolean::class.java,
                            Int::class.java, String::class.java, CoverImageBean::class.java,
                            UserInfoBean::class.java, List::class.java, Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorCache = newConstructor
                newConstructor
            } else {
                localConstructor
            }

            // Passes mask1 as the defaults bitmask and null for the marker; each parameter whose
            // bit is still set gets its default, and the rest receive the decoded values.
            return constructor.newInstance(
                id,
                roleId,
                name,
                type,
                firstMessage,
                point,
                avatar,
                personality,
                isVip,
                cardNum,
                avatarDetail,
                collectNum,
                userId,
                scenario,
                gender,
                isCollect,
                intimacyValue,
                backgroundImg,
                coverImage,
                userInfo,
                tagList,
                mask1,
                null,
            )
        }
    }

    /**
     * Null input throws instead of writing JSON null; nullSafe() wraps this adapter to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: FixListData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written in the same order as options, and nullable ones are passed
        // straight to their delegates.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("role_id")
        intAdapter.toJson(writer, value_.role_id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("type")
        intAdapter.toJson(writer, value_.type)

        writer.name("first_message")
        nullableStringAdapter.toJson(writer, value_.first_message)

        writer.name("point")
        intAdapter.toJson(writer, value_.point)

        writer.name("avatar")
        avatarAdapter.toJson(writer, value_.avatar)

        writer.name("personality")
        nullableStringAdapter.toJson(writer, value_.personality)

        writer.name("is_vip")
        intAdapter.toJson(writer, value_.is_vip)

        writer.name("card_num")
        intAdapter.toJson(writer, value_.card_num)

        writer.name("avatar_detail")
        nullableStringAdapter.toJson(writer, value_.avatar_detail)

        writer.name("collect_num")
        intAdapter.toJson(writer, value_.collect_num)

        writer.name("user_id")
        intAdapter.toJson(writer, value_.user_id)

        writer.name("scenario")
        nullableStringAdapter.toJson(writer, value_.scenario)

        writer.name("gender")
        intAdapter.toJson(writer, value_.gender)

        writer.name("is_collect")
        booleanAdapter.toJson(writer, value_.is_collect)

        writer.name("intimacy_value")
        intAdapter.toJson(writer, value_.intimacy_value)

        writer.name("background_img")
        nullableStringAdapter.toJson(writer, value_.background_img)

        writer.name("cover_image")
        coverImageAdapter.toJson(writer, value_.cover_image)

        writer.name("user_info")
        userInfoAdapter.toJson(writer, value_.user_info)

        writer.name("tag_list")
        tagListAdapter.toJson(writer, value_.tag_list)

        writer.endObject()
    }

    /**
     * Capacity 33 is the exact length of "GeneratedJsonAdapter(FixListData)": 21 + 11 + 1
     * characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FixListData").append(')') }
}
