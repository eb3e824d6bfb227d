/*
 * Reads and writes MyRolesEntity as a JSON object with a single role_list key, handing the list
 * itself to a Moshi adapter for List<MyRolesListBean>. Parsing records in a one-bit mask whether
 * the key appeared, and uses that to choose between the primary constructor and a cached,
 * reflected default-arguments constructor.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyRolesEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyRolesEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("role_list")

  private val nullableListOfMyRolesListBeanAdapter:
      JsonAdapter<List<MyRolesListBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MyRolesListBean::class.java), emptySet(), "role_list")

  @Volatile
  private var constructorRef: Constructor<MyRolesEntity>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MyRolesEntity").append(')') }

  override fun fromJson(reader: JsonReader): MyRolesEntity {
    var result0: List<MyRolesListBean>? = null
    // -1 has every bit set. Reading role_list clears bit 0 even when its value is null, so an
    // explicit null overrides the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          result0 = nullableListOfMyRolesListBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }

        else -> {  }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == 0xFFFFFFFE.toInt()) {
      MyRolesEntity(
        role_list = result0,
      )
    } else {
      val localConstructorRef = this.constructorRef
          ?: MyRolesEntity::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructorRef.newInstance(
          result0,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MyRolesEntity?) {
    if (value == null) {
      // A null bean is rejected rather than written; to write JSON null, wrap the adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("role_list")
    nullableListOfMyRolesListBeanAdapter.toJson(writer, value.role_list)
    writer.endObject()
  }
}
