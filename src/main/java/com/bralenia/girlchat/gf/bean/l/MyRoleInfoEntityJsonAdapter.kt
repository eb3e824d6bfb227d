/*
 * Converts a JSON object with "info" and "card_list" to and from MyRoleInfoEntity. fromJson reads
 * each known name through its delegate and records the names it has seen in mask0. If both names
 * are present it calls the two-argument constructor. Otherwise a cached reflective constructor
 * receives the mask, so missing properties take their declared defaults.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyRoleInfoEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MyRoleInfoEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("info", "card_list")

  private val infoBeanAdapter: JsonAdapter<MyRoleInfoEntity.InfoBean?> =
      moshi.adapter(MyRoleInfoEntity.InfoBean::class.java, setOf(), "info")

  /**
   * Types.newParameterizedType keeps the element type, so each list item is decoded by the adapter
   * Moshi provides for MyRoleInfoEntity.CardListBean.
   */
  private val listOfCardListBeanAdapter: JsonAdapter<List<MyRoleInfoEntity.CardListBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MyRoleInfoEntity.CardListBean::class.java), setOf(), "card_list")

  @Volatile
  private var constructorRef: Constructor<MyRoleInfoEntity>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MyRoleInfoEntity").append(')') }

  override fun fromJson(reader: JsonReader): MyRoleInfoEntity {
    var info: MyRoleInfoEntity.InfoBean? = null
    var card_list: List<MyRoleInfoEntity.CardListBean>? = null
    // Bit 0 stands for info and bit 1 for card_list. Neither property has a null check, so a JSON
    // null still counts as present and is passed through.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          info = infoBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          card_list = listOfCardListBeanAdapter.fromJson(reader)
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
    // 0xfffffffc is -1 with bits 0 and 1 cleared. Example: {"info":{}} leaves bit 1 set, so mask0
    // is 0xfffffffd and the reflective branch runs.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters are present
      return MyRoleInfoEntity(
        info,
        card_list
      )
    } else {
      val localConstructor = constructorRef
      return if (localConstructor == null) {
        // After the two properties, this constructor takes the Int mask and a marker; a set bit
        // makes it use the declared default instead of the argument passed.
        val constructor = MyRoleInfoEntity::class.java.getDeclaredConstructor(MyRoleInfoEntity.InfoBean::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
        constructor.newInstance(
            info,
            card_list,
            mask0,
            null
        )
      } else {
        localConstructor.newInstance(
            info,
            card_list,
            mask0,
            null
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: MyRoleInfoEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("info")
    infoBeanAdapter.toJson(writer, value_.info)
    writer.name("card_list")
    listOfCardListBeanAdapter.toJson(writer, value_.card_list)
    writer.endObject()
  }
}
