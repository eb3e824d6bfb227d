/*
 * Reads and writes FileUpBean as a JSON object with a single url key. fromJson assigns the mask
 * outright, since there is only one bit to track. It uses the plain constructor when url was read,
 * and otherwise the cached default-argument constructor, so url takes its empty default.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FileUpBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FileUpBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "url")

  @Volatile
  private var cachedConstructor: Constructor<FileUpBean>? = null

  override fun fromJson(reader: JsonReader): FileUpBean {
    // Kept nullable so a missing key can be told apart. A JSON null for url throws instead of
    // landing here.
    var url: String? = null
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
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          // Will use default constructor argument
          mask = 0xfffffffe.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    if (mask == 0xfffffffe.toInt()) {
      return FileUpBean(
          url!!
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.cachedConstructor
      val constructor = localConstructor ?: FileUpBean::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.cachedConstructor = it }
      // When url was absent it is passed as null with mask -1. The set bit 0 makes the constructor
      // ignore it in favor of the default.
      return constructor.newInstance(
          url,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FileUpBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("FileUpBean").append(')')
  }
}
