/*
 * Decrypts AES/CBC/PKCS5Padding ciphertext that arrives Base64-encoded twice and returns the
 * plaintext as UTF-8. decryptAes uses aesKey, which is built from a fixed slice of a URL padded
 * with NUL characters to 16 characters. decryptAesWithKey takes the key from the caller. Both
 * reuse the key bytes as the IV.
 */
package com.bralenia.girlchat.gf.vftools

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

// 密钥取地址中的一段，前后补零至 16 字节
val aesKey :String =  "https://api.chatapp.example/honey/".substringAfter("://"). substring(3, 8).let {
    "\u0000\u0000\u0000" + it + "\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000"
}
val emptyText :String = ""

/**
 * Decoding, key setup and decryption all sit inside one catch of Throwable, so bad input or a
 * wrong key yields an empty string instead of a throw.
 */
fun decryptAes(base64Text: String?): String {
    return try {
        val encryptedData = Base64.decode(base64Text, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val keySpec = SecretKeySpec(aesKey.toByteArray(), "AES")
        val ivSpec = IvParameterSpec(aesKey.toByteArray())
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
        // 密文经过两次 Base64 编码
        val decryptedDataBytes = cipher.doFinal(Base64.decode(encryptedData, Base64.NO_WRAP))
        decryptedDataBytes.toString(Charsets.UTF_8)
    }catch (e:Throwable){
        ""
    }
}

fun decryptAesWithKey(base64Text: String?,key: String): String {
    return try {
        val encryptedData = Base64.decode(base64Text, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // The key's UTF-8 bytes serve as both the key and the IV, so the key must encode to
        // exactly 16 bytes. Any other length makes init throw, and the function returns an empty
        // string.
        val keySpec = SecretKeySpec(key.toByteArray(), "AES")
        val ivSpec = IvParameterSpec(key.toByteArray())
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
        // 密文经过两次 Base64 编码
        val decryptedDataBytes = cipher.doFinal(Base64.decode(encryptedData, Base64.NO_WRAP))
        decryptedDataBytes.toString(Charsets.UTF_8)
    }catch (e:Throwable){
        ""
    }
}
