/*
 * Handles three image-pick results for EditUserInfoActivity, chosen by mode. Mode 0 takes a
 * media-picker Uri, and any mode other than 0 or 1 takes a gallery ActivityResult; both send the
 * Uri to CutImageActivity through the activity's cropLauncher. Mode 1 takes the cropper's
 * ActivityResult, stores the returned Uri in avatarUri and loads it into ivHead. T is not checked,
 * so each mode must be registered with a contract whose output matches that mode's cast.
 */
package com.bralenia.girlchat.gf.ui.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bumptech.glide.Glide
import com.bralenia.girlchat.gf.databinding.ActivityEditUserInfoBinding

class ImagePickResultCallback<T>(private val activity: EditUserInfoActivity, private val mode: Int): ActivityResultCallback<T> {
    override fun onActivityResult(value: T) {
        when(mode) {
            // Picked media: open the cropper
            0 -> {
                // A null Uri means the picker was dismissed, so nothing is launched.
                val uri = value as Uri?
                if (uri != null) {
                    val intent = Intent(activity, CutImageActivity::class.java)
                    intent.putExtra("uri", uri)
                    intent.putExtra("type", 0)
                    activity.cropLauncher.launch(intent)
                }
            }
            // Cropped image: show it as the avatar
            1 -> {
                val result = value as ActivityResult
                // A cancelled crop, or a result with no data intent, leaves the current avatar
                // unchanged.
                if(result.resultCode == Activity.RESULT_OK && result.data != null) {
                    val imagePath = result.data?.getParcelableExtra<Uri>("uri")
                    imagePath?.let {
                        activity.avatarUri = it
                        Glide.with(activity).load(it).into((activity.binding as ActivityEditUserInfoBinding).ivHead)
                    }
                }
            }
            // Gallery result: open the cropper
            else -> {
                val result = value as ActivityResult
                if(result.resultCode == Activity.RESULT_OK && result.data != null) {
                    val uri = result.data?.data
                    if (uri != null) {
                        val intent = Intent(activity, CutImageActivity::class.java)
                        intent.putExtra("uri", uri)
                        intent.putExtra("type", 0)
                        activity.cropLauncher.launch(intent)
                    }
                }
            }
        }
    }
}
