/*
 * Posts a code-1 reply to deleteResult, with its code rewritten to 2 when markCollected is set so
 * observers can tell the two cases apart; failures post null and toast.
 */
package com.bralenia.girlchat.gf.ui.botinfo

import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.vftools.Tools

class CollectResultHandler(val vm:BotInfoVm, val markCollected:Boolean):(Any?)->Unit {
    override fun invoke(it: Any?) {
        it as BaseBean<*>
        vm.hideLoading()
        if(it.code==1){
            if(markCollected){
                it.code = 2
            }
            vm.deleteResult.postValue(it)
        }else{
            vm.deleteResult.postValue(null)
            Tools.showToast(it.msg)
        }
    }
}
