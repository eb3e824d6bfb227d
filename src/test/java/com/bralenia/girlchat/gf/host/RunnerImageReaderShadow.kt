package com.bralenia.girlchat.gf.host

import android.media.Image
import android.media.ImageReader
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowNativeImageReader

/**
 * The start runner's ImageReader, in native graphics: acquireLatestImage hands over the frame that
 * the renderer drew, as a phone's does. Robolectric's native reader never reports its queue empty,
 * so the framework's acquireLatestImage, which takes images until none is left, loops for good (a
 * locked card's blur then holds Glide's threads, and every later image load waits behind them).
 */
@Implements(value = ImageReader::class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
class RunnerImageReaderShadow : ShadowNativeImageReader() {
    @RealObject
    private lateinit var reader: ImageReader

    @Implementation
    protected fun acquireLatestImage(): Image? = reader.acquireNextImage()
}
