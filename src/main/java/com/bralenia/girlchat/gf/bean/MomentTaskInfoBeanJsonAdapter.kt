/*
 * Reads and writes MomentTaskInfoBean with Moshi, where all five properties are non-null and have
 * declared defaults. fromJson tracks which keys were seen in a bit mask. When all five arrive, it
 * calls the constructor directly. Otherwise it reaches the Kotlin synthetic defaults constructor
 * by reflection, so missing keys take the class's own defaults. The constructor found that way is
 * cached in a field that later calls share.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MomentTaskInfoBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MomentTaskInfoBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "style", "img_id", "task_id",
      "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "img_id")

  @Volatile
  private var constructorRef: Constructor<MomentTaskInfoBean>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MomentTaskInfoBean").append(')') }

  override fun fromJson(reader: JsonReader): MomentTaskInfoBean {
    // These starting values are placeholders: a key that never arrives keeps its mask bit set, and
    // the defaults constructor then ignores the placeholder and uses the declared default.
    var url: String? = ""
    var style: String? = ""
    var img_id: Int? = 0
    var task_id: Int? = 0
    var type: Int? = 0
    // Starts with every bit set; branch n clears bit n, so a bit still set in the low five marks a
    // missing key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is rejected here rather than falling back to the default, and the same
          // holds for the other four keys.
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          style = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style", "style", reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          img_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("img_id", "img_id", reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          task_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("task_id", "task_id",
              reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All five low bits cleared leaves 0xffffffe0. Example: if only url and type arrive, bits 0
    // and 4 are cleared, giving 0xffffffee; bits 1, 2 and 3 stay set, so style, img_id and task_id
    // take their defaults.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return  MomentTaskInfoBean(
          url = url as String,
          style = style as String,
          img_id = img_id as Int,
          task_id = task_id as Int,
          type = type as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MomentTaskInfoBean> = this.constructorRef ?:
          MomentTaskInfoBean::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor takes the five values, then the mask, then a marker that is
      // always passed as null.
      return localConstructor.newInstance(
          url,
          style,
          img_id,
          task_id,
          type,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Every one of the five keys is written, in the same order as the name table.
   */
  override fun toJson(writer: JsonWriter, value_: MomentTaskInfoBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("style")
    stringAdapter.toJson(writer, value_.style)
    writer.name("img_id")
    intAdapter.toJson(writer, value_.img_id)
    writer.name("task_id")
    intAdapter.toJson(writer, value_.task_id)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
