/*
 * Converts Retrofit response bodies into values and transparently decrypts bodies that are not
 * plain JSON. A String return type gets the body text as is, and every other type is parsed by a
 * Moshi adapter built for the exact requested type. Both converters read the whole body into
 * memory, treat it as plaintext if it contains a '{', and otherwise run it through decryptAes
 * first. Only response conversion is overridden, so RequestBody parameters go out through
 * Retrofit's built-in handling.
 */
package com.bralenia.girlchat.gf.api

import com.kotlin.extensions.json.JsonExt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.bralenia.girlchat.gf.vftools.decryptAes

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The single Moshi instance is shared by every converter this factory creates. Adapters are built
 * from it each time Retrofit asks for a converter.
 */
class MoshiFactory(val moshi: Moshi) : Converter.Factory() {
    companion object {
        /**
         * Builds the factory with the Moshi instance provided by JsonExt.getMoshi, so its
         * registered adapters decide how the bean types parse.
         */
        fun create(): MoshiFactory = MoshiFactory(JsonExt.getMoshi())
    }

    /**
     * A non-null converter is returned for every type, so any converter factory added after this
     * one never handles response bodies.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // The type is compared exactly against String, after Retrofit has unwrapped Response<T>.
        // For example, Response<String> from getTaskList takes this branch, while
        // Response<BaseBean<Any>> does not.
        return if (type == String::class.java) {
            DecryptStringConverter()
        } else {
            // The adapter is built for the full generic type, for example
            // BaseBean<List<TaskEntity>>, so nested type arguments are honoured. Moshi throws
            // IllegalArgumentException here if it cannot create an adapter for the type.
            DecryptMoshiConverter<Any>(moshi.adapter(type))
        }
    }

    // Plain JSON bodies pass through; anything else is an encrypted payload
    inner class DecryptMoshiConverter<T>(val adapter: JsonAdapter<T>) :
        Converter<ResponseBody, T?> {
        /**
         * The result is nullable because Moshi returns null when the decoded text is the JSON
         * literal null.
         */
        override fun convert(value: ResponseBody): T? {
            // Using use closes the response body even when decryption or parsing throws.
            return value.use {
                // string() consumes the body, so it can be read only once, and all of it is
                // buffered in memory.
                var res = it.string()
                // A single '{' anywhere marks the body as plaintext. A JSON object such as
                // {"code":0} is parsed directly. Any text without a brace, including a bare JSON
                // array or literal, is handed to decryptAes instead.
                if (!res.contains("{")) {
                    res = decryptAes(res)
                }

                // If the text is malformed, fromJson throws, and the exception propagates out of
                // the suspend API call.
                adapter.fromJson(res)
            }
        }
    }

    /**
     * Used for String return types: it applies the same brace check and decryption but does no
     * JSON parsing.
     */
    inner class DecryptStringConverter : Converter<ResponseBody, String?> {
        override fun convert(value: ResponseBody): String? {
            return value.use {
                var res = it.string()
                if (!res.contains("{")) {
                    res = decryptAes(res)
                }

                // return@use makes the text the value of the use block, which then becomes the
                // converter's result.
                return@use res
            }
        }
    }
}
