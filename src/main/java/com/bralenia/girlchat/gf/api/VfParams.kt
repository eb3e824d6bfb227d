/*
 * Builds encrypted request payloads. Parameters collect in a sorted map through chainable putters
 * or the companion factories, and a common header is rebuilt from stored preferences and device
 * info on every call. toRequestBody nests both under "header" and "param", AES-encrypts the JSON,
 * and sends it as a single "data" field.
 */
package com.bralenia.girlchat.gf.api

import android.os.Build
import android.util.Base64
import com.bralenia.girlchat.gf.base.VfApp
import com.bralenia.girlchat.gf.vftools.LangTool
import com.bralenia.girlchat.gf.vftools.Tools
import com.bralenia.girlchat.gf.vftools.aesKey
import java.util.TreeMap
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * 统一的请求参数构造器
 * 自动带上公共 header，避免在每个请求方法中重复
 */
class VfParams {

    /**
     * A TreeMap, so keys iterate in sorted order; map and paramMap return this same instance, so a
     * write through any of them is seen by all three.
     */
    @JvmField
    val params = TreeMap<String, Any>()
    val map get() = params
    val paramMap get() = params

    /**
     * 添加非空参数
     */
    fun putParam(key: String, value: Any?) = apply {
        // Only null and the empty string are dropped; 0, false or an empty list are still stored,
        // so putParam("page", 0) keeps page=0.
        if (value != null && value != "") {
            params[key] = value
        }
    }

    /**
     * putString and add forward to putParam, so the same null/empty filtering applies.
     */
    fun putString(key: String, value: String?) = putParam(key, value)
    fun add(key: String, value: Any?) = putParam(key, value)
    fun buildHeader(): TreeMap<String, Any> = Companion.buildHeader()

    fun toRequestBody(): RequestBody {
        val json = TreeMap<String, Any>()
        json["header"] = buildHeader()
        // "header" is always sent, while "param" is left out entirely when no parameters were
        // added.
        if (params.isNotEmpty()) {
            json["param"] = params
        }
        val raw = JSONObject(json as Map<*, *>).toString()
        // AES/CBC 加密（key 同时作为 IV），结果再做两层 Base64
        val encrypted = runCatching {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(
                Cipher.ENCRYPT_MODE,
                SecretKeySpec(aesKey.toByteArray(Charsets.UTF_8), "AES"),
                IvParameterSpec(aesKey.toByteArray(Charsets.UTF_8))
            )
            val once = Base64.encodeToString(cipher.doFinal(raw.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
            Base64.encodeToString(once.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        }.getOrDefault("")
        val wrapper = JSONObject()
        try { wrapper.put("data", encrypted) } catch (e: JSONException) { e.printStackTrace() }
        return wrapper.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    /**
     * Serializes only the parameters, without the header and without encryption.
     */
    override fun toString(): String = JSONObject(params as Map<*, *>).toString()

    companion object {
        /**
         * 构造参数列表前面的公共 header 信息
         */
        private fun buildHeader(): TreeMap<String, Any> {
            // A fresh header is built on each call, so a token saved or cleared in preferences
            // takes effect on the next request.
            val header = TreeMap<String, Any>()
            val token = Tools.getPrefs().getString("token", "")
            // access-token is left out when the stored token is missing or empty.
            if (!token.isNullOrEmpty()) {
                header["access-token"] = token
            }
            header["version"] = "1.3.0"
            header["lang"] = LangTool.getLangCode()
            header["app-name"] = "velagf-android"
            header["sim_country"] = Tools.getSimCountryIso(VfApp.instance)
            // Sent as the number 1 or 0, not as a boolean.
            header["is_vpn"] = if (Tools.isVpnConnected(VfApp.instance)) 1 else 0
            header["d_model"] = Build.MODEL
            header["sys_version"] = Build.VERSION.RELEASE
            header["timezone"] = Tools.getGmtOffsetString()
            header["d-id"] = Tools.getAndroidId(VfApp.instance)
            return header
        }

        /**
         * 创建新的构造器实例
         */
        @JvmStatic
        fun create(): VfParams = VfParams()

        /**
         * 从 Map 快速构造参数
         */
        @JvmStatic
        fun fromMap(map: Map<String, Any?>): VfParams {
            // Null values are skipped and every other value is stored as its toString(), so an
            // empty string is kept here, unlike putParam; for example {"id" to 5, "q" to null}
            // gives {"id": "5"}.
            return VfParams().apply {
                for ((k, v) in map) {
                    v?.let { params[k] = it.toString() }
                }
            }
        }

        @JvmStatic
        fun of(key: String, value: Any?): VfParams = VfParams().apply {
            // A null value yields an empty builder; any other value is stored as a string.
            value?.let { params[key] = it.toString() }
        }

        // Applies the block to a new builder, e.g. with { putParam("id", 5) }.
        inline fun with(builder: VfParams.() -> Unit): VfParams = VfParams().apply(builder)
    }
}
