/*
 * Handles the BaseBean reply to a collect request: hides loading, then on code 1 saves the new
 * collect state for botId locally, otherwise toasts the server message.
 */
package com.bralenia.girlchat.gf.ui.botinfo

import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.db.bot.BotRepository
import com.bralenia.girlchat.gf.vftools.Tools

class BotCollectHandler(val vm:BotInfoVm, val botId:Int, val collect:Boolean):(Any?)->Unit {
    override fun invoke(it: Any?) {
        it as BaseBean<*>
        vm.hideLoading()
        if(it.code==1){
            //收藏状态变更
            BotRepository.setCollectState(botId,collect)
        }else{
            Tools.showToast(it.msg)
        }
    }
}
