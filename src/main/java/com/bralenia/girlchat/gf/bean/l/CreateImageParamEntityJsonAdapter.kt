/*
 * Converts CreateImageParamEntity to and from a JSON object with keys cost, discount, model_list
 * and param_list. The two ints must not be null when present. The two nested objects accept null
 * and are parsed by their own Moshi adapters. fromJson tracks the keys it finds in four mask bits.
 * It calls the constructor directly when all keys are present, and otherwise uses the cached
 * reflective default-argument constructor.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [CreateImageParamEntity].
 *
 * DO NOT MODIFY manually.
 */
class CreateImageParamEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CreateImageParamEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cost", "discount", "model_list",
      "param_list")

  /**
   * This adapter is shared by cost and discount; null results are rejected by the explicit check
   * after each read.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(), "cost")

  private val modelListBeanAdapter: JsonAdapter<CreateImageParamEntity.ModelListBean?> =
      moshi.adapter(CreateImageParamEntity.ModelListBean::class.java, emptySet(), "model_list")

  private val paramListBeanAdapter: JsonAdapter<CreateImageParamEntity.ParamListBean?> =
      moshi.adapter(CreateImageParamEntity.ParamListBean::class.java, emptySet(), "param_list")

  @Volatile
  private var constructorRef: Constructor<CreateImageParamEntity>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CreateImageParamEntity)"

  override fun fromJson(reader: JsonReader): CreateImageParamEntity {
    var cost: Int? = 0
    var discount: Int? = 0
    // These start as null so that a missing nested key still has a value to pass alongside its set
    // mask bit.
    var model_list: CreateImageParamEntity.ModelListBean? = null
    var param_list: CreateImageParamEntity.ParamListBean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cost = intAdapter.fromJson(reader)
          if (cost == null) {
            throw Util.unexpectedNull("cost", "cost", reader)
          }
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          discount = intAdapter.fromJson(reader)
          if (discount == null) {
            throw Util.unexpectedNull("discount", "discount", reader)
          }
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // An explicit JSON null still clears the bit, so the constructor receives null rather
          // than the property's default.
          model_list = modelListBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          param_list = paramListBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all four keys are present, bits 0 to 3 are cleared, which gives -16. For example, if
    // only cost and model_list are present, clearing bits 0 and 2 from -1 gives -6, so discount
    // and param_list take their defaults below.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreateImageParamEntity(
          cost = cost!!,
          discount = discount!!,
          model_list = model_list,
          param_list = param_list
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CreateImageParamEntity> = this.constructorRef ?:
          CreateImageParamEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, CreateImageParamEntity.ModelListBean::class.java,
          CreateImageParamEntity.ParamListBean::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the lookup signature: the four properties, then the mask, then null
      // for the marker.
      return localConstructor.newInstance(
          cost,
          discount,
          model_list,
          param_list,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all four keys in a fixed order and passes the nullable nested beans straight to their
   * adapters.
   */
  override fun toJson(writer: JsonWriter, value_: CreateImageParamEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cost")
    intAdapter.toJson(writer, value_.cost)
    writer.name("discount")
    intAdapter.toJson(writer, value_.discount)
    writer.name("model_list")
    modelListBeanAdapter.toJson(writer, value_.model_list)
    writer.name("param_list")
    paramListBeanAdapter.toJson(writer, value_.param_list)
    writer.endObject()
  }
}
