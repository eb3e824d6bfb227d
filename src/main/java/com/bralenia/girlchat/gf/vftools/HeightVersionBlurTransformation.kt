/*
 * Blurs a bitmap for Glide by shrinking it by scaleFactor on the CPU, blurring the small copy on
 * the GPU with a RenderEffect, then scaling the result back up to the source size. transform draws
 * the downscaled copy. Then, under lock, it calls ensureRenderTarget to prepare one shared
 * RenderNode, HardwareRenderer and ImageReader sized to that copy. It records the node, renders it
 * synchronously and reads the pixels back from the reader. The render objects live on the instance
 * and are reused between calls, so every use of them has to stay inside the lock; RenderEffect
 * needs API 31.
 */
package com.bralenia.girlchat.gf.vftools

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.HardwareRenderer
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RenderEffect
import android.graphics.RenderNode
import android.graphics.Shader
import android.media.ImageReader

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

import kotlin.math.max

class HeightVersionBlurTransformation(
    private val blurRadius: Float
): BitmapTransformation() {


    /**
     * Downscale divisor: a 1000x600 source is blurred at 250x150. This makes the blur cheaper, and
     * once the result is scaled back up by the same factor the blur looks four times as wide.
     */
    private val scaleFactor = 4

    // 将所有渲染相关的成员声明为可空类型（nullable type）
    private var renderNode: RenderNode? = null
    private var renderer: HardwareRenderer? = null
    private var imageReader: ImageReader? = null

    // 一个锁！确保同一个时间只有一个请求占用渲染器
    private val lock = Any()

    // 按需延迟初始化
    fun ensureRenderTarget(width: Int, height: Int) {
        // 步骤1: 确保 RenderNode 存在。只负责渲染的逻辑，和目标无关。
        if (renderNode == null) {
            renderNode = RenderNode("BlurEffect")
        }

        // 步骤2: 检查并使用“智能复用”管理 ImageReader
        // a) 先检查，现有 reader 是否还适用
        val currentReader = imageReader
        if (currentReader != null && (currentReader.width != width || currentReader.height != height)) {
            // 如果不适用，就关闭它
            currentReader.close()
            imageReader = null
        }

        // b) 创建新的 reader (如果需要)
        if (imageReader == null) {
            // 创建一个最多缓存2帧的 ImageReader，接收渲染结果
            imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2)
            // 渲染器已存在时，重新绑定到新的 reader
            renderer?.setSurface(imageReader!!.surface)
        }

        // 步骤3: 确保 HardwareRenderer 存在，并绑定 RenderNode 和 ImageReader 的 Surface。
        if (renderer == null) {
            // The renderer is created once, after the node and reader exist, so the !! calls here
            // rely on steps 1 and 2 having run first.
            renderer = HardwareRenderer().apply {
                setContentRoot(renderNode!!)
                setSurface(imageReader!!.surface)
                start()
            }
        }
    }

    /**
     * equals, hashCode and updateDiskCacheKey all use blurRadius and scaleFactor, so Glide treats
     * two instances with the same radius as the same transformation for memory and disk caching.
     */
    override fun equals(o: Any?): Boolean {
        return o is HeightVersionBlurTransformation && o.blurRadius == blurRadius && o.scaleFactor == scaleFactor
    }

    override fun hashCode(): Int {
        return blurRadius.hashCode() * 31 + scaleFactor
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {

        val width = toTransform.width
        val height = toTransform.height

        // max(1, ...) keeps tiny sources valid: a 3x3 bitmap gives 0 after integer division and is
        // raised to 1x1.
        val scaledWidth = max(1, width / scaleFactor)
        val scaledHeight = max(1, height / scaleFactor)

        val scaledBitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)

        // Drawing through a canvas scaled by 1/scaleFactor fits the whole source into the small
        // bitmap, and FILTER_BITMAP_FLAG smooths the reduction.
        val scaleFactorF = 1 / scaleFactor.toFloat()
        val canvas = Canvas(scaledBitmap).apply {
            scale(scaleFactorF, scaleFactorF)
        }

        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        canvas.drawBitmap(toTransform, 0f, 0f, paint)



        // Only one transform at a time may use the shared node, renderer and reader. The block
        // yields the blurred small bitmap, or scaledBitmap itself if no frame could be read.
        val blurredScaledBitmap = synchronized(lock) {
            val localScaledWidth = scaledBitmap.width
            val localScaledHeight = scaledBitmap.height
            ensureRenderTarget(localScaledWidth, localScaledHeight)

            val node = renderNode!!
            // The node bounds match the reader size so the recorded drawing fills the render
            // target exactly.
            node.setPosition(0, 0, localScaledWidth, localScaledHeight)

            // MIRROR tiling reflects edge pixels into the blur so the borders do not fade toward
            // transparent.
            val realEffect = RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.MIRROR)
            node.setRenderEffect(realEffect)

            val recordingCanvas = node.beginRecording()

            recordingCanvas.drawBitmap(scaledBitmap, 0f, 0f, null)

            node.endRecording()

            // setWaitForPresent(true) makes syncAndDraw wait until the frame is presented, so the
            // reader should hold an image when it is acquired next.
            renderer!!.createRenderRequest().setWaitForPresent(true).syncAndDraw()

            // If no image is available the unblurred small bitmap is returned as the result, and
            // the identity check near the end keeps it from being put into the pool twice.
            val backBufferAnswer = imageReader!!.acquireLatestImage() ?: return@synchronized scaledBitmap

            val buffer = backBufferAnswer.planes[0].buffer
            val pixelStride = backBufferAnswer.planes[0].pixelStride
            val rowStride = backBufferAnswer.planes[0].rowStride
            // Buffer rows can be wider than the pixels they hold. With pixelStride 4, width 250
            // and rowStride 1024, rowPadding is 24 bytes, so tempBitmap is 256 pixels wide to
            // match the buffer layout that copyPixelsFromBuffer expects.
            val rowPadding = rowStride - pixelStride * localScaledWidth

            // 创建包含行填充的临时Bitmap，并从缓冲区拷贝像素
            val tempBitmap = pool.get(localScaledWidth + rowPadding / pixelStride, localScaledHeight, Bitmap.Config.ARGB_8888)
            tempBitmap.copyPixelsFromBuffer(buffer)

            // 创建最终结果的画布
            val resultBitmap = pool.get(localScaledWidth, localScaledHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(resultBitmap)
            // Drawing tempBitmap into a bitmap of the true width crops off the padding columns.
            canvas.drawBitmap(tempBitmap, 0f, 0f, null) // 将临时Bitmap画到结果画布上

            // Closing the image frees its slot in the reader, which holds at most two frames.
            backBufferAnswer.close()
            pool.put(tempBitmap)
            return@synchronized resultBitmap
        }


        // The result has the source's size, not outWidth/outHeight. For a 1000x600 source with
        // factor 4, the 250x150 blur is drawn at 4x.
        val finalBitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        val finalCanvas = Canvas(finalBitmap).apply {
            val scaleU = (1f * scaleFactor)
            scale(scaleU, scaleU)
        }



        finalCanvas.drawBitmap(blurredScaledBitmap, 0f, 0f, paint)

        // The intermediate bitmaps go back to the pool after use; only finalBitmap is handed to
        // Glide.
        pool.put(scaledBitmap)
        if (blurredScaledBitmap !== scaledBitmap) pool.put(blurredScaledBitmap)
        return finalBitmap
    }


    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("blur_${blurRadius}_$scaleFactor".toByteArray())
    }
}
