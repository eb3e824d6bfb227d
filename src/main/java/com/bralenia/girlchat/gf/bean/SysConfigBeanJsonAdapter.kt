/*
 * Converts between JSON objects and SysConfigBean with Moshi, reading and writing eight keys.
 * fromJson matches each key to a position in options, decodes it with the matching delegate
 * adapter and clears one bit of mask per key it sees. The final mask decides between the plain
 * constructor and a default-arguments constructor found by reflection and cached. toJson writes
 * every key in the same order through the same delegates. The delegates are built once from the
 * Moshi passed in, and after that the only state that changes is the constructor cache.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SysConfigBeanJsonAdapter(moshi: Moshi) : JsonAdapter<SysConfigBean>() {
    /**
     * The order of these names fixes the indexes that selectName returns, so the when branches in
     * fromJson must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "app_notice",
        "guid_detail", "contact_us_url", "auto_translate", "download_chat_cost", "moment_cost",
        "customer_service_url")

    private val resultAdapter: JsonAdapter<kotlin.Boolean> =
        moshi.adapter(kotlin.Boolean::class.javaPrimitiveType, emptySet(), "result")

    /**
     * Also decodes and writes contact_us_url.
     */
    private val appNoticeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "app_notice")

    private val guidDetailAdapter: JsonAdapter<SysConfigBean.GuiInfo?> =
        moshi.adapter(SysConfigBean.GuiInfo::class.java, emptySet(), "guid_detail")

    /**
     * Shared by the three integer keys.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "auto_translate")

    private val customerServiceUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "customer_service_url")

    /**
     * Holds the synthetic default-arguments constructor once the first call with a missing key has
     * looked it up; it is volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructor: Constructor<SysConfigBean>? = null

    override fun fromJson(reader: JsonReader): SysConfigBean {
        var result = false
        var appNotice: String? = null
        var guidDetail: SysConfigBean.GuiInfo? = null
        var contactUsUrl: String? = null
        var autoTranslate = 0
        var downloadChatCost = 0
        var momentCost = 0
        var customerServiceUrl: String? = null
        // Starts with every bit set, and each key read clears its own bit, from result at bit 0 to
        // customer_service_url at bit 7, so a bit still set after the loop marks an absent key.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and clearing a bit that is already
            // cleared changes nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A key whose value decodes to null is rejected with an exception here and in the
                // other branches, except guid_detail and customer_service_url, whose adapters
                // accept null.
                0 -> {
                    result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
                        "result", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    appNotice = appNoticeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app_notice",
                        "app_notice", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    guidDetail = guidDetailAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    contactUsUrl = appNoticeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contact_us_url",
                        "contact_us_url", reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    autoTranslate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auto_translate",
                        "auto_translate", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    downloadChatCost = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("download_chat_cost",
                        "download_chat_cost", reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    momentCost = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moment_cost",
                        "moment_cost", reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    customerServiceUrl = customerServiceUrlAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
            }
        }
        reader.endObject()
        // -256 is -1 with the low eight bits cleared, so all eight keys appeared; the !! values
        // are non-null because each bit is cleared only after a non-null value is stored.
        return if (mask == -256) {
            SysConfigBean(
                result = result,
                app_notice = appNotice!!,
                guid_detail = guidDetail,
                contact_us_url = contactUsUrl!!,
                auto_translate = autoTranslate,
                download_chat_cost = downloadChatCost,
                moment_cost = momentCost,
                customer_service_url = customerServiceUrl,
            )
        } else {
            // Some fields were absent: let the synthetic default-arguments constructor fill them in.
            val localConstructor = constructor
            // The parameter types must match SysConfigBean's constructor parameters followed by
            // the int mask and the marker, or getDeclaredConstructor throws NoSuchMethodException.
            if (localConstructor == null) {
                constructor =
                    SysConfigBean::class.java.getDeclaredConstructor(kotlin.Boolean::class.javaPrimitiveType,
                        String::class.java, SysConfigBean.GuiInfo::class.java,
                        String::class.java, Integer.TYPE, Integer.TYPE,
                        Integer.TYPE, String::class.java,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            }
            // Each set bit makes the constructor use the declared default; for example, a missing
            // guid_detail and customer_service_url leave mask at -124, with bits 2 and 7 among the
            // set bits, and the values passed in those positions are ignored.
            constructor!!.newInstance(result, appNotice, guidDetail, contactUsUrl,
                autoTranslate, downloadChatCost, momentCost, customerServiceUrl, mask, null)
        }
    }

    /**
     * Writes all eight keys in a fixed order, even when the nullable properties are null; a null
     * bean is rejected.
     */
    override fun toJson(writer: JsonWriter, value_: SysConfigBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value_.result)
        writer.name("app_notice")
        appNoticeAdapter.toJson(writer, value_.app_notice)
        writer.name("guid_detail")
        guidDetailAdapter.toJson(writer, value_.guid_detail)
        writer.name("contact_us_url")
        appNoticeAdapter.toJson(writer, value_.contact_us_url)
        writer.name("auto_translate")
        intAdapter.toJson(writer, value_.auto_translate)
        writer.name("download_chat_cost")
        intAdapter.toJson(writer, value_.download_chat_cost)
        writer.name("moment_cost")
        intAdapter.toJson(writer, value_.moment_cost)
        writer.name("customer_service_url")
        customerServiceUrlAdapter.toJson(writer, value_.customer_service_url)
        writer.endObject()
    }

    /**
     * Capacity 35 is the exact length: 21 characters for "GeneratedJsonAdapter(", 13 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SysConfigBean").append(')')
    }
}
