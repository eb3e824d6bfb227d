/*
 * Shows an app-update prompt driven by VfCoreData.sysConfig's guid_detail, whose mup value decides
 * whether the prompt can be closed. The confirm button opens the store page for this package and
 * closes the dialog only for an optional update. Every dismissal then advances MainActivity's
 * popup queue, if an activity was given.
 */
package com.bralenia.girlchat.gf.dialog

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.base.VfDialog
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.databinding.DialogUpLeaveBinding
import com.bralenia.girlchat.gf.ui.main.MainActivity
import com.bralenia.girlchat.gf.vftools.GooglePlayTool

class UpLeave:VfDialog<DialogUpLeaveBinding,VfViewModel>() {
    /**
     * When left null, dismissing does not advance any popup queue.
     */
    var mainActivity:MainActivity?=null

    /**
     * Every close path goes through here, so the queue advances whether the user closes the prompt
     * or confirms it.
     */
    override fun dismiss() {
        super.dismiss()
        mainActivity?.advancePopupQueue()
    }

    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this)[VfViewModel::class.java]
    }

    override fun createBinding(): DialogUpLeaveBinding {
        return DialogUpLeaveBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // A mandatory update (mup != 0) hides the close button and blocks cancelling
        VfCoreData.sysConfig?.guid_detail?.apply {
            binding.ivClose.visibility= if(this.mup==0) View.VISIBLE else View.GONE
            // Button and body text come from updetail; a null updetail sets both texts to null.
            binding.tvSure.text=updetail?.bt
            binding.tvContent.text=updetail?.des
            setCancelable(this.mup==0)
        }
    }

    override fun initObserver() {
        binding.ivClose.onClick {
            dismiss()
        }
        binding.tvSure.onClick {
            // For a mandatory update the dialog stays open, so it is still shown when the user
            // comes back from the store.
            GooglePlayTool.goApp(requireContext(),requireContext().packageName,this)
            // If sysConfig or guid_detail is null, the check is null == 0, which is false, so the
            // dialog stays open.
            if(VfCoreData.sysConfig?.guid_detail?.mup==0){
                dismiss()
            }
        }

    }
}
