/*
 * Receives a Glide bitmap, writes it to the gallery through FileTool, and closes the activity's
 * loading indicator on success or failure.
 */
package com.bralenia.girlchat.gf.ui.biglook.card

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bralenia.girlchat.gf.vftools.FileTool

class BigCardSaveImageTarget(private val activity: BigCardActivity) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        FileTool.saveBitmapToGallery(resource, true)
        activity.dismissLoading()
    }

    /**
     * Nothing to release, because this target keeps no reference to the bitmap.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onLoadFailed(errorDrawable: Drawable?) {
        activity.dismissLoading()
    }
}
