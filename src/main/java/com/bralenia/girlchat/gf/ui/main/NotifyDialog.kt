/*
 * VfSureDialog whose reset override opens notification settings for MainActivity, then dismisses
 * itself.
 */
package com.bralenia.girlchat.gf.ui.main

import com.bralenia.girlchat.gf.dialog.VfSureDialog
import com.bralenia.girlchat.gf.vftools.OtherTools

class NotifyDialog(private val activity: MainActivity) : VfSureDialog(activity) {
    override fun reset() {
        OtherTools.openNotifySettings(activity)
        dismiss()
    }
}
