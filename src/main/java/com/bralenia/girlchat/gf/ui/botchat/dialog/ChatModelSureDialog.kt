/*
 * Confirms a ChatModelDialog choice: close reports owner.selectedModel with restartChat true, and
 * reset reports it with false. Both then dismiss this dialog and the owner. A null context throws
 * in the constructor.
 */
package com.bralenia.girlchat.gf.ui.botchat.dialog

import android.content.Context
import com.bralenia.girlchat.gf.dialog.VfSureDialog

class ChatModelSureDialog(val owner: ChatModelDialog, context: Context?) : VfSureDialog(context!!) {

    override fun close() {
        dismiss()
        owner.callback?.onSave(owner.selectedModel, true)
        owner.dismiss()
    }

    override fun reset() {
        owner.callback?.onSave(owner.selectedModel, false)
        dismiss()
        owner.dismiss()
    }

}
