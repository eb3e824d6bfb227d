/*
 * Converts the JSON object for ActDataBean.ActListBean.ProductListBean to and from the Kotlin
 * object with Moshi. fromJson matches each key against a fixed options table and reads ints and
 * strings through two shared delegate adapters. It clears one mask bit for each field it reads.
 * The final mask decides whether the primary constructor is called directly or a reflected
 * defaults constructor is used; that constructor is cached in constructorRef after the first
 * lookup. toJson writes all eight fields back under the same keys.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi adapter for [ActDataBean.ActListBean.ProductListBean]
 */
class ActDataBean_ActListBean_ProductListBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActDataBean.ActListBean.ProductListBean>() {
    /**
     * The position of each key sets the index that selectName returns, and both the when branches
     * in fromJson and each field's mask bit depend on that index, so inserting or reordering a key
     * means renumbering all of them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "type",
        "price",
        "old_price",
        "point",
        "extra_point",
        "apple_id"
    )
    /**
     * One int adapter serves id, type, point and extra_point; the last argument names the property
     * for error messages.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    /**
     * All four string fields share this adapter: name, price, old_price and apple_id.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    // Cached defaults constructor, looked up on first use
    @Volatile
    private var constructorRef: Constructor<ActDataBean.ActListBean.ProductListBean>? = null

    override fun fromJson(reader: JsonReader): ActDataBean.ActListBean.ProductListBean {
        reader.beginObject()
        var id = 0
        var name: String? = null
        var type = 0
        var price: String? = null
        var oldPrice: String? = null
        var point = 0
        var extraPoint = 0
        var appleId: String? = null
        // Bit i stays set until the field at options index i is read, so any set bit among the low
        // eight marks a missing key; the upper bits are never cleared.
        var mask = -1

        while (reader.hasNext()) {
            // Index -1 means a key that is not in options, and both its name and value are skipped
            // so the key is ignored; a repeated key overwrites the earlier value and clears an
            // already cleared bit.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null result from the adapter raises Util.unexpectedNull's exception, which
                    // names both the property and the JSON key, instead of leaving id at 0.
                    val read = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                    id = read
                    // -2 is every bit except bit 0, so this clears the bit for id; each later
                    // branch uses -(2^i)-1 for its index i, for example -129 clears bit 7 for
                    // apple_id.
                    mask = mask and -2
                }

                1 -> {
                    val read = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)

                    name = read
                    mask = mask and -3
                }

                2 -> {
                    val read = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)

                    type = read
                    mask = mask and -5
                }

                3 -> {
                    val read = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("price", "price", reader)

                    price = read
                    mask = mask and -9
                }

                4 -> {
                    val read = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("old_price", "old_price", reader)

                    oldPrice = read
                    mask = mask and -17
                }

                5 -> {
                    val read = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("point", "point", reader)

                    point = read
                    mask = mask and -33
                }

                6 -> {
                    val read = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("extra_point", "extra_point", reader)

                    extraPoint = read
                    mask = mask and -65
                }

                7 -> {
                    val read = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("apple_id", "apple_id", reader)

                    appleId = read
                    mask = mask and -129
                }
            }
        }

        reader.endObject()

        // -256 is -1 with exactly the low eight bits cleared, meaning all eight keys were present,
        // so the non-null assertions below cannot fail. Example: if type was absent, bit 2 remains
        // set, mask is -252, and control goes to the else branch.
        return if (mask == -256) {
            ActDataBean.ActListBean.ProductListBean(
                id,
                name!!,
                type,
                price!!,
                oldPrice!!,
                point,
                extraPoint,
                appleId!!
            )
        } else {
            // The primitive int class stands for the four Int parameters and the extra mask
            // parameter in the constructor signature.
            val cls = Int::class.javaPrimitiveType

            // The lookup asks for the eight field types followed by an int mask and Moshi's marker
            // type, which is the shape of Kotlin's synthetic defaults constructor. Two threads may
            // both look it up, and whichever stores last is kept.
            val localConstructor: Constructor<ActDataBean.ActListBean.ProductListBean> =
                this.constructorRef
                    ?: ActDataBean.ActListBean.ProductListBean::class.java.getDeclaredConstructor(
                        cls,
                        String::class.java,
                        cls,
                        String::class.java,
                        String::class.java,
                        cls,
                        cls,
                        String::class.java,
                        cls,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The still-set mask bits tell that constructor which parameters to replace with their
            // declared defaults instead of the null or zero locals; the trailing null fills the
            // marker slot.
            localConstructor.newInstance(id, name, type, price, oldPrice, point, extraPoint, appleId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ActDataBean.ActListBean.ProductListBean?) {
        // Only non-null values are accepted; a nullable use needs the nullSafe() wrapper named in
        // the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All eight fields are written unconditionally, in the same order as the options table.
        writer.beginObject()

        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("type")
        intAdapter.toJson(writer, value_.type)

        writer.name("price")
        stringAdapter.toJson(writer, value_.price)

        writer.name("old_price")
        stringAdapter.toJson(writer, value_.old_price)

        writer.name("point")
        intAdapter.toJson(writer, value_.point)

        writer.name("extra_point")
        intAdapter.toJson(writer, value_.extra_point)

        writer.name("apple_id")
        stringAdapter.toJson(writer, value_.apple_id)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ActDataBean.ActListBean.ProductListBean)"
}
