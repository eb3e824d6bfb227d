/*
 * Glide target that saves the loaded bitmap to the gallery through FileTool and then ends
 * MomFinishDialog's loading state.
 */
package com.bralenia.girlchat.gf.ui.botchat.moment.dialog

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bralenia.girlchat.gf.vftools.FileTool

/**
 * 图片加载完成后保存到本地。
 */
class MomFinishSaveImageTarget(private val dialog: MomFinishDialog) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        FileTool.saveBitmapToGallery(resource, true)
        dialog.hideLoading()
    }

    /**
     * Empty because the bitmap is not held after onResourceReady.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    /**
     * Failure also ends loading, without saving.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        dialog.hideLoading()
    }
}
