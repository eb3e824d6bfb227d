/*
 * A confirmation dialog with a message and a remember toggle image. contentText and remember must
 * be set before initView and initListener run, since those copy them into the layout once. Clicks
 * go to RefLastDialogHandler with code 0 for the image, 1 for laySure and 2 for cancel.
 */
package com.bralenia.girlchat.gf.ui.botchat.dialog

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfDialog
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.DialogRefLastBinding
import com.bralenia.girlchat.gf.ui.botchat.ShowLastRefreshDialogCallback

class RefLastDialog : VfDialog<DialogRefLastBinding, VfViewModel>() {

    var callback: ShowLastRefreshDialogCallback? = null
    /**
     * Starts as true. true shows vf_rember_s and false shows vf_rember_n.
     */
    var remember = true
    /**
     * Read only in initView, so changes made later do not reach a dialog that is already open.
     */
    var contentText = ""

    override fun createViewModel(): VfViewModel =
        ViewModelProvider(this)[VfViewModel::class.java]

    override fun createBinding(): ViewBinding =
        DialogRefLastBinding.inflate(layoutInflater)

    override fun initView() {
        binding.tvContent.text = contentText
    }

    override fun initListener() {
        binding.ivImage.setImageResource(if (remember) R.mipmap.vf_rember_s else R.mipmap.vf_rember_n)
    }

    override fun initObserver() = with(binding) {
        ivImage.onClick(RefLastDialogHandler(this@RefLastDialog, 0))
        laySure.onClick(RefLastDialogHandler(this@RefLastDialog, 1))
        cancel.onClick(RefLastDialogHandler(this@RefLastDialog, 2))
    }

    interface OnSureListener {}

}
