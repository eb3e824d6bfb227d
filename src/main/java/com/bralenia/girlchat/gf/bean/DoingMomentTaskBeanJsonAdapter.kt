/*
 * Maps DoingMomentTaskBean to a JSON object with task_ids and num keys. fromJson reads task_ids
 * through a nullable list adapter and num through an int adapter, clearing a mask bit for each key
 * it sees. With both keys present it calls the constructor directly. Otherwise it invokes the
 * cached default-argument constructor, so the missing field takes its default. toJson writes both
 * keys every time.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DoingMomentTaskBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DoingMomentTaskBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("task_ids", "num")

  /**
   * The element type is the boxed Integer, because a generic type argument has to be an object
   * type.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter<List<Int>?>(Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType), emptySet(), "task_ids")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "num")

  @Volatile
  private var cachedConstructor: Constructor<DoingMomentTaskBean>? = null

  override fun fromJson(reader: JsonReader): DoingMomentTaskBean {
    var task_ids: List<Int>? = null
    var num: Int = 0
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here is accepted and still clears bit 0. This differs from num, where a
          // null throws.
          task_ids = nullableListOfIntAdapter.fromJson(reader)
          // Will use default constructor argument
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          num = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("num", "num", reader)
          // Will use default constructor argument
          mask = mask and 0xfffffffd.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    if (mask == 0xfffffffc.toInt()) {
      return DoingMomentTaskBean(
          task_ids = task_ids,
          num = num
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.cachedConstructor
      // List::class.java stands for the erased List<Int>? parameter in the reflective lookup.
      val constructor = localConstructor ?:
          DoingMomentTaskBean::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.cachedConstructor = it }
      // Example: {"num":3} leaves mask at 0xfffffffd. The still-set bit 0 makes the constructor
      // use the null default for task_ids.
      return constructor.newInstance(
          task_ids,
          num,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: DoingMomentTaskBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("task_ids")
    nullableListOfIntAdapter.toJson(writer, value.task_ids)
    writer.name("num")
    intAdapter.toJson(writer, value.num)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("DoingMomentTaskBean").append(')')
  }
}
