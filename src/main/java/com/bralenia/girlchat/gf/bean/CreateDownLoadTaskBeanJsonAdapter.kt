/*
 * Converts CreateDownLoadTaskBean to and from a JSON object with task_id and surplus keys.
 * fromJson records in a bit mask which keys arrived. When both arrived it calls the plain
 * constructor. Otherwise it uses the Kotlin default-argument constructor, looked up once by
 * reflection and cached, so absent fields get their declared defaults. toJson always writes both
 * keys, in that order.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateDownLoadTaskBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateDownLoadTaskBean>() {
  /**
   * selectName returns the index into this list, so case 0 is task_id and case 1 is surplus.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("task_id", "surplus")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "task_id")

  @Volatile
  private var cachedConstructor: Constructor<CreateDownLoadTaskBean>? = null

  override fun fromJson(reader: JsonReader): CreateDownLoadTaskBean {
    var task_id: Int = 0
    var surplus: Int = 0
    // All bits start set. Bit 0 stays set if task_id never appears, and bit 1 stays set if surplus
    // never appears.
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
          task_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("task_id", "task_id",
              reader)
          // Will use default constructor argument
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          surplus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surplus", "surplus",
              reader)
          // Will use default constructor argument
          mask = mask and 0xfffffffd.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Seeing both keys clears exactly the two low bits. Example: with only task_id present, mask
    // ends at 0xfffffffe, so the else branch runs and surplus comes from VfCoreData.point.
    if (mask == 0xfffffffc.toInt()) {
      return CreateDownLoadTaskBean(
          task_id = task_id,
          surplus = surplus
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.cachedConstructor
      val constructor = localConstructor ?: CreateDownLoadTaskBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.cachedConstructor = it }
      // Set bits in mask tell the synthetic constructor which parameters to replace with their
      // defaults. The trailing marker argument is always null.
      return constructor.newInstance(
          task_id,
          surplus,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CreateDownLoadTaskBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("task_id")
    intAdapter.toJson(writer, value.task_id)
    writer.name("surplus")
    intAdapter.toJson(writer, value.surplus)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("CreateDownLoadTaskBean").append(')')
  }
}
