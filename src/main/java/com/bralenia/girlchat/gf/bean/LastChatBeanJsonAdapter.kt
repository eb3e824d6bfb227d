/*
 * Converts LastChatBean to and from a JSON object with the six keys listed in options, handing the
 * nested info object and the message list to adapters obtained from Moshi. fromJson reads keys in
 * any order and records in a bit mask which ones were present. If all six were seen it calls the
 * primary constructor; otherwise it calls the Kotlin defaults constructor, found by reflection and
 * cached in constructorRef, so the bean's declared defaults fill the gaps. toJson writes all six
 * keys back in one fixed order.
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
 * Every nested adapter is looked up once, when this adapter is built, rather than on each parse.
 */
class LastChatBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LastChatBean>() {
  /**
   * The index of each name is what selectName returns, and index n also picks mask bit 1 shl n;
   * this list, the when branches and the constructor argument order must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("info", "intimacy_value",
      "can_get_image", "surplus", "free_num", "message_list")

  private val infoBeanAdapter: JsonAdapter<LastChatBean.InfoBean> =
      moshi.adapter<LastChatBean.InfoBean>(LastChatBean.InfoBean::class.java, emptySet(), "info")

  /**
   * One Int adapter serves intimacy_value, surplus and free_num.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "intimacy_value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "can_get_image")

  private val listOfMessageListBeanAdapter:
      JsonAdapter<List<LastChatBean.MessageListBean>> = moshi.adapter<List<LastChatBean.MessageListBean>>(Types.newParameterizedType(List::class.java,
      LastChatBean.MessageListBean::class.java), emptySet(), "message_list")

  /**
   * Filled the first time a partial object is read; if two threads do this at once, each looks it
   * up and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<LastChatBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(LastChatBean)"

  override fun fromJson(reader: JsonReader): LastChatBean {
    var intimacyValue: Int = 0
    var canGetImage: Boolean = false
    var surplus: Int = 0
    var freeNum: Int = 0
    var info: LastChatBean.InfoBean? = null
    var messageList: List<LastChatBean.MessageListBean>? = null
    // Starts with every bit set. Each key that is present clears its bit, from info at bit 0 to
    // message_list at bit 5, so a bit still set means "use the default"; a repeated key overwrites
    // the value and clears the same bit again.
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes the key and skipValue the whole value, nested objects and arrays
          // included, so the loop resumes at the next key.
          reader.skipValue()
        }
        0 -> {
          // info
          info = infoBeanAdapter.fromJson(reader)
          // info and message_list accept a JSON null, while the Int and Boolean keys throw through
          // Util.unexpectedNull.
          `mask0` = `mask0` and 0xfffffffe.toInt()
        }
        1 -> {
          // intimacy_value
          intimacyValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intimacy_value",
              "intimacy_value", reader)
          `mask0` = `mask0` and 0xfffffffd.toInt()
        }
        2 -> {
          // can_get_image
          canGetImage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("can_get_image",
              "can_get_image", reader)
          `mask0` = `mask0` and 0xfffffffb.toInt()
        }
        3 -> {
          // surplus
          surplus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surplus", "surplus",
              reader)
          `mask0` = `mask0` and 0xfffffff7.toInt()
        }
        4 -> {
          // free_num
          freeNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("free_num", "free_num",
              reader)
          `mask0` = `mask0` and 0xffffffef.toInt()
        }
        5 -> {
          // message_list
          messageList = listOfMessageListBeanAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xffffffdf.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFC0 is -1 with the low six bits cleared, reached only when every key was read.
    // Example: a body with only info and surplus clears bits 0 and 3, leaves 0xFFFFFFF6 and takes
    // the reflective branch with bits 1, 2, 4 and 5 still set.
    return if (`mask0` == 0xFFFFFFC0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      LastChatBean(
        info = info,
        intimacy_value = intimacyValue,
        can_get_image = canGetImage,
        surplus = surplus,
        free_num = freeNum,
        message_list = messageList
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LastChatBean> = this.constructorRef ?:
          LastChatBean::class.java.getDeclaredConstructor(LastChatBean.InfoBean::class.java,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The lookup above must list the bean's constructor parameter types in order, then Int for
      // the mask and the marker class, or getDeclaredConstructor throws NoSuchMethodException;
      // null fills the marker slot here.
      localConstructor.newInstance(
          info,
          intimacyValue,
          canGetImage,
          surplus,
          freeNum,
          messageList,
          `mask0`,
          null
      )
    }
  }

  /**
   * Each call writes every key in the options order, and passes info and message_list to their
   * nested adapters even when they are null.
   */
  override fun toJson(writer: JsonWriter, value_: LastChatBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("info")
    infoBeanAdapter.toJson(writer, value_.info)
    writer.name("intimacy_value")
    intAdapter.toJson(writer, value_.intimacy_value)
    writer.name("can_get_image")
    booleanAdapter.toJson(writer, value_.can_get_image)
    writer.name("surplus")
    intAdapter.toJson(writer, value_.surplus)
    writer.name("free_num")
    intAdapter.toJson(writer, value_.free_num)
    writer.name("message_list")
    listOfMessageListBeanAdapter.toJson(writer, value_.message_list)
    writer.endObject()
  }
}
