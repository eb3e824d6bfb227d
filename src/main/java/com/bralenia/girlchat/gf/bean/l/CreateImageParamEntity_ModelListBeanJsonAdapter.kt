/*
 * Converts CreateImageParamEntity.ModelListBean to and from a JSON object whose real and cartoon
 * keys each hold an array of RealBean. Either list may be null or absent. A mask records which
 * keys appeared, and the constructor's defaults fill in the absent ones through the cached
 * reflective default-argument constructor.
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
 * Generated JSON adapter for [CreateImageParamEntity.ModelListBean].
 *
 * DO NOT MODIFY manually.
 */
class CreateImageParamEntity_ModelListBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateImageParamEntity.ModelListBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("real", "cartoon")

  /**
   * The same List<RealBean> adapter reads and writes both real and cartoon, so both arrays must
   * have the RealBean shape.
   */
  private val listOfRealBeanAdapter:
      JsonAdapter<List<CreateImageParamEntity.ModelListBean.RealBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CreateImageParamEntity.ModelListBean.RealBean::class.java), emptySet(), "real")

  @Volatile
  private var constructorRef: Constructor<CreateImageParamEntity.ModelListBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CreateImageParamEntity.ModelListBean)"

  override fun fromJson(reader: JsonReader): CreateImageParamEntity.ModelListBean {
    var real: List<CreateImageParamEntity.ModelListBean.RealBean>? = null
    var cartoon: List<CreateImageParamEntity.ModelListBean.RealBean>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted here and kept as null, and it still clears the bit.
          real = listOfRealBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          cartoon = listOfRealBeanAdapter.fromJson(reader)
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
    // For example, {"cartoon":[]} clears only bit 1, which gives mask0 = -3. Bit 0 stays set, so
    // the reflective path defaults real while cartoon gets the empty list.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreateImageParamEntity.ModelListBean(
          real = real as MutableList<CreateImageParamEntity.ModelListBean.RealBean>?,
          cartoon = cartoon as MutableList<CreateImageParamEntity.ModelListBean.RealBean>?
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CreateImageParamEntity.ModelListBean> =
          this.constructorRef ?:
          CreateImageParamEntity.ModelListBean::class.java.getDeclaredConstructor(
          List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which of real and cartoon to replace with their defaults,
      // and null fills the marker slot.
      return localConstructor.newInstance(
          real,
          cartoon,
          mask0,
          null
      )
    }
  }

  /**
   * A null bean throws; otherwise both keys are written, and a null list is handed to the list
   * adapter as it is.
   */
  override fun toJson(writer: JsonWriter, value_: CreateImageParamEntity.ModelListBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("real")
    listOfRealBeanAdapter.toJson(writer, value_.real)
    writer.name("cartoon")
    listOfRealBeanAdapter.toJson(writer, value_.cartoon)
    writer.endObject()
  }
}
