/*
 * Reads and writes ChatStringBean as a JSON object with the keys id, content and type. fromJson
 * clears one mask bit for each key it finds. If all three appeared it uses the primary
 * constructor; otherwise it uses the reflected default-arguments constructor cached in
 * constructorRef, so absent keys get 0 or an empty string. toJson always writes all three keys.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatStringBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatStringBean>() {
    /**
     * selectName returns the index of a name in this list, and cases 0 to 2 and mask bits 0 to 2
     * depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "content", "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        kotlin.collections.emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        kotlin.collections.emptySet(), "content")

    @Volatile
    private var constructorRef: Constructor<ChatStringBean>? = null

    override fun fromJson(reader: JsonReader): ChatStringBean {
        reader.beginObject()
        var id: Int? = 0
        var content: String? = null
        var type: Int? = id
        // 每读取一个字段就清除对应的位，未读取的字段使用默认值
        var mask: Int = -1

        // hasNext()  循环读取
        while (reader.hasNext()) {
            // selectName()  匹配name
            when(reader.selectName(options)){
                // -1 表示没有匹配成功
                -1 ->{
                    reader.skipName()
                    reader.skipValue()
                }
                // 0 表示匹配id name成功
                0 ->{
                    id  = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                    // -2, -3 and -5 clear bits 0, 1 and 2 respectively.
                    mask = mask and -2
                }
                1 ->{
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "content",
                        "content", reader
                    )
                    mask = mask and -3
                }
                2 ->{
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                    mask = mask and -5
                }
            }
        }
        reader.endObject() //读取到末尾！
        // -8 is ~7, meaning all three bits are cleared and every key is present.
        return if (mask == -8) {
            ChatStringBean(id!!, content!!, type!!)
        } else {
            // The synthetic constructor's parameters are the three fields, then the mask, then the
            // marker. Example: {"content":"hi"} leaves mask -3 with bits 0 and 2 set, so id and
            // type become 0 and content is "hi".
            val localConstructor: Constructor<ChatStringBean> = this.constructorRef
                ?: ChatStringBean::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // id and type arrive as 0 and content may arrive as null; the constructor puts the
            // declared defaults in place of the fields whose bits are set.
            localConstructor.newInstance(id, content, type, Integer.valueOf(mask), null)
        }

    }

    /**
     * A null bean throws instead of being written as JSON null; all three properties are written,
     * defaults included.
     */
    override fun toJson(writer: JsonWriter, value_: ChatStringBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("content")
        this.stringAdapter.toJson(writer, value_.content)
        writer.name("type")
        this.intAdapter.toJson(writer, value_.type)
        writer.endObject()

    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(ChatStringBean)")
    }
}
