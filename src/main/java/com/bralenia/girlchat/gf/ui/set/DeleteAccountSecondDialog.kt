/*
 * Last step of account deletion: close() dismisses the dialog and shows loading through
 * SetActivity's view model. It then sends the delete request, with SetVmCallback codes 5 and 6
 * handling success and error. reset() only dismisses.
 */
package com.bralenia.girlchat.gf.ui.set

import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.dialog.VfSureDialog

class DeleteAccountSecondDialog(private val activity: SetActivity) :
    VfSureDialog(activity = activity) {

    override fun close() {
        dismiss()
        val vm = activity.viewModel
        vm.showLoading()
        // No fields are added to the created params before the request.
        val params = VfParams.create()
        vm.launchRequest(
            block = { vm.api.deleteUser(params.toRequestBody()) },
            success = SetVmCallback(vm, 5),
            error = SetVmCallback(vm, 6))
    }

    override fun reset() {
        dismiss()
    }
}
