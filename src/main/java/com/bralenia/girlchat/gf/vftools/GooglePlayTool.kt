package com.bralenia.girlchat.gf.vftools

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.bralenia.girlchat.gf.dialog.UpLeave
import com.bralenia.girlchat.gf.dialog.UpLeaveClickHandler

object GooglePlayTool {

    /**
     * Opens the package's page in the Play Store app. Without the store, the update dialog's own
     * link is opened instead (UpLeaveClickHandler branch 1).
     */
    fun goApp(context: Context, packageName: String, dialog: UpLeave) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).apply {
            setPackage("com.android.vending")
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            UpLeaveClickHandler(dialog, 1).invoke(dialog.binding.tvSure)
        }
    }
}
