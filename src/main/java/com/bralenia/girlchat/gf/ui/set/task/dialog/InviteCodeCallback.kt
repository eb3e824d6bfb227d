/*
 * Dispatches on the action number it was built with. Action 0 handles a bind result by showing the
 * bind_code_ok message and dismissing. Action 1 dismisses on the close click, and any other value
 * submits the entered code.
 */
package com.bralenia.girlchat.gf.ui.set.task.dialog

import android.view.View
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.vftools.Tools

internal class InviteCodeCallback(private val action: Int, private val dialog: InviteCode) :
    ((Any?) -> Unit) {
    override fun invoke(obj: Any?) {
        when (action) {
            0 -> {
                val vm = obj as BaseBean<Any>
                Tools.showToast(R.string.bind_code_ok)
                dialog.dismiss()
            }

            1 -> {
                val v = obj as View
                dialog.dismiss()
            }

            else -> {
                val v = obj as View
                // The length is checked again here, so a save click with anything but eight
                // characters does nothing.
                if (dialog.binding.etCode.text?.length == 8){
                    dialog.viewModel.bindCode(dialog.binding.etCode.text.toString())
                }
            }
        }
    }

}
