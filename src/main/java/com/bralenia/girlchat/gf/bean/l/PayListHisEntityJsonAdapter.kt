/*
 * Converts PayListHisEntity to and from JSON objects with the keys num, type, msg, surplus and
 * c_time. fromJson reads each known key through the shared int or string adapter and clears one
 * mask bit for each key it finds. After the object closes, the mask picks the constructor: the
 * plain one when every key was present, otherwise a cached reflective one that fills absent
 * properties with their declared defaults. toJson writes all five keys in a fixed order.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.jvm.Volatile
import java.lang.reflect.Constructor

class PayListHisEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PayListHisEntity>() {
  /**
   * The key order here fixes the indexes that selectName returns, and both the when branches and
   * the mask bits depend on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("num", "type", "msg", "surplus",
      "c_time")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "num")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msg")

  /**
   * It is looked up on the first partial object; concurrent first calls may each look it up and
   * store it, which only repeats the work.
   */
  @Volatile
  private var constructorCache: Constructor<PayListHisEntity>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PayListHisEntity)"

  override fun fromJson(reader: JsonReader): PayListHisEntity {
    reader.beginObject()
    // The int slots start at 0 because primitive constructor parameters need some value; that
    // value is ignored while the key's mask bit is still set.
    var num: Int? = 0
    var type: Int? = 0
    var msg: String? = null
    var surplus: Int? = 0
    var c_time: String? = null
    // Every bit starts set, and a bit left set means that property's default applies.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          num = intAdapter.fromJson(reader)
          if (num == null) {
            // An explicit JSON null is rejected here instead of being replaced by the default.
            throw Util.unexpectedNull("num", "num", reader)
          }
          mask = mask and 1.inv()
        }
        1 -> {
          type = intAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
          mask = mask and 2.inv()
        }
        2 -> {
          msg = stringAdapter.fromJson(reader)
          if (msg == null) {
            throw Util.unexpectedNull("msg", "msg", reader)
          }
          mask = mask and 4.inv()
        }
        3 -> {
          surplus = intAdapter.fromJson(reader)
          if (surplus == null) {
            throw Util.unexpectedNull("surplus", "surplus", reader)
          }
          mask = mask and 8.inv()
        }
        4 -> {
          c_time = stringAdapter.fromJson(reader)
          if (c_time == null) {
            throw Util.unexpectedNull("c_time", "c_time", reader)
          }
          mask = mask and 16.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All five defaulted properties were present in the JSON
    if (mask == 0xffffffe0.toInt()) {
      return PayListHisEntity(
          num = num!!,
          type = type!!,
          msg = msg!!,
          surplus = surplus!!,
          c_time = c_time!!
      )
    }
    val localConstructor: Constructor<PayListHisEntity> = this.constructorCache ?:
        PayListHisEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
    // The mask tells the constructor which arguments to replace with defaults, and the trailing
    // null fills the marker parameter.
    return localConstructor.newInstance(
        num,
        type,
        msg,
        surplus,
        c_time,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PayListHisEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("num")
    intAdapter.toJson(writer, value_.num)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.msg)
    writer.name("surplus")
    intAdapter.toJson(writer, value_.surplus)
    writer.name("c_time")
    stringAdapter.toJson(writer, value_.c_time)
    writer.endObject()
  }
}
