/*
 * Edits the current user's chat records through the chat DAO, either trimming one side of a
 * question-and-reply record or marking a scenario's records unlocked.
 */
package com.bralenia.girlchat.gf.db.chat

import android.text.TextUtils
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.db.VfDbHelper

object ChatRepository {


    /**
     * Parsing VfCoreData.userId throws if it is not numeric. Only the first row returned is
     * examined. A type 1 row is always deleted outright. Otherwise oprate 0 blanks question and
     * any other value blanks reply, but the row is deleted instead when its other side is already
     * empty.
     */
    fun clearHalfMessage(chatId: Int, oprate: Int) {
        val list = VfDbHelper.database.chatDao().getPagedChats(
            Integer.parseInt(VfCoreData.userId), chatId
        )
        if (list.size > 0) {
            if (list[0].type == 1) {
                VfDbHelper.database.chatDao().deleteById(chatId)
            } else {
                if (oprate == 0) {
                    if (TextUtils.isEmpty(list[0].reply)) {
                        VfDbHelper.database.chatDao().deleteById(chatId)
                    } else {
                        list[0].question = ""
                        VfDbHelper.database.chatDao().update(list[0])
                    }
                } else {
                    if (TextUtils.isEmpty(list[0].question)) {
                        VfDbHelper.database.chatDao().deleteById(chatId)
                    } else {
                        list[0].reply = ""
                        VfDbHelper.database.chatDao().update(list[0])
                    }
                }
            }
        }
    }

    /**
     * Sets unlock on every returned row and saves them in a single updateAll call. An empty result
     * makes no DAO write.
     */
    fun unlockChats(scenarioId: Int) {
        val list = VfDbHelper.database.chatDao()
            .getChatsByRoleAndUser(Integer.parseInt(VfCoreData.userId), scenarioId)
        if (list.size > 0) {
            for (item in list) {
                item.unlock = true
            }
            VfDbHelper.database.chatDao().updateAll(list)
        }
    }


}
