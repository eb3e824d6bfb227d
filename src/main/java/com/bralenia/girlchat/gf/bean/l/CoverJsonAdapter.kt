/*
 * Reads and writes Cover as a JSON object that holds only url. fromJson skips unknown keys and
 * rejects a null url. It uses the primary constructor when url was present, or the reflective
 * default-argument constructor otherwise, so a missing url becomes the declared default.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoverJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Cover>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  @Volatile
  private var cachedConstructor: Constructor<Cover>? = null

  override fun fromJson(reader: JsonReader): Cover {
    var result: Cover
    reader.beginObject()
    var url: String? = null
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          // With only one field, assigning the cleared mask directly has the same effect as
          // masking out bit 0.
          mask0 = 0xFFFF_FFFE.toInt()
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If url never appeared, mask0 stays -1 and the else branch passes a null url, which the
    // default constructor replaces with the empty string.
    if (mask0 == 0xFFFF_FFFE.toInt()) {
      result = Cover(
          url = url!!
      )
    } else {
      val localConstructor: Constructor<Cover> = this.cachedConstructor ?:
          Cover::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.cachedConstructor = it
      }
      result = localConstructor.newInstance(
          url,
          mask0,
          null
      )
    }
    return result
  }

  /**
   * A null Cover throws here, so nullable values need the adapter wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: Cover?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  /**
   * The capacity 27 is the length of "GeneratedJsonAdapter(Cover)".
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Cover").append(')')
    }
}
