/*
 * Converts BotEntity to and from a JSON object with Moshi, using the snake_case names in options.
 * fromJson reads each name through options, hands the value to one of the shared typed adapters
 * held in the fields, and records in two bit masks which properties appeared. It then either calls
 * BotEntity's constructor directly or calls its default-arguments constructor through reflection.
 * toJson writes every property back in the same order as options. The cached Constructor is the
 * only field that changes after construction.
 */
package com.bralenia.girlchat.gf.db.bot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All delegate adapters are resolved here in the constructor, so the Moshi passed in must already
 * be able to build adapters for AvatarBean, ChatModelBean, UserInfoBean, CoverImageBean, TagBean
 * and ScenarioBean, or construction fails.
 */
class BotEntityJsonAdapter(moshi: Moshi) : JsonAdapter<BotEntity>() {
    /**
     * A name's position is the index selectName returns, the branch number in fromJson and the bit
     * position in the masks. Indices 0 to 31 use mask0 and 32 to 34 use bits 0 to 2 of mask1, so
     * reordering or inserting a name means changing all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key_id", "id", "show_id",
            "user_id", "draft_id", "name", "type", "first_message", "description", "chat_example",
            "scenario", "point", "avatar", "personality", "collect_num", "is_vip", "card_num",
            "gender", "avatar_detail", "really_collect_num", "is_translate", "chat_model",
            "intimacy_value", "is_collect", "background_img", "chat_name", "chat_gender", "chat_dec",
            "user_info", "cover_image", "role", "star", "isCan_get_image", "tag_list",
            "scenario_list")

    /**
     * One String adapter is shared by every string property, not only key_id; the name argument is
     * used only for Moshi's reporting.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "key_id")

    /**
     * Shared by every Int property listed in options.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")

    private val avatarAdapter: JsonAdapter<AvatarBean?> = moshi.adapter(AvatarBean::class.java,
            emptySet(), "avatar")

    private val chatModelAdapter: JsonAdapter<ChatModelBean?> =
            moshi.adapter(ChatModelBean::class.java, emptySet(), "chat_model")

    private val userInfoAdapter: JsonAdapter<UserInfoBean?> = moshi.adapter(UserInfoBean::class.java,
            emptySet(), "user_info")

    private val coverImageAdapter: JsonAdapter<CoverImageBean?> =
            moshi.adapter(CoverImageBean::class.java, emptySet(), "cover_image")

    /**
     * Used only for isCan_get_image, the one Boolean property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isCan_get_image")

    /**
     * Built from a parameterized List<TagBean> type, so each element goes through TagBean's
     * adapter; fromJson accepts a JSON null for the whole list.
     */
    private val tagListAdapter: JsonAdapter<MutableList<TagBean?>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, TagBean::class.java),
            emptySet(), "tag_list")

    private val scenarioListAdapter: JsonAdapter<MutableList<ScenarioBean?>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, ScenarioBean::class.java),
            emptySet(), "scenario_list")

    @Volatile
    private var constructorCache: Constructor<BotEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BotEntity)"

    /**
     * Reads one JSON object. It throws when a non-nullable property holds null, ignores names not
     * in options, and lets any property be absent so that BotEntity supplies its default.
     */
    override fun fromJson(reader: JsonReader): BotEntity {
        // Locals start at placeholders (null, 0, false). A placeholder is only passed for an
        // absent property, whose mask bit stays set, so the default constructor replaces it.
        var keyId: String? = null
        var id = 0
        var show_id = 0
        var user_id = 0
        var draft_id = 0
        var name: String? = null
        var type = 0
        var first_message: String? = null
        var description: String? = null
        var chat_example: String? = null
        var scenario: String? = null
        var point: String? = null
        var avatar: AvatarBean? = null
        var personality: String? = null
        var collect_num = 0
        var is_vip = 0
        var card_num = 0
        var gender = 0
        var avatar_detail: String? = null
        var really_collect_num = 0
        var is_translate = 0
        var chat_model: ChatModelBean? = null
        var intimacy_value = 0
        var is_collect = 0
        var background_img: String? = null
        var chat_name: String? = null
        var chat_gender = 0
        var chat_dec: String? = null
        var user_info: UserInfoBean? = null
        var cover_image: CoverImageBean? = null
        var role: String? = null
        var star = 0
        var isCan_get_image = false
        var tag_list: MutableList<TagBean?>? = null
        var scenario_list: MutableList<ScenarioBean?>? = null
        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1
        // Only bits 0 to 2 are ever cleared, for option indices 32 to 34; the other 29 bits stay
        // set.
        var mask1 = -1
        // The reader throws if the next token is not an object, for example an array or a JSON
        // null.
        reader.beginObject()
        while (reader.hasNext()) {
            // For a duplicate name, the later value overwrites the earlier one and the bit is
            // already clear, so the last occurrence wins.
            when (reader.selectName(this.options)) {
                0 -> {
                    // A null for a non-nullable property is rejected at once with an exception
                    // naming the property and the reader path, rather than being left for the
                    // constructor.
                    keyId = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("key_id", "key_id", reader)
                    // Each case clears the bit equal to its index; for example, index 5 (name)
                    // clears 0x20 and index 12 (avatar) clears 0x1000.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    id = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    show_id = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("show_id", "show_id", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    user_id = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("user_id", "user_id", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    draft_id = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("draft_id", "draft_id", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    type = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    first_message = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("first_message", "first_message", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    description = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    chat_example = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("chat_example", "chat_example", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    scenario = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("scenario", "scenario", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    point = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("point", "point", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    // avatar, chat_model, user_info, cover_image, tag_list and scenario_list take
                    // a JSON null without throwing. The bit is still cleared, so an explicit null
                    // overrides the constructor default.
                    avatar = this.avatarAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    personality = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("personality", "personality", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    collect_num = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("collect_num", "collect_num", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    is_vip = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("is_vip", "is_vip", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    card_num = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("card_num", "card_num", reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    gender = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("gender", "gender", reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    avatar_detail = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("avatar_detail", "avatar_detail", reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    really_collect_num = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("really_collect_num", "really_collect_num",
                                    reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    is_translate = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("is_translate", "is_translate", reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    chat_model = this.chatModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    intimacy_value = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("intimacy_value", "intimacy_value", reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    is_collect = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("is_collect", "is_collect", reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    background_img = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("background_img", "background_img", reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    chat_name = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("chat_name", "chat_name", reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    chat_gender = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("chat_gender", "chat_gender", reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    chat_dec = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("chat_dec", "chat_dec", reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    user_info = this.userInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    cover_image = this.coverImageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    role = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("role", "role", reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    star = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("star", "star", reader)
                    // 0x80000000 does not fit in an Int, so Kotlin types it as a Long. toInt()
                    // gives Int.MIN_VALUE, whose inv() is 0x7FFFFFFF, clearing only bit 31.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                32 -> {
                    isCan_get_image = this.booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isCan_get_image", "isCan_get_image", reader)
                    // Option indices from 32 continue in mask1, starting again at bit 0.
                    mask1 = mask1 and 0x1.inv()
                }
                33 -> {
                    tag_list = this.tagListAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2.inv()
                }
                34 -> {
                    scenario_list = this.scenarioListAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4.inv()
                }
                -1 -> {
                    // selectName returns -1 for a name outside options without consuming it, so
                    // the name and then its whole value are skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for whatever
        // reads next.
        reader.endObject()
        // The direct path is taken only when every property was present. mask0 becomes 0 once all
        // 32 bits are cleared, and mask1 becomes -8 (every bit set except 0x7) once bits 0 to 2
        // are cleared. For example, JSON missing only star leaves mask0 = 0x80000000, so the
        // reflective path runs and star gets its default. JSON missing only tag_list leaves mask1
        // = -6.
        if (mask0 == 0 && mask1 == -8) {
            // The String casts only drop nullability: on this path each such local was assigned a
            // non-null value before its bit was cleared. The list casts change only the static
            // type.
            return BotEntity(keyId as String,
                    id, show_id, user_id, draft_id,
                    name as String,
                    type,
                    first_message as String,
                    description as String,
                    chat_example as String,
                    scenario as String,
                    point as String,
                    avatar,
                    personality as String,
                    collect_num, is_vip, card_num, gender,
                    avatar_detail as String,
                    really_collect_num, is_translate, chat_model, intimacy_value, is_collect,
                    background_img as String,
                    chat_name as String,
                    chat_gender,
                    chat_dec as String,
                    user_info, cover_image,
                    role as String,
                    star, isCan_get_image, tag_list as List<TagBean>?, scenario_list as List<ScenarioBean>?)
        } else {
            // The field is read once into a local so the null test and the call use the same
            // reference even if another thread stores the field meanwhile.
            val constructorLocal = this.constructorCache
            if (constructorLocal == null) {
                // The parameter list is every BotEntity property in declaration order, then two
                // Int masks and the DefaultConstructorMarker, which is the shape Kotlin gives a
                // constructor with default arguments. Any change to BotEntity's parameters
                // requires changing this list to match.
                val localFail: Constructor<BotEntity> =
                    BotEntity::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    AvatarBean::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    ChatModelBean::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
                    UserInfoBean::class.java, CoverImageBean::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, MutableList::class.java,
                    MutableList::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Concurrent first reads may each do the lookup and store a constructor for the
                // same signature, and the last write stands.
                this.constructorCache = localFail
                // mask0 and mask1 are passed as the default bitmasks. A set bit tells the
                // constructor to ignore the passed placeholder and use that parameter's default
                // instead. The trailing null fills the marker slot.
                return localFail.newInstance(keyId,
                        id, show_id, user_id, draft_id, name,
                        type, first_message,
                        description,
                        chat_example,
                        scenario,
                        point,
                        avatar, personality,
                        collect_num, is_vip, card_num, gender,
                        avatar_detail,
                        really_collect_num, is_translate, chat_model, intimacy_value, is_collect,
                        background_img,
                        chat_name,
                        chat_gender, chat_dec,
                        user_info, cover_image, role,
                        star, isCan_get_image, tag_list, scenario_list,
                        mask0, mask1, null)
            }

            // This is the same argument list as the first-time call, made against the cached
            // constructor.
            return constructorLocal.newInstance(keyId,
                    id, show_id, user_id, draft_id, name,
                    type, first_message,
                    description,
                    chat_example,
                    scenario,
                    point,
                    avatar, personality,
                    collect_num, is_vip, card_num, gender,
                    avatar_detail,
                    really_collect_num, is_translate, chat_model, intimacy_value, is_collect,
                    background_img,
                    chat_name,
                    chat_gender, chat_dec,
                    user_info, cover_image, role,
                    star, isCan_get_image, tag_list, scenario_list,
                    mask0, mask1, null)
        }
    }

    /**
     * Writes every property, nullable ones included, under names identical to options so fromJson
     * can read the output back. A property that was defaulted on read is written like any other
     * value.
     */
    override fun toJson(writer: JsonWriter, value_: BotEntity?) {
        // Guard against passing a null value_
        val value_entity = value_ ?: throw NullPointerException("value_ was null! " +
                "Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("key_id")
        this.stringAdapter.toJson(writer, value_entity.key_id)
        writer.name("id")
        this.intAdapter.toJson(writer, value_entity.id)
        writer.name("show_id")
        this.intAdapter.toJson(writer, value_entity.show_id)
        writer.name("user_id")
        this.intAdapter.toJson(writer, value_entity.user_id)
        writer.name("draft_id")
        this.intAdapter.toJson(writer, value_entity.draft_id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_entity.name)
        writer.name("type")
        this.intAdapter.toJson(writer, value_entity.type)
        writer.name("first_message")
        this.stringAdapter.toJson(writer, value_entity.first_message)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_entity.description)
        writer.name("chat_example")
        this.stringAdapter.toJson(writer, value_entity.chat_example)
        writer.name("scenario")
        this.stringAdapter.toJson(writer, value_entity.scenario)
        writer.name("point")
        this.stringAdapter.toJson(writer, value_entity.point)
        writer.name("avatar")
        this.avatarAdapter.toJson(writer, value_entity.avatar)
        writer.name("personality")
        this.stringAdapter.toJson(writer, value_entity.personality)
        writer.name("collect_num")
        this.intAdapter.toJson(writer, value_entity.collect_num)
        writer.name("is_vip")
        this.intAdapter.toJson(writer, value_entity.is_vip)
        writer.name("card_num")
        this.intAdapter.toJson(writer, value_entity.card_num)
        writer.name("gender")
        this.intAdapter.toJson(writer, value_entity.gender)
        writer.name("avatar_detail")
        this.stringAdapter.toJson(writer, value_entity.avatar_detail)
        writer.name("really_collect_num")
        this.intAdapter.toJson(writer, value_entity.really_collect_num)
        writer.name("is_translate")
        this.intAdapter.toJson(writer, value_entity.is_translate)
        writer.name("chat_model")
        this.chatModelAdapter.toJson(writer, value_entity.chat_model)
        writer.name("intimacy_value")
        this.intAdapter.toJson(writer, value_entity.intimacy_value)
        writer.name("is_collect")
        this.intAdapter.toJson(writer, value_entity.is_collect)
        writer.name("background_img")
        this.stringAdapter.toJson(writer, value_entity.background_img)
        writer.name("chat_name")
        this.stringAdapter.toJson(writer, value_entity.chat_name)
        writer.name("chat_gender")
        this.intAdapter.toJson(writer, value_entity.chat_gender)
        writer.name("chat_dec")
        this.stringAdapter.toJson(writer, value_entity.chat_dec)
        writer.name("user_info")
        this.userInfoAdapter.toJson(writer, value_entity.user_info)
        writer.name("cover_image")
        this.coverImageAdapter.toJson(writer, value_entity.cover_image)
        writer.name("role")
        this.stringAdapter.toJson(writer, value_entity.role)
        writer.name("star")
        this.intAdapter.toJson(writer, value_entity.star)
        writer.name("isCan_get_image")
        this.booleanAdapter.toJson(writer, value_entity.isCan_get_image)
        writer.name("tag_list")
        // The casts from List to MutableList only satisfy the adapter's declared type. On the JVM
        // both are java.util.List, so nothing is copied and mutability is not checked.
        this.tagListAdapter.toJson(writer, value_entity.tag_list as MutableList<TagBean?>?)
        writer.name("scenario_list")
        this.scenarioListAdapter.toJson(writer, value_entity.scenario_list as MutableList<ScenarioBean?>?)
        // Closes the object opened by beginObject; the writer requires each begin to be matched by
        // an end.
        writer.endObject()
    }
}
