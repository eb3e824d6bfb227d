/*
 * Reads and writes Name as a JSON object with the keys "name" and "id". fromJson clears bit 0 or
 * bit 1 of mask0 for each key it reads. If both keys are present it calls the primary constructor.
 * Otherwise a cached default-arguments constructor fills each missing property from Name's
 * defaults.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class NameJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Name>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<Name>? = null

  override fun fromJson(reader: JsonReader): Name {
    var name: String? = null
    var id: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for either key throws instead of falling back to the default.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing both bits leaves 0xfffffffc. Example: {"id":5} clears only bit 1, so mask0 is
    // 0xfffffffd, and the reflective call builds a Name with the default name and id 5.
    if (mask0 == 0xfffffffc.toInt()) {
      return Name(
        name = name!!,
        id = id!!
      )
    } else {
      // The parameters are name, id, the mask and the marker type. The constructor is looked up on
      // the first partial read and cached.
      val localConstructor: Constructor<Name> = this.constructorRef ?:
          Name::class.java.getDeclaredConstructor(String::class.java, Int::class.java, Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
        name,
        id,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Name?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * 26 is 21 characters of the prefix, 4 of "Name" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Name").append(')') }
}
