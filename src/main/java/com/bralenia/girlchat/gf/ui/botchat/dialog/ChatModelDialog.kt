/*
 * Lets the user pick one of three models for a bot. It marks the pick by swapping row backgrounds
 * and icons. initListener loads the stored choice for botIndex and highlights it, so botIndex must
 * be set before that runs. Clicks go to ChatModelDialogHandler with code 0 for close, 1 to 3 for
 * the rows and 4 for tvGet. ChatModelSureDialog reads selectedModel and callback when the user
 * confirms.
 */
package com.bralenia.girlchat.gf.ui.botchat.dialog

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfDialog
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.DialogChatModelBinding
import com.bralenia.girlchat.gf.vftools.Tools

/**
 *模型选择弹窗
 */
class ChatModelDialog : VfDialog<DialogChatModelBinding, VfViewModel>() {

    var callback: OnSaveListener? = null
    var botIndex = 0
    var selectedModel = 0



    override fun createViewModel(): VfViewModel =
        ViewModelProvider(this)[VfViewModel::class.java]

    override fun createBinding(): ViewBinding =DialogChatModelBinding.inflate(layoutInflater)

    override fun initView() {

    }

    override fun initListener() {
        // The key is built from botIndex; for example, index 2 reads chat_model_2. With no stored
        // value, 0 is used, which is the first model.
        selectedModel = Tools.getInt2("chat_model_$botIndex", 0)
        selectModel(selectedModel)//选择

    }

    override fun initObserver() = with(binding){
        ivClose.onClick(ChatModelDialogHandler(this@ChatModelDialog, 0))
        layModel1.onClick(ChatModelDialogHandler(this@ChatModelDialog, 1))
        layModel2.onClick(ChatModelDialogHandler(this@ChatModelDialog, 2))
        layModel3.onClick(ChatModelDialogHandler(this@ChatModelDialog, 3))
        tvGet.onClick(ChatModelDialogHandler(this@ChatModelDialog, 4))
    }

    /**
     * Models are numbered from 0, so 0, 1 and 2 map to layModel1, layModel2 and layModel3. Any
     * other value is still stored in selectedModel, but all three rows are then drawn unselected.
     */
    fun selectModel(model:Int){
        selectedModel=model
        binding.layModel1.setBackgroundResource(if(model==0)R.drawable.bg_4dff_r10_s2_main else R.drawable.bg_31_r10)
        binding.layModel2.setBackgroundResource(if(model==1)R.drawable.bg_4dff_r10_s2_main else R.drawable.bg_31_r10)
        binding.layModel3.setBackgroundResource(if(model==2)R.drawable.bg_4dff_r10_s2_main else R.drawable.bg_31_r10)

        binding.ivModel1.setImageResource(if(model==0)R.mipmap.cf_model_a_s else R.mipmap.vf_model_a_n)
        binding.ivModel2.setImageResource(if(model==1)R.mipmap.cf_model_b_s else R.mipmap.vf_model_b_n)
        binding.ivModel3.setImageResource(if(model==2)R.mipmap.cf_model_c_s else R.mipmap.cf_model_c_n)
    }


   /**
    * ChatModelSureDialog.close passes restartChat as true and reset passes false.
    */
   interface OnSaveListener{ fun onSave(chatModel: Int, restartChat: Boolean) }


}
