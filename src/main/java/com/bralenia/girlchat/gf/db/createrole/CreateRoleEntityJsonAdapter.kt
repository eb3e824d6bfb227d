/*
 * Converts CreateRoleEntity to and from a JSON object with twenty fixed keys. Reading matches each
 * key against the options table and decodes its value with one of six shared delegate adapters. It
 * also clears one mask bit per key seen, and the mask then chooses between the plain constructor
 * and the Kotlin defaults constructor, which is looked up by reflection once and cached. Writing
 * emits every property under the same keys. Key names, the options order, the when-branch indexes,
 * the mask bits and the constructor parameter order must all stay in step.
 */
package com.bralenia.girlchat.gf.db.createrole

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.bralenia.girlchat.gf.bean.l.PhotoEntity
import com.bralenia.girlchat.gf.bean.l.ScCreateEntity
import java.lang.reflect.Constructor

@Suppress("PropertyName", "DEPRECATION")
class CreateRoleEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CreateRoleEntity>() {
    /**
     * selectName returns a key's position in this list, so 0 is "id" and 19 is "msg". Adding or
     * reordering keys means renumbering the branches and mask constants in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "user_id", "change_id", "bot_id", "name", "head_uri", "gender", "type",
        "isNsfw", "is_public", "introduction", "keywords", "character_description",
        "scenario", "first_message", "dialogue_style", "photos", "scenarioList",
        "status", "msg"
    )
    /**
     * One delegate per value type is shared by every property of that type; the last argument is
     * only a label for error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isNsfw")
    /**
     * Types.newParameterizedType builds the full List type so Moshi resolves an adapter for the
     * element type.
     */
    private val stringListAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "keywords")
    private val photoListAdapter = moshi.adapter<List<PhotoEntity>>(Types.newParameterizedType(List::class.java, PhotoEntity::class.java), emptySet(), "photos")
    private val scCreateListAdapter = moshi.adapter<List<ScCreateEntity>>(Types.newParameterizedType(List::class.java, ScCreateEntity::class.java), emptySet(), "scenarioList")

    @Volatile
    private var constructorRef: Constructor<CreateRoleEntity>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): CreateRoleEntity {
        // These starting values are placeholders only: for an absent key the mask bit stays set,
        // and the defaults constructor uses the property's declared default instead.
        var id: Int? = 0; var user_id: Int? = 0; var change_id: Int? = 0; var bot_id: Int? = 0
        var name: String? = null; var head_uri: String? = null; var gender: Int? = 0; var type: Int? = 0
        var isNsfw: Boolean? = false; var is_public: Boolean? = false; var introduction: String? = null
        var keywords: List<String>? = null; var character_description: String? = null
        var scenario: String? = null; var first_message: String? = null; var dialogue_style: String? = null
        var photos: List<PhotoEntity>? = null; var scenarioList: List<ScCreateEntity>? = null
        var status: Int? = 0; var msg: String? = null
        // All bits start set, and bit n stands for option n. Each constant -(2^n + 1) equals ~2^n,
        // so -17 = ~16 clears bit 4 for "name".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, a body holding only "id" and "name" ends with mask0 = -1 and -2 and
                // -17 = -18. Bits 0 and 4 are cleared, so the other eighteen properties take
                // defaults.
                0 -> { id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader); mask0 = mask0 and -2 }
                1 -> { user_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id", "user_id", reader); mask0 = mask0 and -3 }
                2 -> { change_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("change_id", "change_id", reader); mask0 = mask0 and -5 }
                3 -> { bot_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bot_id", "bot_id", reader); mask0 = mask0 and -9 }
                4 -> { name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader); mask0 = mask0 and -17 }
                5 -> { head_uri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("head_uri", "head_uri", reader); mask0 = mask0 and -33 }
                6 -> { gender = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender", reader); mask0 = mask0 and -65 }
                7 -> { type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader); mask0 = mask0 and -129 }
                8 -> { isNsfw = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNsfw", "isNsfw", reader); mask0 = mask0 and -257 }
                9 -> { is_public = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_public", "is_public", reader); mask0 = mask0 and -513 }
                10 -> { introduction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("introduction", "introduction", reader); mask0 = mask0 and -1025 }
                11 -> { keywords = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keywords", "keywords", reader); mask0 = mask0 and -2049 }
                12 -> { character_description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("character_description", "character_description", reader); mask0 = mask0 and -4097 }
                13 -> { scenario = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scenario", "scenario", reader); mask0 = mask0 and -8193 }
                14 -> { first_message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("first_message", "first_message", reader); mask0 = mask0 and -16385 }
                15 -> { dialogue_style = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dialogue_style", "dialogue_style", reader); mask0 = mask0 and -32769 }
                16 -> { photos = photoListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photos", "photos", reader); mask0 = mask0 and -65537 }
                17 -> { scenarioList = scCreateListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scenarioList", "scenarioList", reader); mask0 = mask0 and -131073 }
                18 -> { status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader); mask0 = mask0 and -262145 }
                19 -> { msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg", reader); mask0 = mask0 and -524289 }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // Consumes the closing brace so the reader sits after this object when control returns to
        // the caller.
        reader.endObject()
        // -1048576 is -1 with the low twenty bits cleared, which happens only when all twenty keys
        // were read.
        if (mask0 == -1048576) {
            // With every key present the public constructor is called directly, without
            // reflection; the casts only narrow the nullable locals.
            return CreateRoleEntity(id!!, user_id!!, change_id!!, bot_id!!, name as String, head_uri as String, gender!!, type!!, isNsfw!!, is_public!!, introduction as String, keywords as MutableList<String>, character_description as String, scenario as String, first_message as String, dialogue_style as String, photos as MutableList<PhotoEntity>, scenarioList as MutableList<ScCreateEntity>, status!!, msg as String)
        }
        // Otherwise the constructor Kotlin generates for default arguments is used, taking the
        // twenty property types, then an int mask, then the marker type.
        val ctor = constructorRef ?: CreateRoleEntity::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, List::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            List::class.java, List::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // mask0 tells that constructor which parameters to replace with defaults; the trailing
        // null fills the marker slot.
        return ctor.newInstance(id, user_id, change_id, bot_id, name, head_uri, gender, type, isNsfw, is_public, introduction, keywords, character_description, scenario, first_message, dialogue_style, photos, scenarioList, status, msg, mask0, null)
    }

    /**
     * Writes all twenty keys, so output read back by fromJson takes the all-present path at the
     * mask check.
     */
    override fun toJson(writer: JsonWriter, value_: CreateRoleEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, value_.id)
        writer.name("user_id"); intAdapter.toJson(writer, value_.user_id)
        writer.name("change_id"); intAdapter.toJson(writer, value_.change_id)
        writer.name("bot_id"); intAdapter.toJson(writer, value_.bot_id)
        writer.name("name"); stringAdapter.toJson(writer, value_.name)
        writer.name("head_uri"); stringAdapter.toJson(writer, value_.head_uri)
        writer.name("gender"); intAdapter.toJson(writer, value_.gender)
        writer.name("type"); intAdapter.toJson(writer, value_.type)
        writer.name("isNsfw"); booleanAdapter.toJson(writer, value_.isNsfw)
        writer.name("is_public"); booleanAdapter.toJson(writer, value_.is_public)
        writer.name("introduction"); stringAdapter.toJson(writer, value_.introduction)
        writer.name("keywords"); stringListAdapter.toJson(writer, value_.keywords)
        writer.name("character_description"); stringAdapter.toJson(writer, value_.character_description)
        writer.name("scenario"); stringAdapter.toJson(writer, value_.scenario)
        writer.name("first_message"); stringAdapter.toJson(writer, value_.first_message)
        writer.name("dialogue_style"); stringAdapter.toJson(writer, value_.dialogue_style)
        writer.name("photos"); photoListAdapter.toJson(writer, value_.photos)
        writer.name("scenarioList"); scCreateListAdapter.toJson(writer, value_.scenarioList)
        writer.name("status"); intAdapter.toJson(writer, value_.status)
        writer.name("msg"); stringAdapter.toJson(writer, value_.msg)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateRoleEntity)"
}
