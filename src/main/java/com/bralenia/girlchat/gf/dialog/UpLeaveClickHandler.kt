/*
 * Handles clicks in the UpLeave dialog. Branch 0 dismisses it, and any other branch opens the link
 * in sysConfig's guid_detail.updetail.ll with ACTION_VIEW, or dismisses the dialog when that link
 * is null or empty.
 */
package com.bralenia.girlchat.gf.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import com.bralenia.girlchat.gf.core.VfCoreData

class UpLeaveClickHandler(val leave: UpLeave, val branch: Int) : (View) -> Unit {
    override fun invoke(p1: View) = when (branch) {
        0 -> {
            leave.dismiss()
            Unit
        }
        else -> {
            if (VfCoreData.sysConfig?.guid_detail?.updetail?.ll.isNullOrEmpty()) {
                leave.dismiss()
            } else {
                // runCatching swallows a failed start, such as no app for the link, and the dialog
                // stays open.
                runCatching {
                    val intent = Intent().apply {
                        action = Intent.ACTION_VIEW
                        data = VfCoreData.sysConfig?.guid_detail?.updetail?.ll?.let { Uri.parse(it) }
                    }
                    leave.requireContext().startActivity(intent)
                }
            }
            Unit
        }
    }
}
