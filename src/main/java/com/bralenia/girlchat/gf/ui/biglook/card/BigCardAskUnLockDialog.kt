/*
 * Confirm dialog that, when reset runs, asks BigCardActivity's view model to unlock the card and
 * then closes.
 */
package com.bralenia.girlchat.gf.ui.biglook.card

import com.bralenia.girlchat.gf.dialog.VfSureDialog
import com.bralenia.girlchat.gf.ui.biglook.BigVm

class BigCardAskUnLockDialog(private val activity: BigCardActivity, private val cardId: Int, private val imageUrl: String) : VfSureDialog(activity) {

    override fun reset() {
        (activity.viewModel as BigVm).unLockByCardId(cardId, imageUrl)
        dismiss()
    }
}
