/*
 * Confirmation dialog whose reset() closes it and then asks the fragment's MyCardVm to delete
 * cardId, as a role card when fragment.type is 0 and as a moment for any other type.
 */
package com.bralenia.girlchat.gf.ui.mycard

import android.content.Context
import com.bralenia.girlchat.gf.dialog.VfSureDialog

class CardAndMomentDeleteDialog(private val fragment: CardAndMomentFragment, private val cardId: Int, context: Context) : VfSureDialog(context) {
    override fun reset() {
        dismiss()
        if (fragment.type == 0) {
            (fragment.viewModel as MyCardVm).deleteRoleCard(cardId)
        } else {
            (fragment.viewModel as MyCardVm).deleteMoment(cardId)
        }
    }
}
