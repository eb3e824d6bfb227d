/*
 * Converts the ad config between JSON and AdKeyBean with Moshi, matching each of the four ad unit
 * ids by its position in a fixed name table. One nullable String adapter serves all four ids in
 * both directions, so a JSON null is accepted for any of them.
 */
package com.bralenia.girlchat.gf.ads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdKeyBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdKeyBean>() {
  /**
   * The order here sets the indices that selectName returns in fromJson, 0 for ad_normal_id
   * through 3 for ad_sign_page_id, so the two lists must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ad_normal_id", "ad_buy_page_id",
      "ad_chat_page_id", "ad_sign_page_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ad_normal_id")

  override fun fromJson(reader: JsonReader): AdKeyBean {
    // Every default is null, so a missing key and a JSON null give the same value and the
    // primary constructor serves both.
    var adNormalId: String? = null
    var adBuyPageId: String? = null
    var adChatPageId: String? = null
    var adSignPageId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> adNormalId = nullableStringAdapter.fromJson(reader)
        1 -> adBuyPageId = nullableStringAdapter.fromJson(reader)
        2 -> adChatPageId = nullableStringAdapter.fromJson(reader)
        3 -> adSignPageId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdKeyBean(
        ad_normal_id = adNormalId,
        ad_buy_page_id = adBuyPageId,
        ad_chat_page_id = adChatPageId,
        ad_sign_page_id = adSignPageId
    )
  }

  /**
   * A null id is handed on as a JSON null; unless the writer serializes nulls, Moshi then drops
   * that name, so the id is left out of the written object.
   */
  override fun toJson(writer: JsonWriter, value_: AdKeyBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ad_normal_id")
    nullableStringAdapter.toJson(writer, value_.ad_normal_id)
    writer.name("ad_buy_page_id")
    nullableStringAdapter.toJson(writer, value_.ad_buy_page_id)
    writer.name("ad_chat_page_id")
    nullableStringAdapter.toJson(writer, value_.ad_chat_page_id)
    writer.name("ad_sign_page_id")
    nullableStringAdapter.toJson(writer, value_.ad_sign_page_id)
    writer.endObject()
  }

  /**
   * 31 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 9 for
   * "AdKeyBean" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AdKeyBean").append(')') }
}
