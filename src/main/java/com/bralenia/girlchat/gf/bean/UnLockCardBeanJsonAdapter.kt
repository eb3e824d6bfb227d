/*
 * Converts UnLockCardBean to and from JSON with Moshi. fromJson parses each known field through a
 * shared Int or String adapter and clears one mask bit per field it reads. toJson writes all three
 * fields in a fixed order. Missing fields are filled by the Kotlin defaults constructor, which is
 * looked up by reflection and cached.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UnLockCardBeanJsonAdapter(moshi: Moshi) : JsonAdapter<UnLockCardBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cardId", "cardUrl", "surplus")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cardId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardUrl")

  @Volatile
  private var constructorRef: Constructor<UnLockCardBean>? = null

  public override fun fromJson(reader: JsonReader): UnLockCardBean {
    var cardId: Int = 0
    var cardUrl: String? = null
    var surplus: Int = 0
    // All bits start set. Bits 0, 1 and 2 are cleared when cardId, cardUrl and surplus are read,
    // so any bit still set marks a field that should get its default.
    var mask: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for an unknown key, whose name and
      // value are both skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws instead of falling back to the default.
          cardId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cardId", "cardId", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          cardUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cardUrl", "cardUrl", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          surplus = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("surplus", "surplus", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        else -> {}
      }
    }
    reader.endObject()

    // Equal only when all three low bits were cleared, meaning every field was present.
    if (mask == 0xFFFFFFF8.toInt()) {
      // All parameters with defaults are set.
      return UnLockCardBean(
          cardId = cardId,
          cardUrl = cardUrl as String,
          surplus = surplus
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<UnLockCardBean> = this.constructorRef ?:
          UnLockCardBean::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
          Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Example: if only cardId was present, mask is 0xFFFFFFFE, so the constructor uses the
      // defaults for cardUrl and surplus and ignores the null cardUrl passed here.
      return localConstructor.newInstance(
          cardId,
          cardUrl,
          surplus,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: UnLockCardBean?) {
    // The adapter rejects null; wrapping it with nullSafe() handles null values instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("cardId")
    intAdapter.toJson(writer, value.cardId)
    writer.name("cardUrl")
    stringAdapter.toJson(writer, value.cardUrl)
    writer.name("surplus")
    intAdapter.toJson(writer, value.surplus)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UnLockCardBean").append(')') }
}
