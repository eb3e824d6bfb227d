/*
 * A confirm dialog that logs the owning activity out when closed, and opens the configured contact
 * URL on its other action without dismissing itself.
 */
package com.bralenia.girlchat.gf.base

import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.dialog.VfSureDialog
import com.bralenia.girlchat.gf.vftools.OtherTools

class ForbidDialog(private val activity: VfActivity<*, *>) : VfSureDialog(activity) {

    override fun close() {
        dismiss()
        activity.logout()
    }

    override fun reset() {
        VfCoreData.sysConfig?.also {
            // Does nothing when sysConfig or contact_us_url is null.
            it.contact_us_url?.let {
                OtherTools.openUrl(context, it)
            }
        }
    }
}
