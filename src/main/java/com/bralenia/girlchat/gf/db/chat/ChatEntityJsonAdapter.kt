/*
 * Converts ChatEntity to and from a JSON object with Moshi, using 21 fixed keys. fromJson matches
 * each key to its index in options and reads the value with one of three shared adapters. It
 * rejects JSON nulls and clears one bit of mask0 for each key it finds. The mask then picks the
 * direct constructor when every key appeared. Otherwise it makes a reflective call to the
 * synthetic defaults constructor, which fills missing keys with Kotlin defaults; that constructor
 * is looked up once and kept in constructorCache. toJson writes every property under the same key
 * names that fromJson reads.
 */
package com.bralenia.girlchat.gf.db.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Requests its three value adapters from the given Moshi instance once, at construction, and
 * reuses them on every read and write.
 */
class ChatEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatEntity>() {

    /**
     * The position of each name is both the index selectName returns and the mask0 bit that key
     * clears, so entry i pairs with case i and bit i. Reordering or inserting a name shifts every
     * case and bit after it, and the constructor argument order must stay in step.
     */
    private val options = JsonReader.Options.of("id", "user_id", "role_id", "question", "reply",
        "cost", "c_time", "u_time", "status", "type", "card_id", "bot_id", "unlock",
        "intimacy_value", "point", "scenario_id", "isShowMenu", "trans", "isLoading",
        "isSendError", "surplus")

    /**
     * Shared by every Int property below, whatever key is being read, not only id.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(),
        "id")

    /**
     * Shared by every String property: question, reply, c_time, u_time, bot_id and trans.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
        "question")

    /**
     * Shared by every Boolean property: unlock, isShowMenu, isLoading and isSendError.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "unlock")

    /**
     * Reads one JSON object whose keys may come in any order; a repeated key keeps its last value.
     * The starting values of the locals below only fill argument slots. A key that never appears
     * keeps its bit set, and the synthetic constructor then ignores that slot and uses the
     * property's Kotlin default.
     */
    override fun fromJson(reader: JsonReader): ChatEntity {
        var id: Int? = 0
        var user_id: Int? = 0
        var role_id: Int? = 0
        var question: String? = null
        var reply: String? = null
        var cost: Int? = 0
        var c_time: String? = null
        var u_time: String? = null
        var status: Int? = 0
        var type: Int? = 0
        var cardId: Int? = 0
        var botId: String? = null
        var unlock: Boolean? = false
        var intimacyValue: Int? = 0
        var point: Int? = 0
        var scenarioId: Int? = 0
        var isShowMenu: Boolean? = false
        var trans: String? = null
        var isLoading: Boolean? = false
        var isSendError: Boolean? = false
        var surplus: Int? = 0
        // Starts with all 32 bits set; bit i stays 1 until key i of options is read. Reading only
        // id and question clears bits 0 and 3, leaving 0xfffffff6.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the matched key's index in options, or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // A JSON null ends parsing with an error naming both the property and the JSON
                    // key, so a null never reaches a non-null constructor parameter.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    // Clears bit 0 to mark id as supplied; each later case clears the next bit up
                    // in the same way.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    user_id = intAdapter.fromJson(reader)
                    if (user_id == null) {
                        throw Util.unexpectedNull("user_id", "user_id",
                            reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    role_id = intAdapter.fromJson(reader)
                    if (role_id == null) {
                        throw Util.unexpectedNull("role_id", "role_id",
                            reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    question = stringAdapter.fromJson(reader)
                    if (question == null) {
                        throw Util.unexpectedNull("question", "question",
                            reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    reply = stringAdapter.fromJson(reader)
                    if (reply == null) {
                        throw Util.unexpectedNull("reply", "reply", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    cost = intAdapter.fromJson(reader)
                    if (cost == null) {
                        throw Util.unexpectedNull("cost", "cost", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    c_time = stringAdapter.fromJson(reader)
                    if (c_time == null) {
                        throw Util.unexpectedNull("c_time", "c_time",
                            reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    u_time = stringAdapter.fromJson(reader)
                    if (u_time == null) {
                        throw Util.unexpectedNull("u_time", "u_time",
                            reader)
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status",
                            reader)
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type",
                            reader)
                    }
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                // From here on the local names drop the underscore, but the JSON key and the
                // constructor parameter still use card_id.
                10 -> {
                    cardId = intAdapter.fromJson(reader)
                    if (cardId == null) {
                        throw Util.unexpectedNull("card_id", "card_id",
                            reader)
                    }
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    botId = stringAdapter.fromJson(reader)
                    if (botId == null) {
                        throw Util.unexpectedNull("bot_id", "bot_id",
                            reader)
                    }
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    unlock = booleanAdapter.fromJson(reader)
                    if (unlock == null) {
                        throw Util.unexpectedNull("unlock", "unlock",
                            reader)
                    }
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    intimacyValue = intAdapter.fromJson(reader)
                    if (intimacyValue == null) {
                        throw Util.unexpectedNull("intimacy_value",
                            "intimacy_value", reader)
                    }
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    point = intAdapter.fromJson(reader)
                    if (point == null) {
                        throw Util.unexpectedNull("point", "point",
                            reader)
                    }
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    scenarioId = intAdapter.fromJson(reader)
                    if (scenarioId == null) {
                        throw Util.unexpectedNull("scenario_id",
                            "scenario_id", reader)
                    }
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    isShowMenu = booleanAdapter.fromJson(reader)
                    if (isShowMenu == null) {
                        throw Util.unexpectedNull("isShowMenu",
                            "isShowMenu", reader)
                    }
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    trans = stringAdapter.fromJson(reader)
                    if (trans == null) {
                        throw Util.unexpectedNull("trans", "trans",
                            reader)
                    }
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                18 -> {
                    isLoading = booleanAdapter.fromJson(reader)
                    if (isLoading == null) {
                        throw Util.unexpectedNull("isLoading", "isLoading",
                            reader)
                    }
                    mask0 = mask0 and 0xfffbffff.toInt()
                }

                19 -> {
                    isSendError = booleanAdapter.fromJson(reader)
                    if (isSendError == null) {
                        throw Util.unexpectedNull("isSendError",
                            "isSendError", reader)
                    }
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }

                20 -> {
                    surplus = intAdapter.fromJson(reader)
                    if (surplus == null) {
                        throw Util.unexpectedNull("surplus", "surplus",
                            reader)
                    }
                    // Bit 20 is the last one used, so bits 21 to 31 are never cleared by any key.
                    mask0 = mask0 and 0xffefffff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next selectName would
                    // meet the unknown value where it expects a name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object for whatever the caller
        // reads next.
        reader.endObject()
        // Equals 0xffe00000 only when all 21 low bits were cleared, meaning every key was present.
        // The casts below then cannot meet a missing value. For example, a single absent surplus
        // leaves bit 20 set and sends the read to the reflective branch.
        if (mask0 == 0xffe00000.toInt()) {
            // All parameters with reflection defaults are present.
            return ChatEntity(
                id = id as Int,
                user_id = user_id as Int,
                role_id = role_id as Int,
                question = question as String,
                reply = reply as String,
                cost = cost as Int,
                c_time = c_time as String,
                u_time = u_time as String,
                status = status as Int,
                type = type as Int,
                card_id = cardId as Int,
                bot_id = botId as String,
                unlock = unlock as Boolean,
                intimacy_value = intimacyValue as Int,
                point = point as Int,
                scenario_id = scenarioId as Int,
                isShowMenu = isShowMenu as Boolean,
                trans = trans as String,
                isLoading = isLoading as Boolean,
                isSendError = isSendError as Boolean,
                surplus = surplus as Int
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<ChatEntity> = this.constructorCache
                ?: ChatEntity::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = it }
            // The looked-up signature is the 21 property types, then one extra int for the mask,
            // then the marker type. It is stored in constructorCache so later calls skip that
            // lookup. The arguments follow the same order: mask0, so each still-set bit selects
            // the default for its parameter, then null in the marker slot. An exception thrown
            // inside the constructor arrives wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                id,
                user_id,
                role_id,
                question,
                reply,
                cost,
                c_time,
                u_time,
                status,
                type,
                cardId,
                botId,
                unlock,
                intimacyValue,
                point,
                scenarioId,
                isShowMenu,
                trans,
                isLoading,
                isSendError,
                surplus,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all 21 keys every time, in options order, under the names fromJson reads. Output read
     * back by this adapter therefore clears every bit and takes the direct constructor path.
     */
    override fun toJson(writer: JsonWriter, value: ChatEntity?) {
        // A null entity is refused rather than written as JSON null; wrapping this adapter with
        // nullSafe() is the way to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("user_id")
        intAdapter.toJson(writer, value.user_id)
        writer.name("role_id")
        intAdapter.toJson(writer, value.role_id)
        writer.name("question")
        stringAdapter.toJson(writer, value.question)
        writer.name("reply")
        stringAdapter.toJson(writer, value.reply)
        writer.name("cost")
        intAdapter.toJson(writer, value.cost)
        writer.name("c_time")
        stringAdapter.toJson(writer, value.c_time)
        writer.name("u_time")
        stringAdapter.toJson(writer, value.u_time)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("card_id")
        intAdapter.toJson(writer, value.card_id)
        writer.name("bot_id")
        stringAdapter.toJson(writer, value.bot_id)
        writer.name("unlock")
        booleanAdapter.toJson(writer, value.unlock)
        writer.name("intimacy_value")
        intAdapter.toJson(writer, value.intimacy_value)
        writer.name("point")
        intAdapter.toJson(writer, value.point)
        writer.name("scenario_id")
        intAdapter.toJson(writer, value.scenario_id)
        writer.name("isShowMenu")
        booleanAdapter.toJson(writer, value.isShowMenu)
        writer.name("trans")
        stringAdapter.toJson(writer, value.trans)
        writer.name("isLoading")
        booleanAdapter.toJson(writer, value.isLoading)
        writer.name("isSendError")
        booleanAdapter.toJson(writer, value.isSendError)
        writer.name("surplus")
        intAdapter.toJson(writer, value.surplus)
        writer.endObject()
    }

    /**
     * Identifies this adapter by the entity type it handles when the adapter is printed.
     */
    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(ChatEntity)") }

    /**
     * Volatile so a constructor stored by one thread is seen by others. Two threads that both find
     * it null each do the lookup and store a constructor for the same signature.
     */
    @Volatile
    private var constructorCache: Constructor<ChatEntity>? = null
}
