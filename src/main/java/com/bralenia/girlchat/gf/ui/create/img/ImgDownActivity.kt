/*
 * Shows the images of one PhotoTaskEntity in a two-column grid and saves the images the user
 * selects to the gallery. The task id comes from the intent extras, and initData asks MakeImgVm
 * for the task detail; ImgDownCallback type 1 fills the adapter when createParams emits. The
 * download button calls glideDownLoad once per selected image and marks only the last call, and
 * only that marked call posts an ImgDownRunnable with its outcome. The destroyed flag, set in
 * onDestroy, keeps new downloads and late callbacks away from a closing screen.
 */
package com.bralenia.girlchat.gf.ui.create.img

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.l.PhotoTaskEntity
import com.bralenia.girlchat.gf.databinding.ActivityImgDownBinding
import com.bralenia.girlchat.gf.ui.create.img.adapter.ImageDetailAdapter
import com.bralenia.girlchat.gf.ui.create.img.vm.MakeImgVm
import com.bralenia.girlchat.gf.vftools.FileTool
import com.bralenia.girlchat.gf.vftools.Tools

class ImgDownActivity : VfActivity<ActivityImgDownBinding, MakeImgVm>() {
        companion object {
            const val defaultId = 0
            const val initMarker = 0
    }
    /**
     * Read from the extras under Tools.IMAGE_ID; with no extras or no such key it falls back to
     * defaultId (0). lazy delays the read until first use.
     */
    val imageId by lazy { intent.extras?.getInt(Tools.IMAGE_ID, defaultId) ?: defaultId }
    /**
     * photoTask is assigned by ImgDownCallback when the task detail arrives and stays null until
     * then.
     */
    @JvmField var photoTask: PhotoTaskEntity?=null
    @JvmField var destroyed = false
    val imageAdapter by lazy { ImageDetailAdapter() }

    override fun initBeforeData() {
        // Every non-null BaseBean that createParams emits replaces the grid's items with the
        // task's aws_result list.
        viewModel.createParams.observe(this, ImgDownCallback(this, 1))
    }

    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this).get(MakeImgVm::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.color_2b2b37);
    }

    override fun onDestroy() {
        // glideDownLoad and its Glide callbacks check this flag, together with isFinishing and
        // isDestroyed, before doing any UI work.
        destroyed  =true
        super.onDestroy()
    }

    override fun createBinding(): ViewBinding {
        return ActivityImgDownBinding.inflate(layoutInflater)
    }

    override fun initData() {
        viewModel.getTaskDetail(imageId)
    }

    override fun initEvent() {
        binding.tvDownload.onClick(ImgDownCallback(this,0))
    }

    override fun initView() {
        val layoutManager = GridLayoutManager(this, 2)
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = imageAdapter
        // The title's right icon goes to ImgDownSupplier with code 1. Grid item events go to
        // ImgDownCallback type 2, whose else branch opens the report screen.
        binding.title.setRightIcon(R.mipmap.edit_img, ImgDownSupplier(this,1))

        imageAdapter.listener = ImgDownCallback(this,2)
    }

    /**
     * Runs when the last selected image has been saved or has failed: the loading dialog closes
     * and the selection is cleared.
     */
    fun refreshTaskStatus() {
        dismissLoading()
        imageAdapter.selectedImages.clear()
        imageAdapter.notifyDataSetChanged()
    }

    // 下载图片函数
    fun glideDownLoad(url: String, saveToFile:Boolean) {
        //界面不可见时不下载了
        if (destroyed || isFinishing || isDestroyed) {
            // Returning here keeps Glide.with from being called on a destroyed activity, where
            // Glide throws instead of starting a load.
            return
        }
        try {
            Glide.with(this)
                .asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        try {
                            // saveToFile is also passed to FileTool. Here it decides whether this
                            // image reports its outcome, so every image but the last in a batch
                            // finishes without a message.
                            FileTool.saveBitmapToGallery(resource, saveToFile)
                            if (saveToFile && !destroyed && !isFinishing && !isDestroyed) {
                                // Code 1 follows a completed save, 2 an exception while saving, 3
                                // a failed load and 0 an exception while starting the request.
                                // Each is posted only for the last image and only while the
                                // activity is alive.
                                runOnUiThread(ImgDownRunnable(this@ImgDownActivity,1))
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            //下载一半，跳到别的界面，失败的情况不显示了
                            if (saveToFile && !destroyed && !isFinishing && !isDestroyed) {
                                runOnUiThread(ImgDownRunnable(this@ImgDownActivity,2))
                            }
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (saveToFile && !destroyed && !isFinishing && !isDestroyed) {
                            runOnUiThread(ImgDownRunnable(this@ImgDownActivity,3))
                        }
                    }

                    // This is empty because the target holds no reference to the bitmap that would
                    // need releasing.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            if (saveToFile && !destroyed && !isFinishing && !isDestroyed) {
                runOnUiThread(ImgDownRunnable(this@ImgDownActivity,0))
            }
        }
    }


}
