/*
 * Shows a dialog with a single card image loaded from imageUrl and a close button.
 */
package com.bralenia.girlchat.gf.dialog

import androidx.lifecycle.ViewModelProvider
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfDialog
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.DialogUnlockOneBinding
import com.bralenia.girlchat.gf.vftools.ImageLoadTool

class UnLockOneDialog:VfDialog<DialogUnlockOneBinding,VfViewModel>() {
    /**
     * It must be set before the view is built, since initView reads it only once.
     */
    var imageUrl=""
    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this)[VfViewModel::class.java]
    }

    override fun createBinding(): DialogUnlockOneBinding {
        return DialogUnlockOneBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The same default picture serves as placeholder and error image, so a blank or failing
        // URL still shows a card.
        ImageLoadTool.display(
            context,binding.ivCard,imageUrl,
            placeholderId = R.mipmap.vf_default_big,
            errorId = R.mipmap.vf_default_big,
            0)
    }

    override fun initObserver() {

        binding.tvClose.onClick {
            dismiss()
        }
    }
}
