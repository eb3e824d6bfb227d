/*
 * Reads and writes MyRolesListBean as a JSON object with 28 snake_case keys using Moshi. fromJson
 * matches each key to its index in options, decodes the value with one of five shared sub-adapters
 * and clears that index's bit in mask0. The final mask decides the constructor: the primary
 * constructor when every key was read, otherwise the synthetic default-arguments constructor,
 * which is found by reflection and cached in constructorRef. toJson writes every property in the
 * same key order. The only state kept between calls is that cached constructor.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.bralenia.girlchat.gf.db.bot.CoverImageBean
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class MyRolesListBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MyRolesListBean>() {
  /**
   * The position of each name is the index selectName returns, and both the when branch and the
   * mask bit in fromJson are keyed to it: "id" is index 0 and bit 0, and "scenario_list" is index
   * 27 and bit 27. Inserting or reordering a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "user_id", "name", "bot_name", "type", "first_message", "description", "chat_example",
      "scenario", "point", "category", "status", "avatar", "personality", "min_chat_num", "is_vip",
      "gender", "avatar_detail", "search_tag", "c_time", "u_time", "privacy", "reject_msg", "bot_id",
      "cover_image", "card_num", "collect_num", "scenario_list")

  /**
   * Shared by all Int properties. A JSON null read through it is rejected by the caller, not here.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Used for the String properties that must not be null. Each call site throws when it returns
   * null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Same String lookup as stringAdapter, typed nullable so first_message, personality, c_time,
   * u_time and reject_msg can hold null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "first_message")

  private val coverImageAdapter: JsonAdapter<CoverImageBean?> =
      moshi.adapter(CoverImageBean::class.java, emptySet(), "cover_image")

  /**
   * The element type is kept through Types.newParameterizedType, so entries decode as
   * ScCreateEntity.
   */
  private val scenarioListAdapter: JsonAdapter<List<ScCreateEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ScCreateEntity::class.java),
      emptySet(), "scenario_list")

  @Volatile
  private var constructorRef: Constructor<MyRolesListBean>? = null

  /**
   * Unlisted keys are skipped. A repeated key overwrites the earlier value and clears the same bit
   * again, so the last value wins.
   */
  override fun fromJson(reader: JsonReader): MyRolesListBean {
    // Int holders start at 0, not null, because on the reflective path they go into primitive int
    // parameters, where null would make newInstance fail. For a missing key the 0 is ignored,
    // because the set mask bit makes the constructor use the default.
    var id: Int? = 0
    var user_id: Int? = 0
    var name: String? = null
    var bot_name: String? = null
    var type: Int? = 0
    var first_message: String? = null
    var description: String? = null
    var chat_example: String? = null
    var scenario: String? = null
    var point: Int? = 0
    var category: Int? = 0
    var status: Int? = 0
    var avatar: String? = null
    var personality: String? = null
    var min_chat_num: Int? = 0
    var is_vip: Int? = 0
    var gender: Int? = 0
    var avatar_detail: String? = null
    var search_tag: String? = null
    var c_time: String? = null
    var u_time: String? = null
    var privacy: Int? = 0
    var reject_msg: String? = null
    var bot_id: Int? = 0
    var cover_image: CoverImageBean? = null
    var card_num: Int? = 0
    var collect_num: Int? = 0
    var scenario_list: List<ScCreateEntity>? = null
    // Starts with all 32 bits set. Bit i is cleared when the key at options index i is read, so a
    // bit that is still set marks an absent property that must take its declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null property stops the read with the exception built by
          // unexpectedNull, which names the property and the reader's position.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // 0xfffffffe clears bit 0. Each later branch clears the bit equal to its index, so the
          // constant is the inverse of 1 shl index.
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          user_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id", "user_id",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          bot_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bot_name",
              "bot_name", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          // An explicit null still clears bit 5, so the object gets null rather than the class's
          // default for first_message.
          first_message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        7 -> {
          chat_example = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chat_example",
              "chat_example", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }

        8 -> {
          scenario = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scenario",
              "scenario", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }

        9 -> {
          point = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("point", "point",
              reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }

        10 -> {
          category = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
              "category", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }

        11 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }

        12 -> {
          avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar", "avatar",
              reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }

        13 -> {
          personality = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }

        14 -> {
          min_chat_num = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min_chat_num",
              "min_chat_num", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }

        15 -> {
          is_vip = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_vip", "is_vip",
              reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }

        16 -> {
          gender = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender",
              reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }

        17 -> {
          avatar_detail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar_detail",
              "avatar_detail", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }

        18 -> {
          search_tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("search_tag",
              "search_tag", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }

        19 -> {
          c_time = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }

        20 -> {
          u_time = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }

        21 -> {
          privacy = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privacy", "privacy",
              reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }

        22 -> {
          reject_msg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }

        23 -> {
          bot_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bot_id", "bot_id",
              reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }

        24 -> {
          cover_image = coverImageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }

        25 -> {
          card_num = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("card_num", "card_num",
              reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }

        26 -> {
          collect_num = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collect_num",
              "collect_num", reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }

        27 -> {
          // A JSON null here throws. An empty array is accepted.
          scenario_list = scenarioListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scenario_list",
              "scenario_list", reader)
          // Bit 27 is the highest bit used, so bits 28 to 31 are never cleared.
          mask0 = mask0 and 0xf7ffffff.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all 28 keys were read, only the four unused top bits remain set, so no default is
    // needed. Example: a body missing only "c_time" leaves bit 19 set, mask0 is 0xf0080000, and
    // the reflective branch runs.
    if (mask0 == 0xf0000000.toInt()) {
      // None of these !! can fail. Each non-null holder is assigned only through a branch that
      // throws on null, and here all 28 branches ran.
      return MyRolesListBean(
        id = id!!,
        user_id = user_id!!,
        name = name!!,
        bot_name = bot_name!!,
        type = type!!,
        first_message = first_message,
        description = description!!,
        chat_example = chat_example!!,
        scenario = scenario!!,
        point = point!!,
        category = category!!,
        status = status!!,
        avatar = avatar!!,
        personality = personality,
        min_chat_num = min_chat_num!!,
        is_vip = is_vip!!,
        gender = gender!!,
        avatar_detail = avatar_detail!!,
        search_tag = search_tag!!,
        c_time = c_time,
        u_time = u_time,
        privacy = privacy!!,
        reject_msg = reject_msg,
        bot_id = bot_id!!,
        cover_image = cover_image,
        card_num = card_num!!,
        collect_num = collect_num!!,
        scenario_list = scenario_list!!
      )
    } else {
      // The synthetic constructor takes the 28 property types in declaration order, then an int
      // mask, then the DEFAULT_CONSTRUCTOR_MARKER type. List is passed raw because generics are
      // erased. Any change to the bean's properties must be mirrored here, or the lookup throws
      // NoSuchMethodException.
      val localConstructor: Constructor<MyRolesListBean> = this.constructorRef ?:
          MyRolesListBean::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
              String::class.java, String::class.java, Int::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.java,
              Int::class.java, Int::class.java, String::class.java, String::class.java,
              Int::class.java, Int::class.java, Int::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.java,
              String::class.java, Int::class.java, CoverImageBean::class.java, Int::class.java,
              Int::class.java, List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Absent properties are passed as their placeholder 0 or null, which the constructor
      // discards for each set bit in mask0. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
        id,
        user_id,
        name,
        bot_name,
        type,
        first_message,
        description,
        chat_example,
        scenario,
        point,
        category,
        status,
        avatar,
        personality,
        min_chat_num,
        is_vip,
        gender,
        avatar_detail,
        search_tag,
        c_time,
        u_time,
        privacy,
        reject_msg,
        bot_id,
        cover_image,
        card_num,
        collect_num,
        scenario_list,
        mask0,
        null
      )
    }
  }

  /**
   * Writes all 28 keys in the same order as options. Nullable properties go through
   * nullableStringAdapter or coverImageAdapter, so whether a null appears in the output depends on
   * the writer's null settings.
   */
  override fun toJson(writer: JsonWriter, value_: MyRolesListBean?) {
    // A null bean is refused rather than written as JSON null. Callers who need null output wrap
    // the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("user_id")
    intAdapter.toJson(writer, value_.user_id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("bot_name")
    stringAdapter.toJson(writer, value_.bot_name)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("first_message")
    nullableStringAdapter.toJson(writer, value_.first_message)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("chat_example")
    stringAdapter.toJson(writer, value_.chat_example)
    writer.name("scenario")
    stringAdapter.toJson(writer, value_.scenario)
    writer.name("point")
    intAdapter.toJson(writer, value_.point)
    writer.name("category")
    intAdapter.toJson(writer, value_.category)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("personality")
    nullableStringAdapter.toJson(writer, value_.personality)
    writer.name("min_chat_num")
    intAdapter.toJson(writer, value_.min_chat_num)
    writer.name("is_vip")
    intAdapter.toJson(writer, value_.is_vip)
    writer.name("gender")
    intAdapter.toJson(writer, value_.gender)
    writer.name("avatar_detail")
    stringAdapter.toJson(writer, value_.avatar_detail)
    writer.name("search_tag")
    stringAdapter.toJson(writer, value_.search_tag)
    writer.name("c_time")
    nullableStringAdapter.toJson(writer, value_.c_time)
    writer.name("u_time")
    nullableStringAdapter.toJson(writer, value_.u_time)
    writer.name("privacy")
    intAdapter.toJson(writer, value_.privacy)
    writer.name("reject_msg")
    nullableStringAdapter.toJson(writer, value_.reject_msg)
    writer.name("bot_id")
    intAdapter.toJson(writer, value_.bot_id)
    writer.name("cover_image")
    coverImageAdapter.toJson(writer, value_.cover_image)
    writer.name("card_num")
    intAdapter.toJson(writer, value_.card_num)
    writer.name("collect_num")
    intAdapter.toJson(writer, value_.collect_num)
    writer.name("scenario_list")
    scenarioListAdapter.toJson(writer, value_.scenario_list)
    writer.endObject()
  }

  /**
   * 37 is the exact length: 21 characters of "GeneratedJsonAdapter(", 15 of "MyRolesListBean" and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MyRolesListBean").append(')') }
}
