/*
 * Moshi-mapped holder for a url string, empty when absent.
 */
package com.bralenia.girlchat.gf.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FileUpBean(var url:String="")
