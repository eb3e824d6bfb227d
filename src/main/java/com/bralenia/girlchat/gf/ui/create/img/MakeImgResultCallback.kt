/*
 * Handles the picture flow of MakeImgActivity through three kinds of result, chosen by mode. Mode
 * 0 receives a bare Uri, and mode 2 receives an ActivityResult whose data carries a Uri. Both hand
 * that Uri to CutImageActivity with type 0 through the activity's startLauncher. Mode 1 handles
 * what that launch returns: it reads the "uri" extra, stores it on the entity, shows it in the
 * header, hides the add icon and revalidates. A pick result in mode 0 or 2 therefore comes before
 * mode 1.
 */
package com.bralenia.girlchat.gf.ui.create.img

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bumptech.glide.Glide
import com.bralenia.girlchat.gf.ui.start.CutImageActivity

class MakeImgResultCallback(
    activity: MakeImgActivity,
    mode: Int
) : ActivityResultCallback<Any?> {
    val activity = activity
    val mode: Int = mode
    override fun onActivityResult(result: Any?) {
        when (mode) {
            0 -> {
                // A null Uri is ignored, so the screen stays unchanged.
                val uri = result as Uri?
                if (uri != null) {
                    val intent = Intent(activity, CutImageActivity::class.java)
                    intent.putExtra("uri", uri)
                    intent.putExtra("type", 0)
                    activity.startLauncher.launch(intent)
                }
            }

            1 -> {
                val activityResult = result as ActivityResult
                // The result needs both RESULT_OK and non-null data; otherwise the previous header
                // image and entity values stay in place.
                if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
                    val uri: Uri? = activityResult.data?.getParcelableExtra<Uri>("uri")
                    if (uri != null) {
                        activity.entity.imageUri = uri.toString()
                        Glide.with(activity).load(uri).into(activity.binding.ivHeader)
                        activity.binding.ivAdd.visibility = View.GONE
                        // The flag is set together with the stored imageUri, so the entity records
                        // that the image was replaced.
                        activity.entity.imageChanged = true
                        activity.validateInput(false)
                    }
                }
            }

            else -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
                    val uri = activityResult.data?.data
                    if (uri != null) {
                        val intent = Intent(activity, CutImageActivity::class.java)
                        intent.putExtra("uri", uri)
                        intent.putExtra("type", 0)
                        activity.startLauncher.launch(intent)
                    }
                }
            }
        }
    }
}
