/*
 * Converts ActDataBean to and from JSON, handing the single "act_list" key to a list adapter taken
 * from the Moshi instance. fromJson reads the object and records in a bit mask whether that key
 * appeared. It then builds the bean either with the ordinary constructor or with the defaults
 * constructor found by reflection, which is looked up once and cached in constructorRef. toJson
 * always writes the key, even when the list is null.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActDataBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ActDataBean>() {

  /**
   * Volatile so a constructor cached by one thread is seen by others; a race only means the lookup
   * runs twice and stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ActDataBean>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("act_list")

  private val listAdapter: JsonAdapter<List<ActDataBean.ActListBean>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, ActDataBean.ActListBean::class.java),
        emptySet(), "act_list")

  override fun fromJson(reader: JsonReader): ActDataBean? {
    return reader.run {
      var act_list: List<ActDataBean.ActListBean>? = null
      // All bits set means every parameter still takes its default; bit 0 is cleared once act_list
      // has been read.
      var mask0 = -1
      beginObject()
      while (hasNext()) {
        when (selectName(options)) {
          0 -> {
            act_list = listAdapter.fromJson(this)
            mask0 = mask0 and 1.inv()
          }
          -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
          }
        }
      }
      endObject()
      // 0xfffffffe is -1 with bit 0 cleared, so the key was present. An empty object "{}" leaves
      // the mask at -1 and goes to the reflective path, where act_list gets its declared default.
      if (mask0 == 0xfffffffe.toInt()) {
        ActDataBean(act_list = act_list)
      } else {
        // Reflectively invoke the synthetic defaults constructor; the mask marks which args take their defaults.
        val localConstructor: Constructor<ActDataBean> = this@ActDataBeanJsonAdapter.constructorRef
            ?: ActDataBean::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@ActDataBeanJsonAdapter.constructorRef = it }
        // The mask is passed unchanged so the constructor knows which arguments to replace with
        // defaults.
        localConstructor.newInstance(
            act_list,
            mask0,
            null  // DefaultConstructorMarker
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: ActDataBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("act_list")
    listAdapter.toJson(writer, value_.act_list)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ActDataBean").append(')') }
}
