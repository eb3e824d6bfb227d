/*
 * Converts FixListDataBean to and from a JSON object with a single list key, and hands the
 * elements to Moshi's adapter for List<FixListData>. While reading, fromJson records in a bitmask
 * which defaulted parameters it has seen. It then calls either the plain constructor or a cached
 * reflective defaults constructor. toJson always writes the key.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "ArrayInDataClass")
class FixListDataBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FixListDataBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val listAdapter: JsonAdapter<List<FixListData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FixListData::class.java),
      emptySet(), "list")

  @Volatile
  private var cachedConstructor: Constructor<FixListDataBean>? = null

  override fun fromJson(reader: JsonReader): FixListDataBean {
    var list: List<FixListData>? = null
    // When bit 0 is set, list still needs its default; -1 starts with every bit set.
    var mask0 = -1
    reader.run {
      beginObject()
      while (hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            // A JSON null for list throws instead of falling back to the empty default.
            list = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list", reader)
            // Clearing bit 0 turns -1 into 0xfffffffe, which marks list as supplied.
            mask0 = mask0 and 0xfffffffe.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      endObject()
    }
    // An object without list, such as {}, leaves the mask at -1 and takes the reflective path.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FixListDataBean(
        list = list as List<FixListData>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.cachedConstructor ?: FixListDataBean::class.java
          .getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // The mask tells the synthetic constructor to replace the null list with listOf(). The
      // constructor is cached after the first lookup.
      localConstructor.newInstance(
        list,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FixListDataBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("list")
      listAdapter.toJson(writer, value_.list)
      endObject()
    }
  }

  override fun toString(): String = "GeneratedJsonAdapter(FixListDataBean)"
}
