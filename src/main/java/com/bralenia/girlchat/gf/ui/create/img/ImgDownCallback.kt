/*
 * Serves as click handler, LiveData observer and item listener for ImgDownActivity, choosing its
 * behaviour by the type given at construction. Type 0 starts saving the selected images, type 1
 * loads the task detail into the adapter, and any other type opens ReportActivity for the
 * activity's imageId. onImgDownBack handles per-image events by toggling the image in the
 * adapter's selectedImages collection.
 */
package com.bralenia.girlchat.gf.ui.create.img

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.l.PhotoTaskEntity
import com.bralenia.girlchat.gf.databinding.ItemImageDownBinding
import com.bralenia.girlchat.gf.ui.report.ReportActivity
import com.bralenia.girlchat.gf.vftools.Tools

class ImgDownCallback(private val activity: ImgDownActivity, private val type:Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(type) {
            0 -> {
                val view = p1 as View
                if (activity.imageAdapter.selectedImages.isNotEmpty()) {
                    activity.showLoading()

                    val selectedImages = activity.imageAdapter.selectedImages
                    try {
                        // Only the last index passes true, so the whole batch produces one outcome
                        // message. With three selections, indices 0 and 1 pass false and index 2
                        // passes true.
                        for ((index,pic) in selectedImages.withIndex()) {
                            // 逐个下载选中的图片，最后一张下载完成后提示
                            activity.glideDownLoad(pic,index==selectedImages.size - 1)
                        }
                    } catch (e:java.lang.Exception) {
                        // glideDownLoad catches exceptions from the Glide load itself, so this
                        // catch covers the loop and closes the loading dialog it opened.
                        activity.dismissLoading()
                        e.printStackTrace()
                    }
                } else {
                    Tools.showToast(R.string.select_image)
                }
            }
            1 -> {
                val data = p1 as BaseBean<*>?
                if (data!=null) {
                    activity.photoTask = data.data as PhotoTaskEntity?
                    (data.data as PhotoTaskEntity?)?.let { activity.imageAdapter.replaceItems(it.aws_result) }
                }
            }
            else -> {
                val position = p1 as Int
                val intent = Intent(activity, ReportActivity::class.java)
                intent.putExtras(bundleOf(
                    "image_task_id" to activity.imageId
                ))
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Image-item events from ImageDetailAdapter: code 5 selects or unselects the image for saving,
     * code 9 reports the task.
     */
    fun onImgDownBack(item: String, binding: ItemImageDownBinding, code: Int) {
        if (code == 9) {
            // This passes the image's position to invoke. For the adapter's listener (type 2) that
            // reaches the else branch, which opens ReportActivity.
            invoke(activity.imageAdapter.items.indexOf(item))
            return
        }
        val selected = activity.imageAdapter.selectedImages
        // remove returns false when the image was not selected, so one call both unselects a
        // selected image and selects an unselected one; every code other than 9 toggles this way.
        if (!selected.remove(item)) selected.add(item)
        activity.imageAdapter.notifyDataSetChanged()
    }
}
