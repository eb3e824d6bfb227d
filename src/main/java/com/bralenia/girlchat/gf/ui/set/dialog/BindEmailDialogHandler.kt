/*
 * Routes clicks for BindEmailDialog to one of several actions picked by the integer given at
 * construction, so one class serves several listeners. Action 1 toggles whether the password text
 * is shown, tracked in the dialog's emailBound flag. Actions 0 and 2 close the dialog, and any
 * other value sends the typed email and password to SetVm.
 */
package com.bralenia.girlchat.gf.ui.set.dialog

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.ui.set.SetVm

class BindEmailDialogHandler(private val dialog: BindEmailDialog, private val action: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> dialog.dismiss()
            1 -> {
                // When emailBound is false the text is masked, so this branch reveals it and shows
                // the open-eye icon.
                if (!dialog.emailBound) {
                    dialog.emailBound = true
                    dialog.binding.etPwd.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()

                    dialog.binding.ivEye.setImageResource(R.mipmap.eye_open)
                } else {
                    dialog.emailBound = false
                    dialog.binding.etPwd.transformationMethod =
                        PasswordTransformationMethod.getInstance()

                    dialog.binding.ivEye.setImageResource(R.mipmap.eye_close)
                }
                // Puts the caret at the end of the text after the swap, so a 6-character entry
                // gets selection 6. A null text returns early.
                val cursor = dialog.binding.etPwd.text
                cursor ?: return
                dialog.binding.etPwd.setSelection(cursor.length)
            }

            2 -> {
                dialog.dismiss()
            }

            else -> {
                (dialog.viewModel as SetVm).bindEmail(
                    dialog.binding.etEmail.text.toString(),
                    dialog.binding.etPwd.text.toString(),
                )
            }

        }
    }
}
