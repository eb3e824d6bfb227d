/*
 * Shows a dialog whose only wired control is the close button, which hands off to UnLockVipDialog
 * instead of just closing.
 */
package com.bralenia.girlchat.gf.dialog

import androidx.lifecycle.ViewModelProvider
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.base.VfDialog
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.DialogUnlockAllBinding

class UnLockAllDialog:VfDialog<DialogUnlockAllBinding,VfViewModel>() {
    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this)[VfViewModel::class.java]
    }

    override fun createBinding(): DialogUnlockAllBinding {
        return DialogUnlockAllBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }

    override fun initObserver() {

        // The VIP dialog is shown before dismiss because requireContext needs this fragment still
        // attached.
        binding.tvClose.onClick {
            UnLockVipDialog(requireContext()).show()
            dismiss()
        }
    }
}
