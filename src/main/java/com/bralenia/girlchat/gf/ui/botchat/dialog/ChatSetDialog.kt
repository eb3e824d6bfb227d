/*
 * A settings menu for one bot. On every resume it asks BotChatVm for the role info of botId.
 * initData sends roleInfo updates to ChatSetDialogHandler with code 0. Each row and button gets
 * its own handler instance with a code from 1 to 11. Whether the model, moment and scene rows show
 * is decided once, in initView.
 */
package com.bralenia.girlchat.gf.ui.botchat.dialog

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.base.VfDialog
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.databinding.DialogChatSetBinding
import com.bralenia.girlchat.gf.ui.botchat.BotChatVm
import com.bralenia.girlchat.gf.ui.botchat.ChatSetMenuListener

class ChatSetDialog : VfDialog<DialogChatSetBinding, BotChatVm>() {

    /**
     * Passed to getRoleInfo on each onResume. If nothing sets it first, 0 is requested.
     */
    var botId=0
    var callback: ChatSetMenuListener?=null

    override fun createViewModel(): VfViewModel =ViewModelProvider(this)[BotChatVm::class.java]

    override fun createBinding(): ViewBinding =DialogChatSetBinding.inflate(layoutInflater)

    override fun initView() {


            // The model, moment and scene rows show only when isNsfwEnabled is true. The flag
            // is read once when the view is set up, so a later change does not update an open
            // dialog.
            if(VfCoreData.isNsfwEnabled){

                binding.layModel.visibility=View.VISIBLE//选择模型可见
                binding.layMoment.visibility=View.VISIBLE//个人主页
                binding.layScene.visibility=View.VISIBLE

            }else {

                binding.layModel.visibility=View.GONE//选择模型可见
                binding.layMoment.visibility=View.GONE//个人主页
                binding.layScene.visibility=View.GONE

            }

    }

    override fun initListener() {

    }

    override fun initObserver() = with(binding){
        // The codes do not follow the row order: report is 1, language 2, close 3 and reset 4,
        // while the rows run from 5 to 11.
        ivClose.onClick(ChatSetDialogHandler(this@ChatSetDialog, 3))//关闭

        layHeader.onClick(ChatSetDialogHandler(this@ChatSetDialog, 5))//个人头像选择dialog

        layInfo.onClick(ChatSetDialogHandler(this@ChatSetDialog, 6))//个人信息

        layStyle.onClick(ChatSetDialogHandler(this@ChatSetDialog, 7))//聊天样式选择

        layModel.onClick(ChatSetDialogHandler(this@ChatSetDialog, 8))//模型

        layMoment.onClick(ChatSetDialogHandler(this@ChatSetDialog, 9))//朋友圈

        layScene.onClick(ChatSetDialogHandler(this@ChatSetDialog, 10))//场景背景生成

        layDownLoad.onClick(ChatSetDialogHandler(this@ChatSetDialog, 11))//下载相册

        layReport.onClick(ChatSetDialogHandler(this@ChatSetDialog, 1))//举报

        layLanguage.onClick(ChatSetDialogHandler(this@ChatSetDialog, 2))//语言

        tvReset.onClick(ChatSetDialogHandler(this@ChatSetDialog, 4))//重置对话


    }

    /**
     * Because the fetch happens here rather than once at setup, role info is reloaded whenever the
     * dialog comes back to the foreground, for example after returning from another activity.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getRoleInfo(botId)
    }

    override fun initData() {
        // Bound to viewLifecycleOwner, so the observer is removed along with the dialog's view.
        viewModel.roleInfo.observe(viewLifecycleOwner, Observer(ChatSetDialogHandler(this, 0)))
    }



    interface OnMenuListener{}



}
