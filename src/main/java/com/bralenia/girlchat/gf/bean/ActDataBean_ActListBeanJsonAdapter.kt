/*
 * Reads and writes ActListBean JSON objects. Known keys are matched by index through options, and
 * each value is parsed by a shared Int, String or list adapter. Every key read clears its own bit
 * in mask0. After the object closes, a mask with all four bits cleared uses the normal
 * constructor. Otherwise the cached reflective defaults constructor receives the mask, so absent
 * fields take their declared defaults.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActDataBean_ActListBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ActDataBean.ActListBean>() {

  @Volatile
  private var constructorRef: Constructor<ActDataBean.ActListBean>? = null

  /**
   * selectName returns the position in this list, and the when branches and mask bits 1, 2, 4 and
   * 8 follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "pic_url", "icon_url", "product_list")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  /**
   * This single String adapter serves both pic_url and icon_url.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "pic_url")

  private val nullableListOfProductListBeanAdapter:
      JsonAdapter<List<ActDataBean.ActListBean.ProductListBean>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java,
        ActDataBean.ActListBean.ProductListBean::class.java), emptySet(), "product_list")

  override fun fromJson(reader: JsonReader): ActDataBean.ActListBean? {
    return reader.run {
      // If "id" never appears, its bit stays set and the constructor uses the declared default
      // instead of this value.
      var id: Int? = 0
      var pic_url: String? = null
      var icon_url: String? = null
      var product_list: List<ActDataBean.ActListBean.ProductListBean>? = null
      var mask0 = -1
      beginObject()
      while (hasNext()) {
        when (selectName(options)) {
          0 -> {
            // A JSON null for id, pic_url or icon_url throws rather than falling back to a
            // default; product_list is the only field here that accepts null.
            id = intAdapter.fromJson(this)
                ?: throw Util.unexpectedNull("id", "id", this)
            mask0 = mask0 and 1.inv()
          }
          1 -> {
            pic_url = stringAdapter.fromJson(this)
                ?: throw Util.unexpectedNull("pic_url", "pic_url", this)
            mask0 = mask0 and 2.inv()
          }
          2 -> {
            icon_url = stringAdapter.fromJson(this)
                ?: throw Util.unexpectedNull("icon_url", "icon_url", this)
            mask0 = mask0 and 4.inv()
          }
          3 -> {
            product_list = nullableListOfProductListBeanAdapter.fromJson(this)
            mask0 = mask0 and 8.inv()
          }
          -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
          }
        }
      }
      endObject()
      // 0xfffffff0 is -1 with the low four bits cleared, so all keys were read. An object lacking
      // icon_url gives 0xfffffff4, which takes the reflective path so icon_url gets its declared
      // default.
      if (mask0 == 0xfffffff0.toInt()) {
        // The !! and casts here always succeed, since a cleared bit means that variable was
        // assigned a non-null value.
        ActDataBean.ActListBean(
            id = id!!,
            pic_url = pic_url as String,
            icon_url = icon_url as String,
            product_list = product_list
        )
      } else {
        // Reflectively invoke the synthetic defaults constructor; the mask marks which args take their defaults.
        val localConstructor: Constructor<ActDataBean.ActListBean> = this@ActDataBean_ActListBeanJsonAdapter.constructorRef
            ?: ActDataBean.ActListBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@ActDataBean_ActListBeanJsonAdapter.constructorRef = it }
        // Arguments follow declaration order and then the mask. Absent fields still pass their
        // placeholder values, which the set mask bits make the constructor ignore.
        localConstructor.newInstance(
            id,
            pic_url,
            icon_url,
            product_list,
            mask0,
            null  // DefaultConstructorMarker
        )
      }
    }
  }

  /**
   * Writes all four keys in declaration order, even when they hold defaults; a null product_list
   * is passed to the list adapter as it is.
   */
  override fun toJson(writer: JsonWriter, value_: ActDataBean.ActListBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("pic_url")
    stringAdapter.toJson(writer, value_.pic_url)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.icon_url)
    writer.name("product_list")
    nullableListOfProductListBeanAdapter.toJson(writer, value_.product_list)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ActDataBean.ActListBean").append(')') }
}
