/*
 * Reads and writes ShareInfoEntity as JSON. fromJson walks the object's keys, and each key found
 * in options is decoded by the shared Int or String adapter and clears one of six mask bits. When
 * every bit is cleared, the ordinary constructor gets all six values. Otherwise the Kotlin
 * defaults constructor receives the mask and fills the properties that were missing. toJson writes
 * all six properties back in a fixed order.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShareInfoEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ShareInfoEntity>() {

    /**
     * Positions 0 to 5 here are the branch numbers in fromJson's when, so both must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status", "lang", "invite_uid", "invite_code", "invite_user_code", "share_content")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "status")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "lang")

    /**
     * Looked up on the first partial object and reused afterwards; Volatile publishes it to other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<ShareInfoEntity>? = null
    override fun fromJson(reader: JsonReader): ShareInfoEntity {
        // Each set bit marks a property that was not read; the synthetic constructor fills in its default.
        var mask: Int = -1
        // A placeholder only: if status is absent, its mask bit stays set and the constructor
        // ignores this 0.
        var status: Int? = 0
        var lang: String? = null
        var invite_uid: Int? = 0
        var invite_code: String? = null
        var invite_user_code: String? = null
        var share_content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any property throws a JsonDataException naming it; a
                    // duplicate key simply overwrites the earlier value.
                    status = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    lang = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lang", "lang", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    invite_uid = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invite_uid", "invite_uid", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    invite_code = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invite_code", "invite_code", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    invite_user_code = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invite_user_code", "invite_user_code", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    share_content = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("share_content", "share_content", reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // Six cleared low bits leave 0xffffffc0. If only status and lang arrive, the mask is
        // 0xfffffffc, so bits 2 to 5 stay set and invite_uid becomes 0 while the three strings
        // become "".
        return if (mask == 0xffffffc0.toInt()) {
            ShareInfoEntity(status!!, lang!!, invite_uid!!, invite_code!!, invite_user_code!!, share_content!!)
        } else {
            (constructorRef ?:
            ShareInfoEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also{ constructorRef = it })
        .newInstance(status, lang, invite_uid, invite_code, invite_user_code, share_content, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ShareInfoEntity?) {
        // Null input is rejected; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        this.intAdapter.toJson(writer, value.status)
        writer.name("lang")
        this.stringAdapter.toJson(writer, value.lang)
        writer.name("invite_uid")
        this.intAdapter.toJson(writer, value.invite_uid)
        writer.name("invite_code")
        this.stringAdapter.toJson(writer, value.invite_code)
        writer.name("invite_user_code")
        this.stringAdapter.toJson(writer, value.invite_user_code)
        writer.name("share_content")
        this.stringAdapter.toJson(writer, value.share_content)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ShareInfoEntity)"
    }
}
