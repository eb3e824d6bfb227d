/*
 * When the server returns code 1, clears the stored half message for the bot and chat, and it does
 * nothing otherwise.
 */
package com.bralenia.girlchat.gf.ui.botchat

import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.db.chat.ChatRepository

class ChatSyncCallback(val botId: Int, val chatId: Int) : Function1<Any, Unit> {
    override fun invoke(data: Any) {
        val obj = data as BaseBean<*>
        if (obj.code == 1) {
            ChatRepository.clearHalfMessage(botId, chatId)
        }
    }
}
