/*
 * Moshi adapter that converts CardEntity to and from a JSON object whose keys match the property
 * names. fromJson accepts keys in any order, skips unknown keys, and throws on an explicit JSON
 * null. It records in a bit mask which keys it saw. When all 13 keys are present it calls the
 * constructor directly; otherwise it calls Kotlin's defaults constructor through reflection and
 * caches that constructor in constructorRef. toJson always writes all 13 keys in a fixed order.
 */
package com.bralenia.girlchat.gf.db.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CardEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardEntity>() {
  /**
   * The position of a name in this list is the value selectName returns in fromJson and also that
   * field's bit in mask, so the list order must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key_id", "user_id", "page",
      "size", "id", "bot_id", "type", "is_unlock", "card_url", "intimacy_value", "point",
      "pro_intimacy_value", "pro_point_discount")

  /**
   * This one adapter is shared by all three String fields: key_id, user_id and card_url.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "page")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "is_unlock")

  /**
   * Volatile, so a constructor cached on one thread is visible to the others; a race only repeats
   * the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CardEntity>? = null

  override fun fromJson(reader: JsonReader): CardEntity {
    var keyId: String? = null
    var userId: String? = null
    var page = 0
    var size = 0
    var id = 0
    var botId = 0
    var type = 0
    var isUnlock = false
    var cardUrl: String? = null
    var intimacyValue = 0
    var point = 0
    var proIntimacyValue = 0
    var proPointDiscount = 0
    // Starts with every bit set, and each key found clears bit i for option i. For example, if
    // only key_id and page arrive, bits 0 and 2 are cleared, giving 0xfffffffa (-6). The bits left
    // set mark the arguments the defaults constructor replaces.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key that is not in options; that key and its value are
      // discarded.
      when (reader.selectName(options)) {
        -1 -> {
          	reader.skipName()
          	reader.skipValue()
        }
        0 -> {
			// An explicit JSON null throws instead of falling back to the default, because only
			// absent keys leave their bit set.
			keyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key_id",
				"key_id", reader)
			mask = mask and 0xfffffffe.toInt()
		}
        1 -> {
			userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id",
				"user_id", reader)
			mask = mask and 0xfffffffd.toInt()
		}
        2 -> {
			page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
				reader)
			mask = mask and 0xfffffffb.toInt()
		}
        3 -> {
			size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
				reader)
			mask = mask and 0xfffffff7.toInt()
		}
        4 -> {
			id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
			mask = mask and 0xffffffef.toInt()
		}
        5 -> {
			botId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bot_id",
				"bot_id", reader)
			mask = mask and 0xffffffdf.toInt()
		}
        6 -> {
			type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
				reader)
			mask = mask and 0xffffffbf.toInt()
		}
        7 -> {
			isUnlock = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_unlock",
				"is_unlock", reader)
			mask = mask and 0xffffff7f.toInt()
		}
        8 -> {
			cardUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("card_url",
				"card_url", reader)
			mask = mask and 0xfffffeff.toInt()
		}
        9 -> {
			intimacyValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
				"intimacy_value", "intimacy_value", reader)
			mask = mask and 0xfffffdff.toInt()
		}
        10 -> {
			point = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("point", "point",
				reader)
			mask = mask and 0xfffffbff.toInt()
		}
        11 -> {
			proIntimacyValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
				"pro_intimacy_value", "pro_intimacy_value", reader)
			mask = mask and 0xfffff7ff.toInt()
		}
        12 -> {
			proPointDiscount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
				"pro_point_discount", "pro_point_discount", reader)
			mask = mask and 0xffffefff.toInt()
		}
      }
    }
    reader.endObject()
    // 0xffffe000 is the mask with its low 13 bits cleared, meaning every field was read, so all
    // the !! casts are safe.
    if (mask == 0xffffe000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CardEntity(
        keyId!!,
        userId!!,
        page,
        size,
        id,
        botId,
        type,
        isUnlock,
        cardUrl!!,
        intimacyValue,
        point,
        proIntimacyValue,
        proPointDiscount
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CardEntity> = this.constructorRef ?:
          CardEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The cache is filled on the first incomplete object, and later calls reuse it.
          this.constructorRef = it
          }
      // Kotlin's synthetic constructor takes the mask and substitutes defaults for arguments whose
      // bit is still set. Null Strings for absent keys are therefore replaced, and the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
        keyId,
        userId,
        page,
        size,
        id,
        botId,
        type,
        isUnlock,
        cardUrl,
        intimacyValue,
        point,
        proIntimacyValue,
        proPointDiscount,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CardEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, defaults included, so reading the output back always takes the
    // direct-constructor path.
    writer.beginObject()
    writer.name("key_id")
    stringAdapter.toJson(writer, value.key_id)
    writer.name("user_id")
    stringAdapter.toJson(writer, value.user_id)
    writer.name("page")
    intAdapter.toJson(writer, value.page)
    writer.name("size")
    intAdapter.toJson(writer, value.size)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("bot_id")
    intAdapter.toJson(writer, value.bot_id)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("is_unlock")
    booleanAdapter.toJson(writer, value.is_unlock)
    writer.name("card_url")
    stringAdapter.toJson(writer, value.card_url)
    writer.name("intimacy_value")
    intAdapter.toJson(writer, value.intimacy_value)
    writer.name("point")
    intAdapter.toJson(writer, value.point)
    writer.name("pro_intimacy_value")
    intAdapter.toJson(writer, value.pro_intimacy_value)
    writer.name("pro_point_discount")
    intAdapter.toJson(writer, value.pro_point_discount)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CardEntity)"
}
