/*
 * Loads an image URL into an ImageView through Glide, building one RequestOptions from a blur
 * strength, placeholder and error ids, and a cache signature. display returns early for a missing
 * context or view, a finishing or destroyed Activity, or an empty URL. The view's previous request
 * is cleared before the URL check, so an empty URL leaves the view cleared. A positive strength
 * picks the RenderEffect blur on API 31 and above and the wasabeef BlurTransformation below that.
 * Three default placeholder drawables are loaded lazily once and handed out as separate copies.
 */
package com.bralenia.girlchat.gf.vftools

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfApp

import jp.wasabeef.glide.transformations.BlurTransformation

object ImageLoadTool {
    @JvmStatic
    fun display(
        context: Context?,
        imageView: ImageView?,
        imageUrl: String?,
        placeholderId: Int,
        errorId: Int,
        strength: Int
    ) {
        if (context == null || imageView == null) {
            return
        }

        // 检查 Activity 生命周期，防止在 Activity 死亡后加载图片
        if (context is Activity) {
            if (context.isFinishing || context.isDestroyed) {
                return
            }
        }

        // 清理 ImageView 上的旧请求
        Glide.with(imageView).clear(imageView) // 确保前一个请求已清理

        if (TextUtils.isEmpty(imageUrl)) {
            return
        }

        var options = RequestOptions()

        // 统一管理 Glide Transformation
        if(strength>0){
            if(Build.VERSION.SDK_INT>=31){
                options = options
                    .transform(HeightVersionBlurTransformation(strength.toFloat()))
            }else{
                options = options.transform(BlurTransformation(strength))
            }
        }

        // 设置占位图和错误图
        if (placeholderId != 0) {
            // The three default ids are served from the shared lazy drawables through copyOf, so
            // each request gets its own mutated instance. Any other id goes to Glide as a resource
            // id.
            if(placeholderId==R.mipmap.vf_default_list){
                options = options.placeholder(copyOf(defaultListPlaceholder))
            }else if(placeholderId==R.mipmap.vf_default_big){
                options = options.placeholder(copyOf(defaultBigPlaceholder))
            }else if(placeholderId==R.mipmap.vf_default_header){
                options = options.placeholder(copyOf(defaultHeaderPlaceholder))
            }else{
                options = options.placeholder(placeholderId)
            }

        }

        // Error images follow the same id mapping as placeholders.
        if (errorId != 0) {
            if(errorId==R.mipmap.vf_default_list){
                options = options.error(copyOf(defaultListPlaceholder))
            }else if(errorId==R.mipmap.vf_default_big){
                options = options.error(copyOf(defaultBigPlaceholder))
            }else if(errorId==R.mipmap.vf_default_header){
                options = options.error(copyOf(defaultHeaderPlaceholder))
            }else{
                options = options.error(errorId)
            }

        }
        // The stored flag, true when unset, decides both the cache signature and whether an
        // unblurred image may load as a Drawable.
        val isGifOpen: Boolean = Tools.getBoolean2("isGifOpen", true)

        val signatureString =  if (isGifOpen){
            "gif_mode"
        }else{
            "static_mode"
        }

        // The signature becomes part of Glide's cache key, so results cached in gif mode are kept
        // apart from those in static mode and switching the flag does not reuse the other mode's
        // entries.
        val mySignature = ObjectKey(signatureString)
        options = options.signature(mySignature)

        // 当 strength == 0 并且是 GIF 时，加载 Drawable，以支持动画
        if (isGifOpen && strength == 0) {
            Glide.with(context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options) // Apply 所有通用配置
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean = false // 返回 false，让 Glide 继续执行默认行为（显示错误图）

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean = false // 返回 false，让 Glide 继续执行默认行为（显示图片）
                })
                .into(imageView)
        } else {
            // 在其他所有情况下（包括静态图、以及需要模糊的 GIF），都加载为静态 Bitmap
            // 这确保了对所有需要模糊的图片类型，效果的一致性。
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean = false

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean = false
                })
                .into(imageView as ImageView)
        }
    }
    /**
     * Plain load with no placeholder, error image or blur.
     */
    @JvmStatic
    fun displaySimple(context: Context?, imageView: ImageView?, imageUrl: String?) {
        display(context, imageView, imageUrl, 0, 0, 0)
    }





    interface LoadImageCallBack {
    }

    /**
     * Other callers' name for display, with displaySimple's defaults.
     */
    @JvmStatic
    fun loadImage(
        context: Context?,
        imageView: ImageView?,
        imageUrl: String?,
        placeholderId: Int = 0,
        errorId: Int = 0,
        strength: Int = 0
    ) = display(context, imageView, imageUrl, placeholderId, errorId, strength)

    @JvmStatic
    fun loadSimpleImage(context: Context?, imageView: ImageView?, imageUrl: String?) =
        displaySimple(context, imageView, imageUrl)

    // 默认占位图，首次使用时加载后复用
    val defaultListPlaceholder: Drawable by lazy {
        // VfApp.getInstance() supplies the context, so the first access needs the application
        // instance to exist, and !! throws if the drawable cannot be loaded.
        ContextCompat.getDrawable(VfApp.getInstance(), R.mipmap.vf_default_list)!!
    }

    val defaultBigPlaceholder: Drawable by lazy {
        ContextCompat.getDrawable(VfApp.getInstance(), R.mipmap.vf_default_big)!!
    }

    val defaultHeaderPlaceholder: Drawable by lazy {
        ContextCompat.getDrawable(VfApp.getInstance(), R.mipmap.vf_default_header)!!
    }

    /**
     * newDrawable makes a drawable that shares the constant state, and mutate gives it its own
     * state so changes such as bounds or alpha stay local. A drawable without a constant state is
     * returned as is and stays shared.
     */
    private fun copyOf(drawable: Drawable): Drawable =
        drawable.constantState?.newDrawable()?.mutate() ?: drawable
}
