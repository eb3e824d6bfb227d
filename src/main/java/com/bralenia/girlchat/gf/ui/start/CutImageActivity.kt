/*
 * Shows a picked image in a uCrop view and writes the cropped PNG to a new file in the app's
 * header folder. The source Uri and a crop type come from intent extras. Type 0 gives a 512 by 512
 * square crop, and any other type gives a 680 by 1208 portrait one. Tapping next crops and saves,
 * and CutImageCallback hands the result back to the caller.
 */
package com.bralenia.girlchat.gf.ui.start

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.clickNoMultiple
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.base.VfApp
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.ActivityCutImageBinding
import com.bralenia.girlchat.gf.vftools.Tools
import java.io.File

/**
 * 图片裁剪
 */
class CutImageActivity : VfActivity<ActivityCutImageBinding, VfViewModel>() {
    var imageUri: Uri? = null // 图片Uri
    /**
     * This is read from the "type" extra in initView. DEFAULT_CUT_TYPE selects the square layout,
     * and anything else selects the portrait one.
     */
    var cutType = DEFAULT_CUT_TYPE

    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this)[VfViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.color_3a3a48)
    }

    override fun createBinding(): ViewBinding {
        return ActivityCutImageBinding.inflate(layoutInflater)
    }

    override fun initEvents() {
        imageUri = intent.getParcelableExtra("uri")
        // The target file is named after the current milliseconds and its header directory is
        // created if needed. The file is then created empty before its Uri is passed on as the
        // crop destination.
        val destinationUri = File(
            VfApp.instance.filesDir,
            "header/${System.currentTimeMillis()}.png"
        ).let {
            if (it.exists()) {
                it.delete()
            }
            it.parentFile?.mkdirs()
            it.createNewFile()
            Uri.fromFile(it)
        }
        // With no uri extra nothing is loaded, though the empty destination file is still created.
        imageUri?.also {
            binding.uCropView.cropImageView.setImageUri(it, destinationUri)
        }
    }

    override fun initData() {
        binding.tvNext.clickNoMultiple {
            // Output is PNG at quality 100 and goes to the destination Uri set in initEvents.
            binding.uCropView.cropImageView.cropAndSaveImage(
                Bitmap.CompressFormat.PNG, 100, CutImageCallback(this@CutImageActivity)
            )
        }
    }

    override fun initView() {
        cutType = intent.getIntExtra("type", DEFAULT_CUT_TYPE)
        binding.title.setTitle("")
        binding.uCropView.cropImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        if (cutType == DEFAULT_CUT_TYPE) {
            binding.uCropView.cropImageView.setMaxResultImageSizeX(512)
            binding.uCropView.cropImageView.setMaxResultImageSizeY(512)
            binding.uCropView.cropImageView.targetAspectRatio = 1f
            binding.layHeader.visibility = View.VISIBLE
        } else {
            binding.uCropView.cropImageView.setMaxResultImageSizeX(680)
            binding.uCropView.cropImageView.setMaxResultImageSizeY(1208)
            // 0.563 is about 680 divided by 1208, so the frame shape matches the size cap.
            binding.uCropView.cropImageView.targetAspectRatio = 0.563f
            binding.layBig.visibility = View.VISIBLE
        }
        binding.uCropView.cropImageView.setPadding(0, 0, 0, 0)
        val padding = Tools.dpToPx(35)
        // The 35 dp padding insets the crop frame from the view edges. Rotation is turned off, so
        // only scaling changes the crop.
        binding.uCropView.overlayView.setPadding(padding, padding, padding, padding)
        binding.uCropView.cropImageView.isScaleEnabled = true
        binding.uCropView.cropImageView.isRotateEnabled = false
        binding.uCropView.overlayView.setShowCropGrid(false)
        binding.uCropView.overlayView.setDimmedColor(getColor(R.color.color_cut))
        binding.uCropView.overlayView.setCropFrameColor(getColor(R.color.color_no))
    }

    companion object {
        const val DEFAULT_CUT_TYPE = 0
    }
}
