/*
 * Converts CreateCardPriceEntity to and from a JSON object with keys max_card_num and list.
 * fromJson reads the keys in any order, rejects a null for either one, skips unknown keys and
 * records in a bit mask which keys arrived. If both keys came, it calls the constructor directly.
 * Otherwise it passes the mask to the Kotlin default-argument constructor, which is looked up once
 * by reflection and cached. toJson always writes both keys in a fixed order.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [CreateCardPriceEntity].
 *
 * DO NOT MODIFY manually.
 */
class CreateCardPriceEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CreateCardPriceEntity>() {
  /**
   * The index order here matches the when branches below: 0 is max_card_num and 1 is list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("max_card_num", "list")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(),
      "max_card_num")

  private val listOfListBeanAdapter:
      JsonAdapter<List<CreateCardPriceEntity.ListBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CreateCardPriceEntity.ListBean::class.java), emptySet(), "list")

  @Volatile
  private var constructorRef: Constructor<CreateCardPriceEntity>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CreateCardPriceEntity)"

  override fun fromJson(reader: JsonReader): CreateCardPriceEntity {
    var max_card_num: Int? = 0
    var list: List<CreateCardPriceEntity.ListBean>? = null
    // Every bit starts set, and each key found clears its bit, so a bit that is still set means
    // that parameter takes its declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          max_card_num = nullableIntAdapter.fromJson(reader)
          if (max_card_num == null) {
            throw Util.unexpectedNull("max_card_num", "max_card_num", reader)
          }
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          list = listOfListBeanAdapter.fromJson(reader)
          if (list == null) {
            throw Util.unexpectedNull("list", "list", reader)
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
    // When both keys are present only bits 0 and 1 are cleared, which gives -4. For example, JSON
    // with only max_card_num gives mask0 = -2, so bit 1 is still set and list falls back to an
    // empty ArrayList through the branch below.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreateCardPriceEntity(
          max_card_num = max_card_num!!,
          list = list as MutableList<CreateCardPriceEntity.ListBean>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CreateCardPriceEntity> = this.constructorRef ?:
          CreateCardPriceEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the marker parameter. The placeholder local of an absent key is
      // ignored because its mask bit is set.
      return localConstructor.newInstance(
          max_card_num,
          list,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreateCardPriceEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("max_card_num")
    nullableIntAdapter.toJson(writer, value_.max_card_num)
    writer.name("list")
    listOfListBeanAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
