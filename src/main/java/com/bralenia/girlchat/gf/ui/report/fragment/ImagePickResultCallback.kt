/*
 * Adds an image URI picked by the user to the front of OrderFragment's image list, then redraws
 * the list and rechecks whether submit is allowed. The action chosen at construction decides how
 * the result is read: 0 expects a bare Uri, where null means nothing was picked, and any other
 * value expects an ActivityResult.
 */
package com.bralenia.girlchat.gf.ui.report.fragment

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ImagePickResultCallback<T>(fragment: OrderFragment, val action: Int) :
    ActivityResultCallback<T> {
    private val fragment = fragment

    /**
     * The casts tie action to T, so a callback registered with a result type that does not match
     * its action throws ClassCastException here.
     */
    override fun onActivityResult(result: T) {
        when (action) {
            0 -> {
                result as Uri?
                result?.let { uri ->
                    fragment.imageAdapter.imageUrls.add(0, uri.toString())
                    fragment.imageAdapter.notifyDataSetChanged()
                    fragment.updateSubmitState()
                }
            }
            else -> {
                result as ActivityResult
                // Cancelled or empty results are ignored, so the list and submit state stay
                // unchanged.
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    val uri: Uri? = result.data?.data
                    uri?.let { imageUri ->
                        fragment.imageAdapter.imageUrls.add(0, imageUri.toString())
                        fragment.imageAdapter.notifyDataSetChanged()
                        fragment.updateSubmitState()
                    }
                }
            }
        }
    }

}
