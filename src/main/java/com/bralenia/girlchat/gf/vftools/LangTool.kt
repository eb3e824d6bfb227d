/*
 * Stores the chosen app language in preferences and, when none is saved yet, picks a default from
 * the device locale. initLanguage runs on an IO coroutine and writes English first. It then reads
 * the language list asset through readLangFile and overwrites both keys with the first entry whose
 * code matches the device language. getLangCode reads the saved code back, falling back to "en".
 */
package com.bralenia.girlchat.gf.vftools

import androidx.core.os.ConfigurationCompat

import com.kotlin.extensions.json.JsonExt
import com.bralenia.girlchat.gf.base.VfApp
import com.bralenia.girlchat.gf.bean.LanguageBean

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object LangTool {

    fun getLangCode(): String {
        return Tools.getPrefs().getString("lang_code", "en") ?: "en"
    }

    fun initLanguage() {
        CoroutineScope(Dispatchers.IO).launch {
            val langName = Tools.getPrefs().getString("lang_name", "")?:""
            if (langName.isEmpty()) {
                Tools.putString("lang_name", "English")
                Tools.putString("lang_code", "en")
                val result = readLangFile()
                // Any parse failure or null result gives an empty list, which leaves the English
                // values just written.
                val langBeans = runCatching {
                    JsonExt.getMoshi()
                        .adapter<List<LanguageBean>>(LangInitListTypeToken().getType())
                        .fromJson(result)
                }.getOrNull() ?: mutableListOf()

                val locale = ConfigurationCompat.getLocales(VfApp.getInstance().resources.configuration).get(0)
                // Only the language part of the first device locale is compared, so a "pt-BR"
                // locale matches an entry whose code is "pt".
                val lanCodeBelow = checkNotNull(locale).language
                langBeans.forEach {
                    if (it.code == lanCodeBelow) {
                        Tools.putString("lang_name", it.name)
                        Tools.putString("lang_code", it.code)
                        // Stops at the first match, so later entries with the same code are
                        // ignored.
                        return@launch
                    }
                }
            }
        }
    }

    fun readLangFile(): String {
        val result = StringBuilder()
        try {
            val input = InputStreamReader(VfApp.getInstance().assets.open("filelang"), "UTF-8")
            val reader = BufferedReader(input)

            var line: String?
            while (reader.readLine().also { line = it } != null) {
                result.append(line)
            }
            reader.close()
            input.close()
        } catch (_: IOException) {
            // A missing or unreadable asset gives "", which initLanguage's runCatching turns into
            // an empty list.
            return ""
        }
        return decryptAesWithKey(result.toString(), DES_KEY)
    }

    /**
     * The asset's key is not part of the sources and is not supplied here. Empty, it makes
     * decryption fail, so readLangFile gives "" and the English defaults stay.
     */
    private const val DES_KEY = ""

}
