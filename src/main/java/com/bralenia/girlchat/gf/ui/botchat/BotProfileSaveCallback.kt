/*
 * After the server saves a bot's profile, updates the bot's name, gender and description in the
 * LruBot cache and in the first matching database row, both found by the user and bot id key. On
 * success it posts the bean to chatUserInfoResult. Otherwise it shows the message as a toast, and
 * the loading indicator is hidden in either case.
 */
package com.bralenia.girlchat.gf.ui.botchat

import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.db.VfDbHelper
import com.bralenia.girlchat.gf.db.bot.LruBot
import com.bralenia.girlchat.gf.vftools.Tools

class BotProfileSaveCallback(
    val vm: BotChatVm,
    val botId: Int,
    val name: String,
    val gender: Int,
    val desc: String
) : Function1<Any, Unit> {
    override fun invoke(data: Any) {
        val obj = data as BaseBean<*>
        vm.hideLoading()
        // Local copies are changed only when the server returns code 1, so a failed save leaves
        // the cache and database as they were.
        if (obj.code == 1) {
            val key = "${VfCoreData.userId}_${botId}"
            LruBot.getBotEntity(key)?.let {
                it.chat_name = name
                it.chat_gender = gender
                it.chat_dec = desc
            }
            val db = VfDbHelper.database.botDao().queryByKey(key)
            if (db.isNotEmpty()) {
                db[0].chat_name = name
                db[0].chat_gender = gender
                db[0].chat_dec = desc
                VfDbHelper.database.botDao().updateBot(db[0])
            }
            vm.chatUserInfoResult.postSuccess(obj)
        } else {
            Tools.showToast(obj.msg)
        }
    }
}
