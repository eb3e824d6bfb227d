/*
 * Offers a first purchase. initListener shows loading and asks BotChatVm for the offer, and the
 * firstPayResult observer passes the result to FirstPayDialogHandler with code 1. The close and
 * buy clicks use codes 2 and 0. goPay reads callback, and product is a public field for other code
 * to use.
 */
package com.bralenia.girlchat.gf.ui.botchat.dialog

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.base.VfDialog
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.l.BuyListEntity
import com.bralenia.girlchat.gf.databinding.DialogFirstPayBinding
import com.bralenia.girlchat.gf.ui.botchat.BotChatVm
import com.bralenia.girlchat.gf.ui.botchat.FirstPayBuyListener

class FirstPayDialog : VfDialog<DialogFirstPayBinding, BotChatVm>() {

    var product : BuyListEntity.ListBean?=null
    var callback: FirstPayBuyListener?=null

    override fun createViewModel(): VfViewModel =ViewModelProvider(this)[BotChatVm::class.java]

    override fun createBinding():ViewBinding =DialogFirstPayBinding.inflate(layoutInflater)

    override fun initView() {


    }

    override fun initListener() {
        viewModel.showLoading()
        viewModel.getFirstPay()
    }

    /**
     * Code 0 buys, 2 closes; code 1 belongs to the firstPayResult observer.
     */
    override fun initObserver() = with(binding) {
        ivClose.onClick(FirstPayDialogHandler(this@FirstPayDialog,2))
        tvBuy.onClick(FirstPayDialogHandler(this@FirstPayDialog,0))
    }

    override fun initData() {
        // This uses the dialog itself as the lifecycle owner, not viewLifecycleOwner as
        // ChatBackDialog and ChatSetDialog do. The observer therefore lasts until the dialog is
        // destroyed, not just its view.
        viewModel.firstPayResult.observe(this, Observer(FirstPayDialogHandler(this, 1)))
    }


    interface OnBuyListener{}

}
