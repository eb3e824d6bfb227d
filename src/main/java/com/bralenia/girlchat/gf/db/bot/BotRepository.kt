/*
 * Records a user's collect choice for a bot: it posts an EventCollectChange, then sets is_collect
 * to 1 or 0 on the cached BotEntity and on the first stored row for the same key.
 */
package com.bralenia.girlchat.gf.db.bot

import com.kotlin.extensions.bus.postEvent
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.db.VfDbHelper
import com.bralenia.girlchat.gf.event.EventCollectChange

object BotRepository {

    @JvmStatic
    fun setCollectState(bot_id: Int, is_collect: Boolean) {

        // apply replaces the constructor's 0 and false, so the posted event carries bot_id and
        // is_collect.
        postEvent(EventCollectChange(0, false).apply {
            this.botId = bot_id
            this.isCollect = is_collect
        })

        // Cache and database key: current user id + "_" + bot id
        val index: String = VfCoreData.userId.toString() + "_" + bot_id
        val botEntity: BotEntity? = LruBot.getBotEntity(index)
        if (botEntity != null) {
            if (is_collect) {
                botEntity.is_collect = 1
            } else {
                botEntity.is_collect = 0
            }

            LruBot.cache.value.put(index, botEntity)
        }

        // Only the first row returned is updated, and an empty result leaves the database
        // unchanged.
        val list = VfDbHelper.getInstance().botDao().queryByKey(index)
        if (list.isNotEmpty()) {
            if (is_collect) {
                list[0].is_collect = 1
            } else {
                list[0].is_collect = 0
            }
            VfDbHelper.getInstance().botDao().update(list[0])
        }
    }
}
