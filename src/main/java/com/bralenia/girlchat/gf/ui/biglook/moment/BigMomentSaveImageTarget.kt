/*
 * Glide target used by BigMomentActivity to download a moment image. A ready bitmap is saved to
 * the gallery and the loading view is dismissed. A failed load only dismisses the loading view, so
 * the spinner never stays up.
 */
package com.bralenia.girlchat.gf.ui.biglook.moment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bralenia.girlchat.gf.vftools.FileTool

class BigMomentSaveImageTarget(private val activity:BigMomentActivity) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        FileTool.saveBitmapToGallery(resource, true)
        activity.dismissLoading()//保存到相册

    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        activity.dismissLoading()
    }
}
