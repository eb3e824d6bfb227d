/*
 * Converts BuyListEntity.ListBean to and from a JSON object with seven keys, and reads each value
 * through one shared Moshi adapter per type. fromJson rejects an explicit JSON null for every
 * field except name and clears one mask bit for each key it sees. It then builds the object
 * directly when all seven keys appeared. Otherwise it uses the cached default-argument
 * constructor, so missing keys take their declared defaults. toJson writes all seven keys in a
 * fixed order.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BuyListEntity_ListBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BuyListEntity.ListBean>() {
  /**
   * The option indexes 0 to 6 match the when branches below, and index n clears mask bit n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "price", "old_price", "point", "apple_id", "first")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "price")

  /**
   * This non-null String adapter is kept apart from stringAdapter because apple_id must not be
   * null, while name may be.
   */
  private val appleIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apple_id")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "first")

  @Volatile
  private var cachedConstructor: Constructor<BuyListEntity.ListBean>? = null

  override fun fromJson(reader: JsonReader): BuyListEntity.ListBean {
    var result: BuyListEntity.ListBean
    reader.beginObject()
    // These starting values only fill the primitive slots when a key is missing. The constructor
    // ignores them whenever the matching mask bit is still set.
    var id: Int? = 0
    var name: String? = null
    var price: Double? = 0.0
    var old_price: Double? = 0.0
    var point: Int? = 0
    var apple_id: String? = null
    var first: Boolean? = false
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws a JsonDataException that names the field and the reader path,
          // instead of storing null.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }

        1 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }

        2 -> {
          price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }

        3 -> {
          old_price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("old_price",
              "old_price", reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }

        4 -> {
          point = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("point", "point", reader)
          mask0 = mask0 and 0xFFFF_FFEF.toInt()
        }

        5 -> {
          apple_id = appleIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apple_id",
              "apple_id", reader)
          mask0 = mask0 and 0xFFFF_FFDF.toInt()
        }

        6 -> {
          first = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("first", "first",
              reader)
          mask0 = mask0 and 0xFFFF_FFBF.toInt()
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFF_FF80 has the low seven bits cleared, so every key was read. For example, if only id
    // and price are present, the mask is 0xFFFF_FFFA, so the else branch runs and the constructor
    // supplies name null, old_price 0.0, point 0, apple_id empty and first false.
    if (mask0 == 0xFFFF_FF80.toInt()) {
      result = BuyListEntity.ListBean(
          id = id!!,
          name = name,
          price = price!!,
          old_price = old_price!!,
          point = point!!,
          apple_id = apple_id!!,
          first = first!!
      )
    } else {
      // The parameter types mirror the seven fields, followed by the Int default mask and the
      // marker type. The marker argument is passed as null.
      val localConstructor: Constructor<BuyListEntity.ListBean> = this.cachedConstructor ?:
          BuyListEntity.ListBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.cachedConstructor = it
      }
      // A missing apple_id is passed here as null. This is allowed only because bit 5 is still
      // set, so the constructor substitutes the empty default.
      result = localConstructor.newInstance(
          id,
          name,
          price,
          old_price,
          point,
          apple_id,
          first,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: BuyListEntity.ListBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("price")
    doubleAdapter.toJson(writer, value.price)
    writer.name("old_price")
    doubleAdapter.toJson(writer, value.old_price)
    writer.name("point")
    intAdapter.toJson(writer, value.point)
    writer.name("apple_id")
    appleIdAdapter.toJson(writer, value.apple_id)
    writer.name("first")
    booleanAdapter.toJson(writer, value.first)
    writer.endObject()
  }

  /**
   * The capacity 44 equals the length of "GeneratedJsonAdapter(BuyListEntity.ListBean)".
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BuyListEntity.ListBean").append(')')
    }
}
