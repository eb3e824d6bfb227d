/*
 * Handles server replies for the bot chat view model, with the mode picking which reply it is.
 * Each reply is cast to BaseBean, and code 1 counts as success. On success, modes post the bean to
 * a view model LiveData and most also update the local database, the LruBot cache or the
 * repositories. Most failures show the message as a toast, but mode 3 ignores them. Modes 3 and 4
 * leave the loading indicator alone, and all other modes hide it first.
 */
package com.bralenia.girlchat.gf.ui.botchat

import com.kotlin.extensions.bus.FlowBus
import com.kotlin.extensions.bus.b
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.LastChatBean
import com.bralenia.girlchat.gf.bean.TranslateBean
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.db.VfDbHelper
import com.bralenia.girlchat.gf.db.bot.LruBot
import com.bralenia.girlchat.gf.db.card.CardRepository
import com.bralenia.girlchat.gf.db.chat.ChatEntity
import com.bralenia.girlchat.gf.db.chat.ChatRepository
import com.bralenia.girlchat.gf.event.EventHearts
import com.bralenia.girlchat.gf.event.EventUnLockOne
import com.bralenia.girlchat.gf.vftools.Tools

/**
 * botId scopes the database writes and cache keys, and mode selects the branch in invoke.
 */
class BotChatResponseHandler(
    val vm: BotChatVm,
    val botId: Int,
    val mode: Int
) : Function1<Any, Unit> {
    override fun invoke(data: Any) {
        // Any value that is not a BaseBean throws ClassCastException here.
        val obj = data as BaseBean<*>
        when (mode) {
            0 -> {
                vm.hideLoading()
                if (obj.code == 1) {
                    vm.deleteAllChatsResult.postValue(obj)
                    // Local rows are deleted only after the server confirms, scoped to this bot
                    // and the current user, whose id must parse as an Int.
                    VfDbHelper.database.chatDao().deleteChats(botId, VfCoreData.userId.toInt())
                } else {
                    Tools.showToast(obj.msg)
                }
            }

            1 -> {
                vm.hideLoading()
                val entity = obj.data as ChatEntity?
                if (obj.code == 1 && entity != null) {
                    // When the returned chat is unlocked, the event is built with its card id, and
                    // both chat and card repositories are marked unlocked for it.
                    if (entity.unlock) {
                        val cardId = entity.card_id
                        FlowBus
                        b(EventUnLockOne(cardId))
                        ChatRepository.unlockChats(cardId)
                        CardRepository.unlockCards(cardId)
                    }
                    (obj.data as ChatEntity).scenario_id = botId
                    VfDbHelper.database.chatDao().insertChat(entity)
                    vm.chatImageResult.postValue(obj)
                } else {
                    Tools.showToast(obj.msg)
                }
            }

            2 -> {
                vm.hideLoading()
                val entity = obj.data as TranslateBean?
                if (obj.code == 1 && entity != null) {
                    // The translation is tagged with botId and marked automatic before it is
                    // posted.
                    entity.chatId = botId
                    entity.isAutoTrans = true
                    vm.translateResult.postValue(obj)
                } else {
                    Tools.showToast(obj.msg)
                }
            }

            3 -> {
                if (obj.code == 1) {
                    val list = obj.data as List<*>?
                    if ((list?.size ?: 0) > 0) {
                        // Each bot id is removed once its task list arrives, and the timer stops
                        // only when none are pending: with pending {3, 7}, a reply for 3 keeps
                        // refreshing, and a later reply for 7 empties the set and cancels the job.
                        vm.pendingTaskIds.remove(botId)
                        if (vm.pendingTaskIds.isEmpty()) {
                            vm.isAutoRefreshing = false
                            vm.timeCheckJob?.cancel()
                        }
                        vm.momentTaskResult.postValue(obj)
                    }
                }
            }

            4 -> {
                val lastChat = obj.data as LastChatBean?
                if (obj.code == 1 && lastChat != null) {
                    vm.lastChatResult.postValue(obj)
                    // The server's surplus replaces the stored point balance that row clicks
                    // compare with the limit.
                    VfCoreData.point = lastChat.surplus
                    val hearts = lastChat.intimacy_value
                    val img = lastChat.can_get_image
                    // The key joins user and bot ids, for example "42_7", and matches the one used
                    // by the profile save callback.
                    val key = "${VfCoreData.userId}_${botId}"
                    LruBot.getBotEntity(key)?.let {
                        it.intimacy_value = hearts
                        it.isCan_get_image = img
                    }
                    val db = VfDbHelper.database.botDao().queryByKey(key)
                    // Only the first matching database row is updated.
                    if (db.isNotEmpty()) {
                        db[0].intimacy_value = hearts
                        db[0].isCan_get_image = img
                        VfDbHelper.database.botDao().updateBot(db[0])
                    }
                    FlowBus
                    val heartValue = lastChat.intimacy_value
                    // The event gets the bot id and heart value both in its constructor and by
                    // field assignment.
                    val event = EventHearts(botId, heartValue)
                    event.botId = botId
                    event.heartNumber = heartValue
                    b(event)
                } else {
                    Tools.showToast(obj.msg)
                }
            }

            else -> {
                vm.hideLoading()
                if (obj.code == 1) {
                    vm.historyChatResult.postValue(obj)
                    (obj.data as List<ChatEntity>?)?.forEach {
                        // scenario_id is set on each history row before the list is inserted into
                        // the database.
                        it.scenario_id = botId
                    }
                    (obj.data as List<ChatEntity>?)?.let {
                        VfDbHelper.database.chatDao().insertChats(it)
                    }
                } else {
                    Tools.showToast(obj.msg)
                }
            }
        }
    }
}
