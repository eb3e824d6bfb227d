package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageBean(
    var code: String = "",
    var name: String = ""
) {
    // Upper-cased first letter of the name, "#" when the name is empty
    val pinyin: String by lazy { initialLetter() }

    /**
     * This runs once, on the first read of pinyin; a later change to name is not reflected.
     */
    private fun initialLetter(): String {
        return (name.getOrNull(0)?.uppercaseChar()?.toString()) ?: "#"
    }

}
