/*
 * A confirm dialog whose reset action dismisses it and logs the owning activity out.
 */
package com.bralenia.girlchat.gf.base

import com.bralenia.girlchat.gf.dialog.VfSureDialog

class TokenOutDialog(private val activity: VfActivity<*, *>) : VfSureDialog(activity) {
    override fun reset() {
        dismiss()
        activity.logout()
    }
}
