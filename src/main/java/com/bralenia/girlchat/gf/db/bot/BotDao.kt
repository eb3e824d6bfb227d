/*
 * Bot data access: three abstract operations plus default aliases. queryByKey turns a null result
 * from queryBots into an empty list.
 */
package com.bralenia.girlchat.gf.db.bot

interface BotDao {
    fun queryBots(userId: String): ArrayList<BotEntity>?

    fun insertBot(entity: BotEntity?)

    fun updateBot(bot: BotEntity?)

    fun queryByKey(key: String): List<BotEntity> = queryBots(key).orEmpty()
    fun findByKey(key: String) = queryByKey(key)
    fun insert(entity: BotEntity?) = insertBot(entity)
    fun update(bot: BotEntity?) = updateBot(bot)
}
