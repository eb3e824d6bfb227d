/*
 * Handles incoming Firebase Cloud Messaging callbacks. For a message, Glide loads the data
 * payload's bot_avatar_url as a 50-pixel circle-cropped bitmap, and the payload is then passed to
 * VfPushTool.showNotification with that bitmap, or with null if loading fails. For a new token,
 * the token is saved locally under push_token and submitted through VfCoreData.
 */
package com.bralenia.girlchat.gf.push

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.vftools.Tools

class VfPushService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // A message is displayed only when VfCoreData.isNsfwEnabled() returns true; otherwise
        // it is dropped without any notification.
        if (VfCoreData.isNsfwEnabled()) {
            val avatarUrl = message.data["bot_avatar_url"]
            // The size is in pixels, and it is used for both width and height, so the avatar is
            // decoded small before CircleCrop runs.
            val pxSize = 50
            Glide.with(this)
                .asBitmap()
                .load(avatarUrl)
                .override(pxSize, pxSize)
                .transform(CircleCrop())
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        VfPushTool.showNotification(message.data, resource)
                    }
                    // A failed avatar load still posts the notification, only without a bitmap. A
                    // missing bot_avatar_url also ends up here, because Glide reports a null model
                    // as a failure.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        VfPushTool.showNotification(message.data, null)
                    }
                    // No reference to the bitmap is kept in this target, so there is nothing to
                    // release when Glide clears it.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // An empty token is neither stored nor submitted. A non-empty token is saved locally
        // before it is sent, so a copy exists even if submitting fails.
        if (token.isNotEmpty()) {
            Tools.putString("push_token", token)
            VfCoreData.submitPushToken(token)
        }
    }
}
