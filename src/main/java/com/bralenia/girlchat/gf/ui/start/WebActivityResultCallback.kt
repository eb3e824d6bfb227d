/*
 * Delivers a picker result to the web page's pending file chooser callback. Type 0 takes a Uri
 * from a content picker, and any other type takes an ActivityResult from a started intent.
 */
package com.bralenia.girlchat.gf.ui.start

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

// Hands the picked file back to the web page's file chooser
class WebActivityResultCallback<T>(val activity: WebActivity, val type: Int) : ActivityResultCallback<T> {


    override fun onActivityResult(value: T) {
        when (type) {
            0 -> {
                val uri = value as Uri?
                if (uri != null) {
                    activity.filePathCallback?.onReceiveValue(arrayOf(uri))
                } else {
                    // Passing null tells the page the pick was cancelled, so the chooser is not
                    // left waiting.
                    activity.filePathCallback?.onReceiveValue(null)
                }
            }
            else -> {
                val result = value as ActivityResult
                // A non-OK result code, no data intent or no Uri all answer null.
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    val uri = result.data?.data
                    if (uri != null) {
                        activity.filePathCallback?.onReceiveValue(arrayOf(uri))
                    } else {
                        activity.filePathCallback?.onReceiveValue(null)
                    }
                } else {
                    activity.filePathCallback?.onReceiveValue(null)
                }
            }
        }
    }


}
