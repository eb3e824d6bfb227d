/*
 * Handles activity results for the user-edit dialog's avatar, and the branch fixed at construction
 * decides how the input is read. Branch 0 takes a picked Uri, and the default branch takes the
 * data Uri of an ActivityResult; both start CutImageActivity with that Uri through the dialog's
 * resultLauncher. Branch 1 takes an ActivityResult whose "uri" extra becomes the dialog's imageUri
 * and is loaded into the head image.
 */
package com.bralenia.girlchat.gf.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bumptech.glide.Glide
import com.bralenia.girlchat.gf.ui.start.CutImageActivity

class AvatarPickCallback(val dialog: EditUserDialog, val branch: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(input: Any?) = when (branch) {
        0 -> {
            // A null Uri, as when nothing is picked, does nothing, while an input of any other
            // type throws.
            val uri = input as Uri?
            if (uri != null) {
                dialog.apply {
                    val intent = Intent(requireActivity(), CutImageActivity::class.java)
                    intent.putExtra("uri", uri)
                    intent.putExtra("type", 0)
                    resultLauncher.launch(intent)
                }
            }
            Unit
        }
        1 -> {
            val result = input as ActivityResult
            // A cancelled result, or one without an Intent, is ignored, so imageUri keeps its
            // previous value.
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val uri: Uri? = result.data?.getParcelableExtra<Uri>("uri")
                if (uri != null) {
                    dialog.apply {
                        imageUri = uri
                        Glide.with(this).load(uri).into(binding.ivHead)
                    }
                }
            }
            Unit
        }
        else -> {
            val result = input as ActivityResult
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val uri: Uri? = result.data?.data
                if (uri != null) {
                    dialog.apply {
                        val intent = Intent(requireActivity(), CutImageActivity::class.java)
                        intent.putExtra("uri", uri)
                        intent.putExtra("type", 0)
                        resultLauncher.launch(intent)
                    }
                }
            }
            Unit
        }
    }
}
