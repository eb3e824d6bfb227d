/*
 * Moshi adapter for SysMsgListEntity, whose one key, list, is read and written through a
 * list-of-SysMsgBean adapter obtained from the Moshi instance. Reading tracks whether the key
 * appeared in a mask and picks the plain or the cached reflective constructor. Writing hands the
 * list, null or not, to that list adapter.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SysMsgListEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SysMsgListEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val listAdapter: JsonAdapter<MutableList<SysMsgListEntity.SysMsgBean>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SysMsgListEntity.SysMsgBean::class.java),
        emptySet(), "list"
    )

    @Volatile
    private var cachedConstructor: Constructor<SysMsgListEntity>? = null

    override fun fromJson(reader: JsonReader): SysMsgListEntity {
        var list: MutableList<SysMsgListEntity.SysMsgBean>? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike the string and int adapters, a JSON null here is accepted and stored,
                    // and it still clears bit 0.
                    list = listAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The key was present, even if its value was null, so the plain constructor takes list as
        // read.
        if (mask == -2) {
            return SysMsgListEntity(list)
        }
        val constructor = cachedConstructor
            ?: (SysMsgListEntity::class.java.getDeclaredConstructor(
                MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it })
        // The key was absent, so mask -1 makes the constructor use the declared default, which is
        // also null.
        return constructor.newInstance(list, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: SysMsgListEntity?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("list")
        listAdapter.toJson(writer, value.list)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SysMsgListEntity)"
}
