// Stand-in for the private library com.kotlin.extensions (not served by any registry): JSON
// helpers over Moshi, written from this app's calls.
package com.kotlin.extensions.json

import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The one Moshi instance of the app. Its built-in factories find the adapters generated for the
 * app's @JsonClass beans and handle strings, numbers, booleans, lists, maps and enums.
 */
object JsonExt {
    @get:JvmName("moshi")
    val moshi: Moshi = Moshi.Builder().build()

    fun getMoshi(): Moshi = moshi
}

/**
 * Captures T of a subclass (`object : TypeToken<List<Foo>>() {}`) so the full generic type is
 * available at runtime.
 */
abstract class TypeToken<T> protected constructor() {
    private val captured: Type = (javaClass.genericSuperclass as? ParameterizedType)
        ?.actualTypeArguments?.get(0)
        ?: throw IllegalStateException("TypeToken must be created with a type argument")

    fun getType(): Type = captured

    val type: Type
        @JvmName("type") get() = captured
}

/** Writes this value as JSON with the adapter for its static type T. */
inline fun <reified T> T.toJsonByType(): String =
    JsonExt.moshi.adapter<T>(object : TypeToken<T>() {}.getType()).toJson(this)

/** Reads this JSON text as T; malformed text or a JSON null gives null. */
inline fun <reified T> String.fromJsonByType(): T? =
    runCatching { JsonExt.moshi.adapter<T>(object : TypeToken<T>() {}.getType()).fromJson(this) }
        .getOrNull()
