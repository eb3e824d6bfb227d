/*
 * A click handler for the model dialog: action 0 closes it, actions 1 to 3 select models 0 to 2,
 * and any other action shows a confirmation dialog.
 */
package com.bralenia.girlchat.gf.ui.botchat.dialog

import android.view.View

import com.bralenia.girlchat.gf.R

/** Click handlers of [ChatModelDialog], selected by [action]. */
class ChatModelDialogHandler(
    @JvmField val dialog: ChatModelDialog,
    @JvmField val action: Int
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        // The cast means only Views may be passed in, and any other argument throws
        // ClassCastException.
        it as View
        when (action) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                dialog.selectModel(0)
            }
            2 -> {
                dialog.selectModel(1)
            }
            3 -> {
                dialog.selectModel(2)
            }
            else -> {
                // The confirmation dialog is given the model dialog itself.
                ChatModelSureDialog(dialog, dialog.requireContext()).apply {
                    setCancelable(true)
                    setCancelText(R.string.delete_records)
                    setSureText(R.string.keep_records)
                    setContentRes(R.string.chat_model_tip)
                }.show()
            }
        }
    }
}
