/*
 * Converts FindBean to and from a JSON object whose only key, list, holds an array of Role objects
 * handled by a Moshi adapter for List<Role>. fromJson tracks in a one-bit mask whether list was
 * read. If it was, the primary constructor gets the parsed list; otherwise the cached defaults
 * constructor substitutes emptyList().
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FindBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FindBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val listAdapter: JsonAdapter<List<Role>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Role::class.java), emptySet(),
        "list")

    @Volatile
    private var constructorRef: Constructor<FindBean>? = null

    /**
     * Capacity 30 is 21 prefix characters, plus 8 for FindBean, plus 1 for ')'.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("FindBean").append(')') }

    override fun fromJson(reader: JsonReader): FindBean {
        var list: List<Role>? = null
        // Bit 0 is cleared when "list" was read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for list is rejected rather than replaced with the
                    // empty default.
                    list = listAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("list", "list", reader)

                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return FindBean(
                list = list as List<Role>,
            )
        } else {
            // Example: {"other":1} skips the unknown key and leaves the mask at -1, which yields
            // FindBean(list = emptyList()).
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FindBean> = this.constructorRef ?:
            FindBean::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            return localConstructor.newInstance(list, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FindBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        // Each Role is written by the adapter that Moshi resolved for List<Role>.
        listAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
