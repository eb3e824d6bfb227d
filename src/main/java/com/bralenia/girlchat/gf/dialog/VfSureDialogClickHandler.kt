/*
 * Handles clicks in VfSureDialog: branch 0 calls close() and any other branch calls reset().
 */
package com.bralenia.girlchat.gf.dialog

import android.view.View

class VfSureDialogClickHandler(val dialog: VfSureDialog, val branch: Int) : (View) -> Unit {
    override fun invoke(p1: View) {
        when (branch) {
            0 -> {
                dialog.close()
            }
            else -> {
                dialog.reset()
            }
        }
    }
}
