/*
 * Converts CreateCardPriceEntity.ListBean to and from a JSON object with the int keys point and
 * intimacy. fromJson clears one mask bit for each key it sees, rejects nulls and skips unknown
 * keys. A full set of keys builds the bean directly. A partial set goes through the cached
 * default-argument constructor, so missing ints become 0.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [CreateCardPriceEntity.ListBean].
 *
 * DO NOT MODIFY manually.
 */
class CreateCardPriceEntity_ListBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateCardPriceEntity.ListBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("point", "intimacy")

  /**
   * One Int adapter serves both fields, for reading and for writing.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "point")

  @Volatile
  private var constructorRef: Constructor<CreateCardPriceEntity.ListBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CreateCardPriceEntity.ListBean)"

  override fun fromJson(reader: JsonReader): CreateCardPriceEntity.ListBean {
    var point: Int? = 0
    var intimacy: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order or be repeated; a repeated key keeps the last value read.
      when (reader.selectName(options)) {
        0 -> {
          point = intAdapter.fromJson(reader)
          if (point == null) {
            throw Util.unexpectedNull("point", "point", reader)
          }
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          intimacy = intAdapter.fromJson(reader)
          if (intimacy == null) {
            throw Util.unexpectedNull("intimacy", "intimacy", reader)
          }
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"point":5} leaves mask0 = -2. The reflective path then gets point 5, the
    // placeholder 0 for intimacy, and bit 1, which tells the constructor to apply intimacy's
    // default of 0.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreateCardPriceEntity.ListBean(
          point = point!!,
          intimacy = intimacy!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CreateCardPriceEntity.ListBean> = this.constructorRef ?:
          CreateCardPriceEntity.ListBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The arguments are point, intimacy, the int mask and the marker, matching the signature
      // used in the lookup above.
      return localConstructor.newInstance(
          point,
          intimacy,
          mask0,
          null
      )
    }
  }

  /**
   * A null bean throws instead of writing JSON null; otherwise both keys are always written.
   */
  override fun toJson(writer: JsonWriter, value_: CreateCardPriceEntity.ListBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("point")
    intAdapter.toJson(writer, value_.point)
    writer.name("intimacy")
    intAdapter.toJson(writer, value_.intimacy)
    writer.endObject()
  }
}
