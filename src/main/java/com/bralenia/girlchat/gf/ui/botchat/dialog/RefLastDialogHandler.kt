/*
 * A click handler for the resend-last-message dialog. Action 0 toggles the "remember" choice and
 * its icon, action 1 stores that choice and resends through the chat activity, and any other
 * action just dismisses the dialog.
 */
package com.bralenia.girlchat.gf.ui.botchat.dialog

import android.view.View

import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.ui.botchat.BotChatActivity
import com.bralenia.girlchat.gf.vftools.Tools

/** Click handlers of [RefLastDialog], selected by [action]. */
class RefLastDialogHandler(
    @JvmField val dialog: RefLastDialog,
    @JvmField val action: Int
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        it as View
        when (action) {
            0 -> {
                // The image is updated right after the flag, so the icon always matches the
                // current value.
                dialog.remember = !dialog.remember
                dialog.binding.ivImage.setImageResource(if (dialog.remember) R.mipmap.vf_rember_s else R.mipmap.vf_rember_n)
            }
            1 -> {
                // Only a checked box writes the preference, and leaving it unchecked never clears
                // an earlier true.
                if (dialog.remember) {
                    Tools.putBoolean("last_send_tip", true)
                }
                // The resend uses the index and entity held by the callback, and it dismisses the
                // callback's dialog, so nothing is sent and the dialog stays open when the
                // callback is null.
                dialog.callback?.let { it ->
                    BotChatActivity.resend(it.activity, it.index, it.entity)
                    it.dialog.dismiss()
                }
            }
            else -> {
                dialog.dismiss()
            }
        }
    }

}
