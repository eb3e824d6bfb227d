/*
 * Converts StyleEntity to and from a JSON object keyed by the entity's field names, using the
 * is-prefixed names for the six italic flags. Reading collects each recognised key into a nullable
 * local, then copies the ones present onto a freshly constructed StyleEntity, so absent keys keep
 * the class defaults. Writing emits all eighteen fields in a fixed order. The Moshi instance is
 * used only during construction, to fetch one adapter per value type.
 */
package com.bralenia.girlchat.gf.db.style

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StyleEntityJsonAdapter(moshi: Moshi) : JsonAdapter<StyleEntity>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must follow this order; inserting a name in the middle shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isRole_desc_italic",
      "isRole_dialogue_italic", "isRole_other_italic", "isUser_desc_italic",
      "isUser_dialogue_italic", "isUser_other_italic", "role_bg_alpha", "role_bg_color",
      "role_desc_color", "role_dialogue_color", "role_other_color", "text_size", "user_bg_alpha",
      "user_bg_color", "user_desc_color", "user_dialogue_color", "user_id", "user_other_color")

  /**
   * Each adapter is shared by every field of its type: this one by the six italic flags,
   * intAdapter by the eleven Int fields, stringAdapter by user_id alone.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isRole_desc_italic")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "role_bg_alpha")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "user_id")

  /**
   * Each local stays null until its key is read, which is how the final apply step tells a missing
   * key from a supplied value. A repeated key overwrites the earlier value, so the last occurrence
   * wins, and input that is not a JSON object makes beginObject throw.
   */
  override fun fromJson(reader: JsonReader): StyleEntity {
    var isRole_desc_italic: Boolean? = null
    var isRole_dialogue_italic: Boolean? = null
    var isRole_other_italic: Boolean? = null
    var isUser_desc_italic: Boolean? = null
    var isUser_dialogue_italic: Boolean? = null
    var isUser_other_italic: Boolean? = null
    var role_bg_alpha: Int? = null
    var role_bg_color: Int? = null
    var role_desc_color: Int? = null
    var role_dialogue_color: Int? = null
    var role_other_color: Int? = null
    var text_size: Int? = null
    var user_bg_alpha: Int? = null
    var user_bg_color: Int? = null
    var user_desc_color: Int? = null
    var user_dialogue_color: Int? = null
    var user_id: String? = null
    var user_other_color: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 for a key not
      // in the list.
      when (reader.selectName(options)) {
        0 -> {
          // A key present with an explicit JSON null throws here rather than falling back to the
          // default, and the same holds in every branch below; only an absent key gets the
          // default.
          isRole_desc_italic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRole_desc_italic", "isRole_desc_italic", reader)
        }
        1 -> {
          isRole_dialogue_italic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRole_dialogue_italic", "isRole_dialogue_italic", reader)
        }
        2 -> {
          isRole_other_italic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRole_other_italic", "isRole_other_italic", reader)
        }
        3 -> {
          isUser_desc_italic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUser_desc_italic", "isUser_desc_italic", reader)
        }
        4 -> {
          isUser_dialogue_italic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUser_dialogue_italic", "isUser_dialogue_italic", reader)
        }
        5 -> {
          isUser_other_italic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUser_other_italic", "isUser_other_italic", reader)
        }
        6 -> {
          role_bg_alpha = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role_bg_alpha", "role_bg_alpha", reader)
        }
        7 -> {
          role_bg_color = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role_bg_color", "role_bg_color", reader)
        }
        8 -> {
          role_desc_color = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role_desc_color", "role_desc_color", reader)
        }
        9 -> {
          role_dialogue_color = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role_dialogue_color", "role_dialogue_color", reader)
        }
        10 -> {
          role_other_color = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role_other_color", "role_other_color", reader)
        }
        11 -> {
          text_size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text_size", "text_size", reader)
        }
        12 -> {
          user_bg_alpha = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_bg_alpha", "user_bg_alpha", reader)
        }
        13 -> {
          user_bg_color = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_bg_color", "user_bg_color", reader)
        }
        14 -> {
          user_desc_color = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_desc_color", "user_desc_color", reader)
        }
        15 -> {
          user_dialogue_color = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_dialogue_color", "user_dialogue_color", reader)
        }
        16 -> {
          user_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id", "user_id", reader)
        }
        17 -> {
          user_other_color = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_other_color", "user_other_color", reader)
        }
        -1 -> {
          // Both the unknown name and its value are consumed, so extra fields in the input are
          // ignored rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from a new StyleEntity supplies defaults for absent keys: for example {"text_size":
    // 18} yields text_size 18, user_bg_alpha 80, role_bg_color 1 and the italic flags true, true,
    // false on each side, with every other field at its class default.
    return StyleEntity().apply {
      this.isRole_desc_italic = isRole_desc_italic ?: this.isRole_desc_italic
      this.isRole_dialogue_italic = isRole_dialogue_italic ?: this.isRole_dialogue_italic
      this.isRole_other_italic = isRole_other_italic ?: this.isRole_other_italic
      this.isUser_desc_italic = isUser_desc_italic ?: this.isUser_desc_italic
      this.isUser_dialogue_italic = isUser_dialogue_italic ?: this.isUser_dialogue_italic
      this.isUser_other_italic = isUser_other_italic ?: this.isUser_other_italic
      this.role_bg_alpha = role_bg_alpha ?: this.role_bg_alpha
      this.role_bg_color = role_bg_color ?: this.role_bg_color
      this.role_desc_color = role_desc_color ?: this.role_desc_color
      this.role_dialogue_color = role_dialogue_color ?: this.role_dialogue_color
      this.role_other_color = role_other_color ?: this.role_other_color
      this.text_size = text_size ?: this.text_size
      this.user_bg_alpha = user_bg_alpha ?: this.user_bg_alpha
      this.user_bg_color = user_bg_color ?: this.user_bg_color
      this.user_desc_color = user_desc_color ?: this.user_desc_color
      this.user_dialogue_color = user_dialogue_color ?: this.user_dialogue_color
      // With no user_id key, the result belongs to whatever VfCoreData.getUserId() returned when
      // the StyleEntity above was constructed.
      this.user_id = user_id ?: this.user_id
      this.user_other_color = user_other_color ?: this.user_other_color
    }
  }

  /**
   * A null reaching here throws before anything is written, so callers that must write null need
   * the nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value: StyleEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eighteen fields are always written, so output read back by fromJson reproduces every
    // value without relying on defaults. The plain-named italic properties are not written
    // separately because they read the same stored values as the is-prefixed ones.
    writer.beginObject()
    writer.name("isRole_desc_italic")
    booleanAdapter.toJson(writer, value.isRole_desc_italic)
    writer.name("isRole_dialogue_italic")
    booleanAdapter.toJson(writer, value.isRole_dialogue_italic)
    writer.name("isRole_other_italic")
    booleanAdapter.toJson(writer, value.isRole_other_italic)
    writer.name("isUser_desc_italic")
    booleanAdapter.toJson(writer, value.isUser_desc_italic)
    writer.name("isUser_dialogue_italic")
    booleanAdapter.toJson(writer, value.isUser_dialogue_italic)
    writer.name("isUser_other_italic")
    booleanAdapter.toJson(writer, value.isUser_other_italic)
    writer.name("role_bg_alpha")
    intAdapter.toJson(writer, value.role_bg_alpha)
    writer.name("role_bg_color")
    intAdapter.toJson(writer, value.role_bg_color)
    writer.name("role_desc_color")
    intAdapter.toJson(writer, value.role_desc_color)
    writer.name("role_dialogue_color")
    intAdapter.toJson(writer, value.role_dialogue_color)
    writer.name("role_other_color")
    intAdapter.toJson(writer, value.role_other_color)
    writer.name("text_size")
    intAdapter.toJson(writer, value.text_size)
    writer.name("user_bg_alpha")
    intAdapter.toJson(writer, value.user_bg_alpha)
    writer.name("user_bg_color")
    intAdapter.toJson(writer, value.user_bg_color)
    writer.name("user_desc_color")
    intAdapter.toJson(writer, value.user_desc_color)
    writer.name("user_dialogue_color")
    intAdapter.toJson(writer, value.user_dialogue_color)
    writer.name("user_id")
    stringAdapter.toJson(writer, value.user_id)
    writer.name("user_other_color")
    intAdapter.toJson(writer, value.user_other_color)
    writer.endObject()
  }

  /**
   * Fixed label returned when the adapter is printed, for instance in logs.
   */
  override fun toString(): String = "GeneratedJsonAdapter(StyleEntity)"
}
