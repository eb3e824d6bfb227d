/*
 * Returns the cropped file's Uri to the caller under the "uri" extra with RESULT_OK, or on failure
 * just finishes the activity without setting a result.
 */
package com.bralenia.girlchat.gf.ui.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.yalantis.ucrop.callback.BitmapCropCallback

class CutImageCallback(val activity: CutImageActivity) : BitmapCropCallback {
    override fun onBitmapCropped(
        resultUri: Uri, imageWidth: Int, imageHeight: Int
    ) {
        val intent = Intent().putExtra("uri", resultUri)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    override fun onCropFailure(t: Throwable) {
        activity.finish()
    }
}
