/*
 * Converts one card entry, the element type of MyRoleInfoEntity's card_list, between JSON and
 * MyRoleInfoEntity.CardListBean. fromJson matches eight names: four Int properties, which are
 * null-checked, and four String properties, which accept null. It clears one mask bit for each
 * name it sees. If all eight are present it uses the direct constructor; otherwise it uses a
 * reflective constructor, cached in constructorRef, that fills defaults from the mask. toJson
 * writes the eight names back in the same order.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyRoleInfoEntity_CardListBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MyRoleInfoEntity.CardListBean>() {
  /**
   * A name's index in this list equals its mask bit: "id" is bit 0, "status" is bit 5 and "sort"
   * is bit 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "draft_id", "img_url",
      "c_time", "u_time", "status", "img_detail", "sort")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "img_url")

  @Volatile
  private var constructorRef: Constructor<MyRoleInfoEntity.CardListBean>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("MyRoleInfoEntity.CardListBean").append(')') }

  override fun fromJson(reader: JsonReader): MyRoleInfoEntity.CardListBean {
    // The Int properties begin at 0 rather than null, so the reflective call can still pass an int
    // for a name that never arrived; the constructor then swaps that 0 for the declared default.
    var id: Int? = 0
    var draft_id: Int? = 0
    var img_url: String? = null
    var c_time: String? = null
    var u_time: String? = null
    var status: Int? = 0
    var img_detail: String? = null
    var sort: Int? = 0
    // The eight properties use bits 0 to 7, and bits 8 to 31 stay set throughout, which is why the
    // full mask is 0xffffff00.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          // A JSON null for any of the four Int properties aborts parsing with the exception from
          // Util.unexpectedNull, which names the property.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          draft_id = intAdapter.fromJson(reader)
          if (draft_id == null) {
            throw Util.unexpectedNull("draft_id", "draft_id", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          img_url = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          c_time = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          u_time = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          status = intAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          img_detail = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          sort = intAdapter.fromJson(reader)
          if (sort == null) {
            throw Util.unexpectedNull("sort", "sort", reader)
          }
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names are skipped together with their values, so extra fields in a card do not
          // break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a card without "img_detail" and "sort" keeps bits 6 and 7 set, so mask0 is
    // 0xffffffc0 and the reflective branch runs.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters are present
      return MyRoleInfoEntity.CardListBean(
        id as Int,
        draft_id as Int,
        img_url,
        c_time,
        u_time,
        status as Int,
        img_detail,
        sort as Int
      )
    } else {
      val localConstructor = constructorRef
      return if (localConstructor == null) {
        // The parameter types mirror the eight properties in order, followed by Int for the mask
        // and the marker class. Any mismatch with the real constructor makes
        // getDeclaredConstructor throw NoSuchMethodException.
        val constructor = MyRoleInfoEntity.CardListBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        // The constructor is stored after the first lookup, so later cards with missing names skip
        // the reflective search.
        this.constructorRef = constructor
        constructor.newInstance(
            id,
            draft_id,
            img_url,
            c_time,
            u_time,
            status,
            img_detail,
            sort,
            mask0,
            null
        )
      } else {
        localConstructor.newInstance(
            id,
            draft_id,
            img_url,
            c_time,
            u_time,
            status,
            img_detail,
            sort,
            mask0,
            null
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: MyRoleInfoEntity.CardListBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property, including the four Ints, is written under the same name fromJson reads.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("draft_id")
    intAdapter.toJson(writer, value_.draft_id)
    writer.name("img_url")
    stringAdapter.toJson(writer, value_.img_url)
    writer.name("c_time")
    stringAdapter.toJson(writer, value_.c_time)
    writer.name("u_time")
    stringAdapter.toJson(writer, value_.u_time)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("img_detail")
    stringAdapter.toJson(writer, value_.img_detail)
    writer.name("sort")
    intAdapter.toJson(writer, value_.sort)
    writer.endObject()
  }
}
