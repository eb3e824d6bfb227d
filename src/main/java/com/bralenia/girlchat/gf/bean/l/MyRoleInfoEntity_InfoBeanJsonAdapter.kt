/*
 * Converts between JSON objects and MyRoleInfoEntity.InfoBean using Moshi, with one int adapter,
 * one nullable-string adapter and one AvatarBean adapter, each built once from the Moshi instance.
 * fromJson reads the object key by key and matches each name against a fixed option list. The
 * option's index chooses both the local slot that holds the value and the bit it clears in a
 * presence mask. If all 23 keys were seen, the bean is built with its primary constructor.
 * Otherwise a Kotlin default-arguments constructor is looked up by reflection and cached, and it
 * receives the mask so that absent keys take their declared defaults. toJson writes every key back
 * in the same fixed order.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.bralenia.girlchat.gf.bean.l.MyRoleInfoEntity.InfoBean
import com.bralenia.girlchat.gf.db.bot.AvatarBean
import java.lang.reflect.Constructor

class MyRoleInfoEntity_InfoBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InfoBean>() {
  /**
   * A name's index in this list is its case number in fromJson and its bit position in mask0.
   * Reordering, adding or removing a name means changing the when branches, the mask constants and
   * the all-present value in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "user_id", "name",
      "bot_name", "type", "first_message", "description", "chat_example", "scenario", "point",
      "category", "status", "avatar", "personality", "min_chat_num", "is_vip", "gender",
      "avatar_detail", "search_tag", "c_time", "u_time", "privacy", "reject_msg")

  /**
   * This one adapter serves all ten int keys; the last argument only labels the lookup in Moshi's
   * error messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val avatarBeanAdapter: JsonAdapter<AvatarBean> =
      moshi.adapter(AvatarBean::class.java, emptySet(), "avatar")

  /**
   * Caches the reflected default-arguments constructor after the first parse that has a missing
   * key. If two threads race here, both look up the same constructor, so the duplicate lookup does
   * no harm.
   */
  @Volatile
  private var constructorRef: Constructor<InfoBean>? = null

  /**
   * A capacity of 47 is the exact length of the text produced.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MyRoleInfoEntity.InfoBean").append(')') }

  override fun fromJson(reader: JsonReader): InfoBean {
    // The zero in each Int slot is only a placeholder. When a key is absent, its mask bit stays
    // set and the default constructor uses the declared default instead of the slot.
    var result0: Int? = 0
    var result1: Int? = 0
    var result2: String? = null
    var result3: String? = null
    var result4: Int? = 0
    var result5: String? = null
    var result6: String? = null
    var result7: String? = null
    var result8: String? = null
    var result9: Int? = 0
    var result10: Int? = 0
    var result11: Int? = 0
    var result12: AvatarBean? = null
    var result13: String? = null
    var result14: Int? = 0
    var result15: Int? = 0
    var result16: Int? = 0
    var result17: String? = null
    var result18: String? = null
    var result19: String? = null
    var result20: String? = null
    var result21: Int? = 0
    var result22: String? = null
    // Starts with all 32 bits set, and reading key n clears bit n. After the loop, any set bit
    // from 0 to 22 marks a missing key. For example, input holding only id and name clears bits 0
    // and 2, which gives 0xFFFFFFFA.
    var mask0 = 0xFFFFFFFF.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName does not consume a name it cannot match, so both the name and its value
          // must be skipped before hasNext is checked again.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          result0 = intAdapter.fromJson(reader)
          // A JSON null for any int key throws a JsonDataException that names the key and the
          // reader path. A key that is simply missing is not an error and gets its default
          // instead.
          if (result0 == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          // If a key repeats, the later value overwrites the earlier one; its bit is already
          // clear, so the mask does not change.
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }

        1 -> {
          result1 = intAdapter.fromJson(reader)
          if (result1 == null) {
            throw Util.unexpectedNull("user_id", "user_id", reader)
          }
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }

        2 -> {
          // String keys accept an explicit null, which still clears the bit, so the bean gets null
          // rather than its declared default.
          result2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }

        3 -> {
          result3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }

        4 -> {
          result4 = intAdapter.fromJson(reader)
          if (result4 == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }

        5 -> {
          result5 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }

        6 -> {
          result6 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }

        7 -> {
          result7 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }

        8 -> {
          result8 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFEFF.toInt()
        }

        9 -> {
          result9 = intAdapter.fromJson(reader)
          if (result9 == null) {
            throw Util.unexpectedNull("point", "point", reader)
          }
          mask0 = mask0 and 0xFFFFFDFF.toInt()
        }

        10 -> {
          result10 = intAdapter.fromJson(reader)
          if (result10 == null) {
            throw Util.unexpectedNull("category", "category", reader)
          }
          mask0 = mask0 and 0xFFFFFBFF.toInt()
        }

        11 -> {
          result11 = intAdapter.fromJson(reader)
          if (result11 == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
          mask0 = mask0 and 0xFFFFF7FF.toInt()
        }

        12 -> {
          // Unlike the int keys, the avatar value has no null check here and is passed to the
          // constructor without a cast.
          result12 = avatarBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFEFFF.toInt()
        }

        13 -> {
          result13 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFDFFF.toInt()
        }

        14 -> {
          result14 = intAdapter.fromJson(reader)
          if (result14 == null) {
            throw Util.unexpectedNull("min_chat_num", "min_chat_num", reader)
          }
          mask0 = mask0 and 0xFFFFBFFF.toInt()
        }

        15 -> {
          result15 = intAdapter.fromJson(reader)
          if (result15 == null) {
            throw Util.unexpectedNull("is_vip", "is_vip", reader)
          }
          mask0 = mask0 and 0xFFFF7FFF.toInt()
        }

        16 -> {
          result16 = intAdapter.fromJson(reader)
          if (result16 == null) {
            throw Util.unexpectedNull("gender", "gender", reader)
          }
          mask0 = mask0 and 0xFFFEFFFF.toInt()
        }

        17 -> {
          result17 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFDFFFF.toInt()
        }

        18 -> {
          result18 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFBFFFF.toInt()
        }

        19 -> {
          result19 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFF7FFFF.toInt()
        }

        20 -> {
          result20 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFEFFFFF.toInt()
        }

        21 -> {
          result21 = intAdapter.fromJson(reader)
          if (result21 == null) {
            throw Util.unexpectedNull("privacy", "privacy", reader)
          }
          mask0 = mask0 and 0xFFDFFFFF.toInt()
        }

        22 -> {
          result22 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFBFFFFF.toInt()
        }

        else -> {  }
      }
    }
    reader.endObject()
    // 0xFF800000 has bits 0 to 22 cleared and the nine unused upper bits still set. That value
    // arises only when every key was present, so all values are known and the plain constructor
    // can be called without reflection.
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == 0xFF800000.toInt()) {
      InfoBean(
        id = result0 as Int,
        user_id = result1 as Int,
        name = result2 as String?,
        bot_name = result3 as String?,
        type = result4 as Int,
        first_message = result5 as String?,
        description = result6 as String?,
        chat_example = result7 as String?,
        scenario = result8 as String?,
        point = result9 as Int,
        category = result10 as Int,
        status = result11 as Int,
        avatar = result12,
        personality = result13 as String?,
        min_chat_num = result14 as Int,
        is_vip = result15 as Int,
        gender = result16 as Int,
        avatar_detail = result17 as String?,
        search_tag = result18 as String?,
        c_time = result19 as String?,
        u_time = result20 as String?,
        privacy = result21 as Int,
        reject_msg = result22 as String?,
      )
    } else {
      // The synthetic constructor takes the 23 values, one int mask and a
      // DefaultConstructorMarker. These parameter types must match the bean's declared property
      // types exactly, or getDeclaredConstructor throws NoSuchMethodException.
      val localConstructorRef = this.constructorRef
          ?: InfoBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, AvatarBean::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also {
        this.constructorRef = it
      }
      // The mask tells the constructor which slots to replace with defaults, and the trailing null
      // fills the marker parameter.
      localConstructorRef.newInstance(
          result0,
          result1,
          result2,
          result3,
          result4,
          result5,
          result6,
          result7,
          result8,
          result9,
          result10,
          result11,
          result12,
          result13,
          result14,
          result15,
          result16,
          result17,
          result18,
          result19,
          result20,
          result21,
          result22,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: InfoBean?) {
    if (value == null) {
      // A null bean is rejected rather than written; to write JSON null, wrap the adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 23 keys are written in option order. A null string field goes through nullValue, so
    // whether that key appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("user_id")
    intAdapter.toJson(writer, value.user_id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("bot_name")
    nullableStringAdapter.toJson(writer, value.bot_name)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("first_message")
    nullableStringAdapter.toJson(writer, value.first_message)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("chat_example")
    nullableStringAdapter.toJson(writer, value.chat_example)
    writer.name("scenario")
    nullableStringAdapter.toJson(writer, value.scenario)
    writer.name("point")
    intAdapter.toJson(writer, value.point)
    writer.name("category")
    intAdapter.toJson(writer, value.category)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("avatar")
    avatarBeanAdapter.toJson(writer, value.avatar)
    writer.name("personality")
    nullableStringAdapter.toJson(writer, value.personality)
    writer.name("min_chat_num")
    intAdapter.toJson(writer, value.min_chat_num)
    writer.name("is_vip")
    intAdapter.toJson(writer, value.is_vip)
    writer.name("gender")
    intAdapter.toJson(writer, value.gender)
    writer.name("avatar_detail")
    nullableStringAdapter.toJson(writer, value.avatar_detail)
    writer.name("search_tag")
    nullableStringAdapter.toJson(writer, value.search_tag)
    writer.name("c_time")
    nullableStringAdapter.toJson(writer, value.c_time)
    writer.name("u_time")
    nullableStringAdapter.toJson(writer, value.u_time)
    writer.name("privacy")
    intAdapter.toJson(writer, value.privacy)
    writer.name("reject_msg")
    nullableStringAdapter.toJson(writer, value.reject_msg)
    writer.endObject()
  }
}
