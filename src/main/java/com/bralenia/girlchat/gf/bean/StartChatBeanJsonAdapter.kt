/*
 * Reads and writes StartChatBean as a JSON object with the single key free_num through Moshi.
 * fromJson ignores unknown keys and throws on a JSON null for free_num. It tracks in a bit mask
 * whether the key appeared. toJson always writes the key and refuses a null bean.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StartChatBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StartChatBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("free_num")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "free_num")

  @Volatile
  private var constructorRef: Constructor<StartChatBean>? = null

  override fun fromJson(reader: JsonReader): StartChatBean {
    var free_num: Int? = 0
    // Bit 0 stays set while free_num is unread; the defaults constructor reads a set bit as "use
    // the default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          free_num = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("free_num",
              "free_num", reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means only bit 0 was cleared, so free_num came from the JSON and the plain
    // constructor is enough. An input of {} leaves -1 and takes the reflective path, which yields
    // free_num 0.
    if (mask0 == 0xfffffffe.toInt()) {
      return StartChatBean(
          free_num = free_num!!
      )
    }
    @Suppress("UNCHECKED_CAST") 
    val localConstructor: Constructor<StartChatBean> = this.constructorRef ?:
        StartChatBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter that sets the defaults constructor apart from
    // the plain one.
    return localConstructor.newInstance(free_num, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: StartChatBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("free_num")
    intAdapter.toJson(writer, value.free_num)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("StartChatBean").append(')') }
}
