package com.bralenia.girlchat.gf.core

import com.bralenia.girlchat.gf.R

object VfConfig {
    /**
     * Each value is computed once on first access.
     */
    val configA by lazy { arrayListOf(R.color.white, R.color.color_1, R.color.color_2, R.color.color_3, R.color.color_4, R.color.color_5, R.color.color_6, R.color.color_7) }
    val configB by lazy { arrayListOf(R.color.black, R.color.color_1, R.color.color_2, R.color.color_3, R.color.color_4, R.color.color_5, R.color.color_6, R.color.color_7) }
    val configC by lazy { arrayListOf(R.color.white, R.color.color_7F8586, R.color.black, R.color.color_1, R.color.color_2, R.color.color_3, R.color.color_4, R.color.color_5, R.color.color_6, R.color.color_7) }
    val configD by lazy { arrayListOf(R.color.white, R.color.color_1, R.color.color_2, R.color.color_3, R.color.color_4, R.color.color_5, R.color.color_6, R.color.color_7) }
    val configE by lazy { arrayListOf(R.color.black, R.color.color_1, R.color.color_2, R.color.color_3, R.color.color_4, R.color.color_5, R.color.color_6, R.color.color_7) }
    /**
     * Bubble backgrounds, in the order of StyleActivity's two swatches (color_f0, color_17).
     */
    val configList:ArrayList<Int> by lazy { arrayListOf(R.drawable.bg_chat_white, R.drawable.bg_chat_black) }

    // Colour resources picked by index from the StyleEntity fields: StyleActivity offers them by
    // what they colour, the chat text (VfFun) reads them through the lazies.
    val roleOtherColors get() = configA
    val userOtherColors get() = configB
    val descColors get() = configC
    val roleDialogueColors get() = configD
    val userDialogueColors get() = configE
    fun getLazyConfigA() = configA
    fun getLazyConfigB() = configB
    fun getLazyConfigC() = configC
    fun getLazyConfigD() = configD
    fun getLazyConfigE() = configE

    @JvmName("configListOf") fun getConfigList() = configList
    fun bgColorMap() = configList
}
