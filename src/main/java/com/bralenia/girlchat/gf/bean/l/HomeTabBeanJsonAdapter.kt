/*
 * Converts HomeTabBean to and from a JSON object with the keys id and role_name; role_name maps to
 * the tabName property. id is a nullable Int, so a JSON null or a missing key leaves it null,
 * while role_name must not be null when present. fromJson clears one mask bit per key read and
 * calls the primary constructor when both keys were seen. Otherwise it uses the cached defaults
 * constructor, so a missing role_name becomes the empty string.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeTabBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeTabBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "role_name")

    /**
     * The boxed Int type keeps this adapter nullable, matching the Int? property and the boxed
     * constructor parameter.
     */
    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "id")

    private val tabNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "tabName")

    @Volatile
    private var constructorRef: Constructor<HomeTabBean>? = null

    /**
     * Capacity 33 is 21 prefix characters, plus 11 for HomeTabBean, plus 1 for ')'.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("HomeTabBean").append(')') }

    override fun fromJson(reader: JsonReader): HomeTabBean {
        var id: Int? = null
        var tabName: String? = null
        // One bit per field; a bit is cleared when that field was read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = idAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // The error names both the property (tabName) and the JSON key (role_name).
                    tabName = tabNameAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("tabName", "role_name", reader)

                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffc.toInt()) {
            return HomeTabBean(
                id = id,
                tabName = tabName as String,
            )
        } else {
            // Example: {"id":3} clears only bit 0, giving 0xfffffffe, so this path sets id = 3 and
            // tabName = "".
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<HomeTabBean> = this.constructorRef ?:
            HomeTabBean::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            return localConstructor.newInstance(id, tabName, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: HomeTabBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        // The key written is role_name, not tabName, so the output reads back through fromJson.
        writer.name("role_name")
        tabNameAdapter.toJson(writer, value_.tabName)
        writer.endObject()
    }
}
