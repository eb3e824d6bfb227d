package com.bralenia.girlchat.gf

/**
 * Intent extra keys shared by the pages that pass ids.
 */
object AppConstants {
    const val EXTRA_VALUE1 = "authId"
    const val EXTRA_VALUE2 = "botId"
}
