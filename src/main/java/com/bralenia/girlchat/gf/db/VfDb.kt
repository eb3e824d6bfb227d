/*
 * Room database base class that exposes five abstract DAO getters. Each short-named function below
 * only forwards to one of those getters, so callers can reach a DAO by either name.
 */
package com.bralenia.girlchat.gf.db

import androidx.room.RoomDatabase

import com.bralenia.girlchat.gf.db.bot.BotDao
import com.bralenia.girlchat.gf.db.card.CardDao
import com.bralenia.girlchat.gf.db.chat.ChatDao
import com.bralenia.girlchat.gf.db.createrole.CreateRoleDao
import com.bralenia.girlchat.gf.db.style.StyleDao

abstract class VfDb : RoomDatabase() {

    abstract fun getBotDao(): BotDao
    abstract fun getCreateRoleDao(): CreateRoleDao
    abstract fun getStyleDao(): StyleDao
    abstract fun getChatDao(): ChatDao
    abstract fun getCardDao(): CardDao

    fun botDao() = getBotDao()
    fun roleDao() = getBotDao()
    fun createRoleDao() = getCreateRoleDao()
    fun styleDao() = getStyleDao()
    fun chatDao() = getChatDao()
    fun cardDao() = getCardDao()
}
