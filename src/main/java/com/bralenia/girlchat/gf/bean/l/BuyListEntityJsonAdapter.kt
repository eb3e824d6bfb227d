/*
 * Reads and writes BuyListEntity as a JSON object with the keys first_pay and list, and hands each
 * value to a Moshi adapter for ListBean or List<ListBean>. fromJson records in a bit mask which
 * keys it saw. When both keys were present, it calls the normal constructor. Otherwise it calls
 * the Kotlin default-argument constructor, which it finds by reflection and caches, so absent
 * fields get their declared defaults. toJson always writes both keys, even when their values are
 * null.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BuyListEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BuyListEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("first_pay", "list")

  private val firstPayAdapter: JsonAdapter<BuyListEntity.ListBean?> = moshi.adapter(BuyListEntity.ListBean::class.java, emptySet(), "first_pay")

  private val listAdapter: JsonAdapter<List<BuyListEntity.ListBean>?> = moshi.adapter(Types.newParameterizedType(List::class.java, BuyListEntity.ListBean::class.java), emptySet(), "list")

  @Volatile
  private var cachedConstructor: Constructor<BuyListEntity>? = null

  override fun fromJson(reader: JsonReader): BuyListEntity {
    var result: BuyListEntity
    reader.beginObject()
    var first_pay: BuyListEntity.ListBean? = null
    var list: List<BuyListEntity.ListBean>? = null
    // A set bit means the matching field has not been read yet: bit 0 is first_pay and bit 1 is
    // list.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          first_pay = firstPayAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }

        1 -> {
          list = listAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }

        -1 -> {
          // Keys that are not in options are skipped along with their values, so unknown JSON
          // fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, so this branch runs only when both keys were
    // read.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      result = BuyListEntity(
          first_pay = first_pay,
          list = list
      )
    } else {
      // The synthetic constructor takes the fields, the mask and a marker parameter. Two first
      // calls running at the same time may each look it up, and the last write to the cache wins.
      val localConstructor: Constructor<BuyListEntity> = this.cachedConstructor ?: BuyListEntity::class.java.getDeclaredConstructor(BuyListEntity.ListBean::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.cachedConstructor = it
      }
      result = localConstructor.newInstance(
          first_pay,
          list,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: BuyListEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_pay")
    firstPayAdapter.toJson(writer, value.first_pay)
    writer.name("list")
    listAdapter.toJson(writer, value.list)
    writer.endObject()
  }

  /**
   * The capacity 35 is the exact length of "GeneratedJsonAdapter(BuyListEntity)": 21 + 13 + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BuyListEntity").append(')')
    }
}
