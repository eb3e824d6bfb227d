/*
 * Maps LastChatBean.InfoBean to and from a flat JSON object of thirteen keys: five read as Int and
 * eight as String, through two adapters shared by type. fromJson accepts the keys in any order,
 * skips unknown ones, rejects a JSON null for every key, and tracks which keys were present in a
 * bit mask. If all thirteen arrived it calls the primary constructor; otherwise it reflectively
 * calls the Kotlin defaults constructor, cached in constructorRef, and passes the mask so that
 * absent properties take the class's defaults. toJson emits all thirteen keys in the fixed options
 * order.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LastChatBean_InfoBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LastChatBean.InfoBean>() {
  /**
   * Positions 0 to 12 are the selectName results handled in fromJson, and position n also clears
   * mask bit 1 shl n; this list, the when branches and the constructor argument order must change
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "role_id", "question",
      "reply", "cost", "model_type", "id", "card_id", "type", "status", "c_time", "u_time", "bot_id")

  /**
   * Shared by user_id, model_type, card_id, type and status.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "user_id")

  /**
   * Shared by all eight String keys, including id, c_time and u_time.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "role_id")

  /**
   * Filled the first time an object with a missing key is read; concurrent first reads may each
   * look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<LastChatBean.InfoBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(LastChatBean.InfoBean)"

  override fun fromJson(reader: JsonReader): LastChatBean.InfoBean {
    var userId: Int = 0
    var modelType: Int = 0
    var cardId: Int = 0
    var type: Int = 0
    var status: Int = 0
    var roleId: String? = null
    var question: String? = null
    var reply: String? = null
    var cost: String? = null
    var id: String? = null
    var cTime: String? = null
    var uTime: String? = null
    var botId: String? = null
    // Every bit starts set. A present key clears bit n for its options index n, so after the loop
    // a set bit marks a key that never appeared; a duplicate key keeps the later value.
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // user_id
          userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id", "user_id",
              reader)
          `mask0` = `mask0` and 0xfffffffe.toInt()
        }
        1 -> {
          // role_id
          roleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role_id", "role_id",
              reader)
          `mask0` = `mask0` and 0xfffffffd.toInt()
        }
        2 -> {
          // question
          question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question",
              "question", reader)
          `mask0` = `mask0` and 0xfffffffb.toInt()
        }
        3 -> {
          // reply
          reply = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reply", "reply",
              reader)
          `mask0` = `mask0` and 0xfffffff7.toInt()
        }
        4 -> {
          // cost
          cost = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cost", "cost", reader)
          `mask0` = `mask0` and 0xffffffef.toInt()
        }
        5 -> {
          // model_type
          modelType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model_type",
              "model_type", reader)
          `mask0` = `mask0` and 0xffffffdf.toInt()
        }
        6 -> {
          // id
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          `mask0` = `mask0` and 0xffffffbf.toInt()
        }
        7 -> {
          // card_id
          cardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("card_id", "card_id",
              reader)
          `mask0` = `mask0` and 0xffffff7f.toInt()
        }
        8 -> {
          // type
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          `mask0` = `mask0` and 0xfffffeff.toInt()
        }
        9 -> {
          // status
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          `mask0` = `mask0` and 0xfffffdff.toInt()
        }
        10 -> {
          // c_time
          cTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_time", "c_time",
              reader)
          `mask0` = `mask0` and 0xfffffbff.toInt()
        }
        11 -> {
          // u_time
          uTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("u_time", "u_time",
              reader)
          `mask0` = `mask0` and 0xfffff7ff.toInt()
        }
        12 -> {
          // bot_id
          botId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bot_id", "bot_id",
              reader)
          // bot_id is the last key, at bit 12; 0xffffefff is -1 with only that bit cleared.
          `mask0` = `mask0` and 0xffffefff.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xFFFFE000 has bits 0 to 12 cleared, so it matches only when every key appeared. Every
    // String branch throws on null, so a String variable is non-null whenever its bit is cleared,
    // and the as String casts below cannot fail. Example: {"user_id":1,"bot_id":"b"} ends with the
    // mask at 0xFFFFEFFE and takes the reflective branch.
    return if (`mask0` == 0xFFFFE000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      LastChatBean.InfoBean(
        user_id = userId,
        role_id = roleId as String,
        question = question as String,
        reply = reply as String,
        cost = cost as String,
        model_type = modelType,
        id = id as String,
        card_id = cardId,
        type = type,
        status = status,
        c_time = cTime as String,
        u_time = uTime as String,
        bot_id = botId as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LastChatBean.InfoBean> = this.constructorRef ?:
          LastChatBean.InfoBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absent String properties reach the constructor as null and absent Int properties as 0; the
      // defaults constructor replaces each one with its declared default because its mask bit is
      // still set. The arguments follow the constructor's parameter order, then the mask, then
      // null for the marker, matching the types given to getDeclaredConstructor above.
      localConstructor.newInstance(
          userId,
          roleId,
          question,
          reply,
          cost,
          modelType,
          id,
          cardId,
          type,
          status,
          cTime,
          uTime,
          botId,
          `mask0`,
          null
      )
    }
  }

  /**
   * A null bean throws instead of writing JSON null. Otherwise all thirteen keys are written on
   * every call, in the options order, with no key left out.
   */
  override fun toJson(writer: JsonWriter, value_: LastChatBean.InfoBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    intAdapter.toJson(writer, value_.user_id)
    writer.name("role_id")
    stringAdapter.toJson(writer, value_.role_id)
    writer.name("question")
    stringAdapter.toJson(writer, value_.question)
    writer.name("reply")
    stringAdapter.toJson(writer, value_.reply)
    writer.name("cost")
    stringAdapter.toJson(writer, value_.cost)
    writer.name("model_type")
    intAdapter.toJson(writer, value_.model_type)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("card_id")
    intAdapter.toJson(writer, value_.card_id)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("c_time")
    stringAdapter.toJson(writer, value_.c_time)
    writer.name("u_time")
    stringAdapter.toJson(writer, value_.u_time)
    writer.name("bot_id")
    stringAdapter.toJson(writer, value_.bot_id)
    writer.endObject()
  }
}
