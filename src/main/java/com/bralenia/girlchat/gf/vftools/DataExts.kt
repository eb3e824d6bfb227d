package com.bralenia.girlchat.gf.vftools

import android.content.Context
import android.content.SharedPreferences

import com.blankj.utilcode.util.Utils

object DataExts {
    /**
     * The app's preferences file, "velagf_sp", the one FragmentServiceFactory kind 9 opens too.
     */
    fun getprefences(): SharedPreferences =
        Utils.getApp().getSharedPreferences("velagf_sp", Context.MODE_PRIVATE)
}
