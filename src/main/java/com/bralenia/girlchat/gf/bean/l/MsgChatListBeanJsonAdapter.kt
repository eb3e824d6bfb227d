/*
 * Converts one chat-list entry between JSON and MsgChatListBean using Moshi. fromJson matches each
 * of thirteen JSON names against the options table and hands its value to a delegate adapter for
 * that type. It also clears one bit of mask0 for every name it sees. If all thirteen names
 * appeared, it calls the plain constructor; otherwise it calls a reflective constructor, cached in
 * constructorRef, that takes the mask. toJson writes the same thirteen names back in a fixed
 * order.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MsgChatListBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MsgChatListBean>() {
  /**
   * Each name's position in this list is both the index selectName returns and the mask bit
   * fromJson clears for it: "id" is 0 and bit 0, "is_collect" is 12 and bit 12.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "role",
      "c_time", "u_time", "avatar", "personality", "unread_num", "intimacy_value", "last_reply",
      "last_reply_time", "last_reply_time_int", "is_collect")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "name")

  private val avatarAdapter: JsonAdapter<AvatarResult> = moshi.adapter(AvatarResult::class.java,
      setOf(), "avatar")

  /**
   * This String delegate serves only last_reply; fromJson rejects a null from it, whereas the
   * other String properties accept null.
   */
  private val lastReplyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "last_reply")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, setOf(),
      "last_reply_time_int")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      setOf(), "is_collect")

  @Volatile
  private var constructorRef: Constructor<MsgChatListBean>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MsgChatListBean").append(')') }

  override fun fromJson(reader: JsonReader): MsgChatListBean {
    // Primitive properties start at 0, 0L or false rather than null, because newInstance cannot
    // pass null into an int, long or boolean slot. These values only act as placeholders for names
    // that never arrive.
    var id: Int? = 0
    var name: String? = null
    var role: String? = null
    var c_time: String? = null
    var u_time: String? = null
    var avatar: AvatarResult? = null
    var personalidty: String? = null
    var unread_num: Int? = 0
    var intimacy_value: Int? = 0
    var last_reply: String? = null
    var last_reply_time: String? = null
    var last_reply_time_int: Long? = 0L
    var is_collect: Boolean? = false
    // All 32 bits start set, and each recognised name clears its own bit, so any set bit among the
    // low thirteen marks a property that was never read. A name that appears twice just overwrites
    // the variable and clears a bit that is already clear.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          // A JSON null for a non-null property stops parsing with the exception
          // Util.unexpectedNull builds, which names the property and the reader's path.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          role = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          c_time = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          u_time = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          avatar = avatarAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          personalidty = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          unread_num = intAdapter.fromJson(reader)
          if (unread_num == null) {
            throw Util.unexpectedNull("unread_num", "unread_num", reader)
          }
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          intimacy_value = intAdapter.fromJson(reader)
          if (intimacy_value == null) {
            throw Util.unexpectedNull("intimacy_value", "intimacy_value", reader)
          }
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          last_reply = lastReplyAdapter.fromJson(reader)
          if (last_reply == null) {
            throw Util.unexpectedNull("last_reply", "last_reply", reader)
          }
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          last_reply_time = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          last_reply_time_int = longAdapter.fromJson(reader)
          if (last_reply_time_int == null) {
            throw Util.unexpectedNull("last_reply_time_int", "last_reply_time_int", reader)
          }
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          is_collect = booleanAdapter.fromJson(reader)
          if (is_collect == null) {
            throw Util.unexpectedNull("is_collect", "is_collect", reader)
          }
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next property, so
          // extra fields in the payload are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 is -1 with bits 0 to 12 cleared, which is reached only when all thirteen names
    // appeared. Each non-null property passed its null check before its bit was cleared, so the
    // casts below hold. Example: a payload missing only "avatar" leaves bit 5 set, giving
    // 0xffffe020, and the reflective branch runs.
    if (mask0 == 0xffffe000.toInt()) {
      // All parameters are present
      return MsgChatListBean(
        id as Int,
        name,
        role,
        c_time,
        u_time,
        avatar,
        personalidty,
        unread_num as Int,
        intimacy_value as Int,
        last_reply as String,
        last_reply_time,
        last_reply_time_int as Long,
        is_collect as Boolean
      )
    } else {
      // The volatile field is read once into a local, so the null test and the later use see the
      // same value.
      val localConstructor = constructorRef
      return if (localConstructor == null) {
        // This looks up the Kotlin constructor that takes the thirteen properties followed by an
        // Int mask and a marker. For each set mask bit, that constructor ignores the argument
        // passed and uses the parameter's declared default.
        val constructor = MsgChatListBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            AvatarResult::class.java, String::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, String::class.java, String::class.java,
            Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
        // The trailing null fills the marker slot, and mask0 tells the constructor which
        // placeholder arguments to replace.
        constructor.newInstance(
            id,
            name,
            role,
            c_time,
            u_time,
            avatar,
            personalidty,
            unread_num,
            intimacy_value,
            last_reply,
            last_reply_time,
            last_reply_time_int,
            is_collect,
            mask0,
            null
        )
      } else {
        localConstructor.newInstance(
            id,
            name,
            role,
            c_time,
            u_time,
            avatar,
            personalidty,
            unread_num,
            intimacy_value,
            last_reply,
            last_reply_time,
            last_reply_time_int,
            is_collect,
            mask0,
            null
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: MsgChatListBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written under the same name fromJson reads, in the order of the options
    // table, whether or not it held a default.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("role")
    stringAdapter.toJson(writer, value_.role)
    writer.name("c_time")
    stringAdapter.toJson(writer, value_.c_time)
    writer.name("u_time")
    stringAdapter.toJson(writer, value_.u_time)
    writer.name("avatar")
    avatarAdapter.toJson(writer, value_.avatar)
    writer.name("personality")
    stringAdapter.toJson(writer, value_.personalidty)
    writer.name("unread_num")
    intAdapter.toJson(writer, value_.unread_num)
    writer.name("intimacy_value")
    intAdapter.toJson(writer, value_.intimacy_value)
    writer.name("last_reply")
    lastReplyAdapter.toJson(writer, value_.last_reply)
    writer.name("last_reply_time")
    stringAdapter.toJson(writer, value_.last_reply_time)
    writer.name("last_reply_time_int")
    longAdapter.toJson(writer, value_.last_reply_time_int)
    writer.name("is_collect")
    booleanAdapter.toJson(writer, value_.is_collect)
    writer.endObject()
  }
}
