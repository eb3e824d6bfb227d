/*
 * Shows a dialog that asks Home1vm for a list and sends every click and list result to
 * ChatBackDialogHandler, which is built with a code for each source: 0 for listData, 1 for
 * refresh, 2 for close and 3 for tvChat. initListener shows loading and makes the first getList
 * call. ChatBackDialogPageCallback writes currentPage from outside.
 */
package com.bralenia.girlchat.gf.ui.botchat.dialog

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.base.VfDialog
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.FixListData
import com.bralenia.girlchat.gf.databinding.DialogChatBackBinding
import com.bralenia.girlchat.gf.ui.main.vm.Home1vm

class ChatBackDialog : VfDialog<DialogChatBackBinding, Home1vm>() {

    /**
     * Nothing in this class assigns it, so it stays null until other code sets it.
     */
    var items: MutableList<FixListData>? = null
    var currentPage = 0

    /**
     * A fixed value, passed as the second argument of every getList call made here.
     */
    val chatType=1

    override fun createViewModel(): VfViewModel =
        ViewModelProvider(this)[Home1vm::class.java]

    override fun createBinding(): ViewBinding =
        DialogChatBackBinding.inflate(layoutInflater)

    override fun initView() {
    }

    override fun initListener() {
        viewModel.showLoading()
        viewModel.getList(0, chatType, 10)
    }

    override fun initObserver() = with(binding) {
        ivRefresh.onClick(ChatBackDialogHandler(this@ChatBackDialog, 1))//换一批
        ivClose.onClick(ChatBackDialogHandler(this@ChatBackDialog, 2))//关闭弹窗
        tvChat.onClick(ChatBackDialogHandler(this@ChatBackDialog, 3))
    }

    override fun initData() {
        // Bound to viewLifecycleOwner, so the observer goes away together with the dialog's view.
        viewModel.listData.observe(viewLifecycleOwner, Observer(ChatBackDialogHandler(this, 0)))
    }

}
