/*
 * Handles the server reply to deleting one chat: on success it posts the result and clears the
 * half message for the bot and chat, otherwise it shows any message.
 */
package com.bralenia.girlchat.gf.ui.botchat

import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.db.chat.ChatRepository
import com.bralenia.girlchat.gf.vftools.Tools

class ChatStatusCallback(val vm: BotChatVm, val botId: Int, val chatId: Int) :
    Function1<Any, Unit> {
    override fun invoke(data: Any) {
        val obj = data as BaseBean<*>
        vm.hideLoading()
        if (obj.code == 1) {
            vm.deleteChatResult.postValue(obj)
            ChatRepository.clearHalfMessage(botId, chatId)
        } else {
            // A null message gives no toast.
            obj.msg?.let { Tools.showToast(it) }
        }
    }
}
