/*
 * Reads and writes CreateMomBean as a JSON object keyed surplus and task_id. fromJson clears one
 * mask bit per key it reads. It constructs directly when both keys arrived, and otherwise goes
 * through the cached reflective default-argument constructor, so missing keys fall back to zero.
 * Unknown keys are skipped, and a JSON null for either int throws.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateMomBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateMomBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("surplus", "task_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "surplus")

  @Volatile
  private var cachedConstructor: Constructor<CreateMomBean>? = null

  override fun fromJson(reader: JsonReader): CreateMomBean {
    var surplus: Int = 0
    var task_id: Int = 0
    // Bit 0 tracks surplus and bit 1 tracks task_id. A set bit means the key never appeared, and a
    // repeated key just overwrites the earlier value.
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
          surplus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surplus", "surplus",
              reader)
          // Will use default constructor argument
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          task_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("task_id", "task_id",
              reader)
          // Will use default constructor argument
          mask = mask and 0xfffffffd.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Example: {"task_id":5} clears only bit 1, leaving mask at 0xfffffffd, so the else branch
    // fills surplus with its default 0.
    if (mask == 0xfffffffc.toInt()) {
      return CreateMomBean(
          surplus = surplus,
          task_id = task_id
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.cachedConstructor
      // The reflective lookup runs only until its first result is stored in the volatile field.
      // The signature is the two ints, the mask int and the marker.
      val constructor = localConstructor ?: CreateMomBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.cachedConstructor = it }
      return constructor.newInstance(
          surplus,
          task_id,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CreateMomBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("surplus")
    intAdapter.toJson(writer, value.surplus)
    writer.name("task_id")
    intAdapter.toJson(writer, value.task_id)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("CreateMomBean").append(')')
  }
}
