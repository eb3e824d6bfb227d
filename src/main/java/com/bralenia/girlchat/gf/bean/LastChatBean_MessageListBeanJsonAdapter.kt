/*
 * Maps LastChatBean.MessageListBean to and from a JSON object of nine keys: five Int, three String
 * and one Boolean, each read through an adapter shared by type. fromJson takes the keys in any
 * order, skips unknown ones and throws on a JSON null for any key. It records present keys in a
 * bit mask, then calls the primary constructor when all nine arrived, or otherwise the reflective
 * defaults constructor cached in constructorRef. toJson writes the nine keys back in the options
 * order.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LastChatBean_MessageListBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LastChatBean.MessageListBean>() {
  /**
   * The index of each name is its selectName result and its mask bit, from user_id at bit 0 to
   * point at bit 8; the when branches and the constructor arguments rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "bot_id", "card_id",
      "reply", "type", "unlock", "id", "intimacy_value", "point")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "user_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "bot_id")

  /**
   * Only unlock uses this adapter.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "unlock")

  /**
   * Cached after the first reflective lookup, so later partial reads skip getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<LastChatBean.MessageListBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(LastChatBean.MessageListBean)"

  override fun fromJson(reader: JsonReader): LastChatBean.MessageListBean {
    var userId: Int = 0
    var cardId: Int = 0
    var type: Int = 0
    var intimacyValue: Int = 0
    var point: Int = 0
    var botId: String? = null
    var reply: String? = null
    var unlock: Boolean = false
    var id: String? = null
    // Every bit starts set and each present key clears its own bit, so bits still set after the
    // loop mark the keys that were absent.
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
          // bot_id
          botId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bot_id", "bot_id",
              reader)
          `mask0` = `mask0` and 0xfffffffd.toInt()
        }
        2 -> {
          // card_id
          cardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("card_id", "card_id",
              reader)
          `mask0` = `mask0` and 0xfffffffb.toInt()
        }
        3 -> {
          // reply
          reply = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reply", "reply",
              reader)
          `mask0` = `mask0` and 0xfffffff7.toInt()
        }
        4 -> {
          // type
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          `mask0` = `mask0` and 0xffffffef.toInt()
        }
        5 -> {
          // unlock
          unlock = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unlock", "unlock",
              reader)
          `mask0` = `mask0` and 0xffffffdf.toInt()
        }
        6 -> {
          // id
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          `mask0` = `mask0` and 0xffffffbf.toInt()
        }
        7 -> {
          // intimacy_value
          intimacyValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intimacy_value",
              "intimacy_value", reader)
          `mask0` = `mask0` and 0xffffff7f.toInt()
        }
        8 -> {
          // point
          point = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("point", "point", reader)
          `mask0` = `mask0` and 0xfffffeff.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xFFFFFE00 is -1 with the low nine bits cleared, matched only when every key was read, so
    // botId, reply and id are non-null and the casts hold. Example: {"reply":"hi","unlock":true}
    // clears bits 3 and 5, leaves 0xFFFFFFD7 and takes the reflective branch.
    return if (`mask0` == 0xFFFFFE00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      LastChatBean.MessageListBean(
        user_id = userId,
        bot_id = botId as String,
        card_id = cardId,
        reply = reply as String,
        type = type,
        unlock = unlock,
        id = id as String,
        intimacy_value = intimacyValue,
        point = point
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LastChatBean.MessageListBean> = this.constructorRef ?:
          LastChatBean.MessageListBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absent properties arrive as 0, false or null, and the defaults constructor swaps in the
      // declared default for each bit still set; the mask and a null marker follow the nine
      // values, in the order looked up above.
      localConstructor.newInstance(
          userId,
          botId,
          cardId,
          reply,
          type,
          unlock,
          id,
          intimacyValue,
          point,
          `mask0`,
          null
      )
    }
  }

  /**
   * A null bean throws. Otherwise the nine keys are written in the options order, each through the
   * adapter for its type.
   */
  override fun toJson(writer: JsonWriter, value_: LastChatBean.MessageListBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    intAdapter.toJson(writer, value_.user_id)
    writer.name("bot_id")
    stringAdapter.toJson(writer, value_.bot_id)
    writer.name("card_id")
    intAdapter.toJson(writer, value_.card_id)
    writer.name("reply")
    stringAdapter.toJson(writer, value_.reply)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("unlock")
    booleanAdapter.toJson(writer, value_.unlock)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("intimacy_value")
    intAdapter.toJson(writer, value_.intimacy_value)
    writer.name("point")
    intAdapter.toJson(writer, value_.point)
    writer.endObject()
  }
}
