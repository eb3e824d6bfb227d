/*
 * Converts SignBean to and from a JSON object with the keys surplus and point, using Moshi's
 * streaming reader and writer. fromJson accepts the keys in any order and skips unknown ones. It
 * tracks in a bit mask which keys appeared, then calls either the plain constructor or a
 * reflective defaults constructor. toJson always writes both keys.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("surplus", "point")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "surplus")

  @Volatile
  private var constructorRef: Constructor<SignBean>? = null

  override fun fromJson(reader: JsonReader): SignBean {
    var surplus: Int? = 0
    var point: Int? = 0
    // Every bit starts set; a bit still set at the end tells the defaults constructor to use that
    // field's declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          surplus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surplus",
              "surplus", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          point = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("point", "point",
              reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both low bits cleared means both keys were present. Example: reading only point gives -1 and
    // ~2 = 0xfffffffd, so bit 0 stays set and surplus falls back to 0 through the reflective path
    // below.
    if (mask0 == 0xfffffffc.toInt()) {
      return SignBean(
          surplus = surplus!!,
          point = point!!
      )
    }
    // The constructor found by lookup is kept in constructorRef, so the reflective lookup normally
    // runs only once per adapter.
    @Suppress("UNCHECKED_CAST") 
    val localConstructor: Constructor<SignBean> = this.constructorRef ?:
        SignBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(surplus, point, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: SignBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("surplus")
    intAdapter.toJson(writer, value.surplus)
    writer.name("point")
    intAdapter.toJson(writer, value.point)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("SignBean").append(')') }
}
