/*
 * Reads and writes AlnoTixEntity as a JSON object with the single key role_detail, handing the
 * nested value to a Moshi adapter for SmartRoleBean. fromJson records in a bit mask which
 * constructor parameters were present. It then builds the entity with the plain constructor, or
 * with a reflected defaults constructor that is looked up once and cached.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class AlnoTixEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AlnoTixEntity>() {
    /**
     * Index 0 here matches branch 0 in fromJson; any other key selects -1 and is skipped.
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of("role_detail")

    private val roleDetailAdapter: JsonAdapter<AlnoTixEntity.SmartRoleBean> =
        moshi.adapter<AlnoTixEntity.SmartRoleBean>(
            AlnoTixEntity.SmartRoleBean::class.java,
            emptySet(),
            "role_detail",
        )

    @Volatile
    private var cachedConstructor: Constructor<AlnoTixEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AlnoTixEntity)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AlnoTixEntity {
        var role_detail: AlnoTixEntity.SmartRoleBean? = null
        // All bits set means every parameter still takes its default; reading role_detail clears
        // bit 0.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> {
                    role_detail = roleDetailAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"role_detail":{...}} leaves mask at 0xfffffffe, so the plain constructor runs;
        // {} keeps -1, so the reflected constructor receives the mask and applies the declared
        // default null.
        if (mask == 0xfffffffe.toInt()) {
            return AlnoTixEntity(
                role_detail,
            )
        } else {
            // The volatile field is read once, so the null check and the use see the same value;
            // concurrent first calls may each look up the constructor, which only repeats work.
            val localConstructor = cachedConstructor
            val constructor: Constructor<AlnoTixEntity>
            if (localConstructor == null) {
                constructor =
                    AlnoTixEntity::class.java.getDeclaredConstructor(
                        AlnoTixEntity.SmartRoleBean::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                cachedConstructor = constructor
            } else {
                constructor = localConstructor
            }
            return constructor.newInstance(
                role_detail,
                mask,
                null,
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: AlnoTixEntity?,
    ) {
        // A null entity throws rather than writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("role_detail")
        roleDetailAdapter.toJson(writer, value.role_detail)
        writer.endObject()
    }
}
