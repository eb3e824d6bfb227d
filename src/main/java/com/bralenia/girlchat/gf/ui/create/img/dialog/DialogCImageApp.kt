/*
 * Shows a dialog backed by the base VfViewModel and wires the outer click area, the cancel view
 * and the confirm view to DialogClickCallback with the indices 0, 1 and 2, while taps on the inner
 * content area are consumed without any action.
 */
package com.bralenia.girlchat.gf.ui.create.img.dialog

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import callback.DialogClickCallback
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.base.VfDialog
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.DialogAiImgDoneBinding

class DialogCImageApp : VfDialog<DialogAiImgDoneBinding, VfViewModel>() {

    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this)[VfViewModel::class.java]
    }

    override fun createBinding(): ViewBinding {
        return DialogAiImgDoneBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }

    override fun initObserver() {
        binding.clickLayout.onClick(DialogClickCallback(this, 0))

        // Swallows clicks on the content area
        binding.clAllLayout.onClick { }

        binding.cancel.onClick(DialogClickCallback(this, 1))

        binding.laySure.onClick(DialogClickCallback(this, 2))

    }


}
