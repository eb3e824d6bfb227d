/*
 * Offers a choice between two actions and can show a coin cost label. Each button closes the
 * dialog first and then fires its own callback.
 */
package com.bralenia.girlchat.gf.ui.create.role.dialog

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.click
import com.bralenia.girlchat.gf.base.VfDialog
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.DialogAlnoTixBinding

/**
 * 智能一键生成
 */
class AlnoTixDialog : VfDialog<DialogAlnoTixBinding, VfViewModel>() {

    var coins: String? = null//所需币数
    var roleCallback: (() -> Unit)? = null
    var createCallback: ((Boolean) -> Unit)? = null


    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this)[VfViewModel::class.java]
    }

    override fun createBinding(): ViewBinding {
        return DialogAlnoTixBinding.inflate(layoutInflater)
    }

    override fun initObserver() {

    }

    override fun initView() {

        isCancelable = true
        // The label is filled only if coins was set before the view is built. Otherwise the
        // layout's own text stays.
        coins?.let {
            binding.tvCoins.text = it
        }
        binding.txtLeft.click {
            dismiss()
            // Callbacks must be assigned before the dialog is shown. If a callback is null, its
            // button only closes the dialog.
            createCallback?.invoke(true)
        }
        binding.layRight.click {
            dismiss()
            roleCallback?.invoke()
        }
    }

}
