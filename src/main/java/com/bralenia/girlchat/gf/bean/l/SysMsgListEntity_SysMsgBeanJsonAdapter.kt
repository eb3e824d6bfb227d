/*
 * Reads and writes system message entries for SysMsgListEntity.SysMsgBean with Moshi. fromJson
 * starts from a bean built with its defaults and sets each known key on it as that key arrives. It
 * uses two helpers that turn a JSON null into an error naming the key. toJson writes all nine keys
 * back, in the same order as the name table.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The adapter Moshi looks up for SysMsgListEntity.SysMsgBean (@JsonClass(generateAdapter = true)).
 * Every property has a default and is a var, so a missing key keeps its default; a key sent as
 * JSON null throws.
 */
class SysMsgListEntity_SysMsgBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SysMsgListEntity.SysMsgBean>() {
  /**
   * The position of each name is the index that selectName returns, matching branches 0 to 8 in
   * fromJson; the two must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title", "image",
      "content", "detail", "c_time", "status", "report_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  override fun toString(): String = "GeneratedJsonAdapter(SysMsgListEntity.SysMsgBean)"

  /**
   * The name serves as both the property name and the JSON name in the error, which works because
   * every key here equals its property name.
   */
  private fun int(reader: JsonReader, name: String): Int =
      intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(name, name, reader)

  private fun string(reader: JsonReader, name: String): String =
      stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(name, name, reader)

  override fun fromJson(reader: JsonReader): SysMsgListEntity.SysMsgBean {
    // Building the bean first means a missing key never touches its property, so that property
    // keeps the constructor default; a key seen twice is set twice and keeps the last value.
    val bean = SysMsgListEntity.SysMsgBean()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bean.id = int(reader, "id")
        1 -> bean.type = int(reader, "type")
        2 -> bean.title = string(reader, "title")
        3 -> bean.image = string(reader, "image")
        4 -> bean.content = string(reader, "content")
        5 -> bean.detail = string(reader, "detail")
        6 -> bean.c_time = string(reader, "c_time")
        7 -> bean.status = int(reader, "status")
        8 -> bean.report_id = int(reader, "report_id")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return bean
  }

  override fun toJson(writer: JsonWriter, value_: SysMsgListEntity.SysMsgBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("detail")
    stringAdapter.toJson(writer, value_.detail)
    writer.name("c_time")
    stringAdapter.toJson(writer, value_.c_time)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("report_id")
    intAdapter.toJson(writer, value_.report_id)
    writer.endObject()
  }
}
