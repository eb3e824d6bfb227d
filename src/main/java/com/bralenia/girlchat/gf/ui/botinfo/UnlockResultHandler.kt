/*
 * Handles unlock replies for one bot. Mode 0 posts botId to unlockByCardResult on code 1 and
 * otherwise toasts. Any other mode, on code 1, stores the remaining points, posts EventUnLockAll
 * and marks this user's saved chats and cards for the bot as unlocked. It forwards both code 1 and
 * code -1 to momentList and toasts any other code.
 */
package com.bralenia.girlchat.gf.ui.botinfo

import com.kotlin.extensions.bus.post
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.UnLockCardBean
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.db.VfDbHelper
import com.bralenia.girlchat.gf.event.EventUnLockAll
import com.bralenia.girlchat.gf.vftools.Tools

class UnlockResultHandler(val vm:BotInfoVm, val botId:Int, val mode:Int):(Any?)->Unit {
    override fun invoke(it: Any?) {
        it as BaseBean<*>
        when(mode){
            0->{
                vm.hideLoading()
                if(it.code==1){
                    vm.unlockByCardResult.postValue(botId)
                }else{
                    Tools.showToast(it.msg)
                }
            }
            else->{
                //解锁回调
                vm.hideLoading()
                // Both 1 and -1 reach the screen (-1 opens the coins dialog there). Only code 1
                // updates the point balance, from the UnLockCardBean's surplus, and unlocks.
                if(it.code==1||it.code==-1){
                    //更新积分
                    if(it.code==1){
                        (it.data as UnLockCardBean?)?.let {
                            VfCoreData.setPoint(it.surplus)
                        }
                    post(EventUnLockAll(botId).let {
                        it.botId = botId
                        it
                    })
                    //更改角色下的卡片状态
                    val chats = VfDbHelper.database.chatDao().getChatsByBot(VfCoreData.getUserId().toInt(),botId)
                    if(chats.isNotEmpty()){
                        chats.forEach {
                            it.unlock = true
                        }
                        VfDbHelper.database.chatDao().updateChats(chats)
                    }
                    val cards = VfDbHelper.database.cardDao().getCardsByBot(botId, VfCoreData.getUserId())
                    if(cards.isNotEmpty()){
                        cards.forEach {
                            it.is_unlock = true
                        }
                        VfDbHelper.database.cardDao().updateCards(cards)
                    }
                    }
                    // Here it is the BaseBean again, because the forEach lambdas have closed, so
                    // the observer can tell code 1 from -1.
                    vm.momentList.postValue(it)
                }else{
                    Tools.showToast(it.msg)
                }
            }
        }
    }
}
