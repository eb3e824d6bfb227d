/*
 * Glide target for the single moment screen. When the bitmap arrives it is written to the gallery
 * and the activity's loading view is dismissed. A failed load only dismisses the loading view.
 */
package com.bralenia.girlchat.gf.ui.biglook.moment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bralenia.girlchat.gf.vftools.FileTool

class BigMomentOnlySaveImageTarget(private val activity:BigMomentOnlyActivity) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        FileTool.saveBitmapToGallery(resource, true)
        activity.dismissLoading()//保存到相册

    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        activity.dismissLoading()
    }

    /**
     * The target keeps no reference to the bitmap, so there is nothing to release here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
