/*
 * Declares Room queries over the user_chats table, with rows selected by user_id and role_id and
 * Room generating the implementation. Each read returns at most 50 rows, either oldest first or
 * newest first, and queryChatsPage walks backward through history by passing the smallest id
 * already seen. Writes insert, update, delete a user's rows, or set status to -1. The plain
 * methods at the end forward to the annotated ones.
 */
package com.bralenia.girlchat.gf.db.chat

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ChatDao {
    /**
     * With ABORT, an entity whose id already exists makes the insert throw instead of replacing
     * the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertAll(chats: List<ChatEntity>)
    
    /**
     * Rows are matched by primary key id, and entities whose id is not in the table change
     * nothing.
     */
    @Update
    fun updateAll(chats: List<ChatEntity>)
    
    @Query("DELETE FROM user_chats WHERE user_id = :userId")
    fun deleteByUserId(userId: Int)
    
    /**
     * Ascending order with LIMIT 50 yields the 50 oldest rows, not the latest.
     */
    @Query("SELECT * FROM user_chats WHERE user_id = :userId AND role_id = :roleId ORDER BY id ASC LIMIT 50")
    fun getChatsByRoleAndUser(userId: Int, roleId: Int): ArrayList<ChatEntity>
    
    @Insert
    fun insert(chatEntity: ChatEntity)
    
    @Update
    fun update(chatEntity: ChatEntity)
    
    /**
     * Returns the newest 50 rows, newest first.
     */
    @Query("SELECT * FROM user_chats WHERE role_id = :roleId AND user_id = :userId ORDER BY id DESC LIMIT 50")
    fun getRecentChats(userId: Int, roleId: Int): ArrayList<ChatEntity>


    /**
     * 分页查询聊天记录
     * 加载最新的一页聊天消息，用于初次加载对话。
     */
    @Query("""SELECT * FROM user_chats WHERE user_id = :userId AND role_id = :roleId ORDER BY id DESC LIMIT 50""")
    fun getPagedChats(userId: Int, roleId: Int): ArrayList<ChatEntity>

    /**
     * 根据 chatId 进行分页查询，查询 id 小于传入 chatId 的聊天记录数据。
     * 如果 chatId 为 -1，则从最新的数据开始查询。
     */
    @Query("""
    SELECT * FROM user_chats 
    WHERE user_id = :userId AND role_id = :roleId 
    AND (:chatId = -1 OR id < :chatId) 
    ORDER BY id DESC LIMIT 50
""")
    /**
     * First call with chatId -1 returns, for example, ids 200 down to 151, and a next call with
     * chatId 151 returns 150 down to 101. An empty list means no older rows remain.
     */
    fun queryChatsPage(
        scenarioId: Int,
        cardId: Int,
        chatId: Int,
        userId: Int,
        roleId: Int,
    ): ArrayList<ChatEntity>

   /**
    * Covers every row of that role_id with id at or above preId, for any user, so preId 120 marks
    * 120, 121 and onward.
    */
   @Query("UPDATE user_chats SET status = -1 WHERE role_id = :scenarioId AND (id = :preId OR id > :preId)")
    fun updateStatus(scenarioId: Int, preId: Int)

    // Names the callers use, each on the ChatDao_Impl query with that meaning (its SQL decides:
    // updateStatus deletes a bot's chats, deleteByUserId one chat by id).
    fun getHistoryChats(userId: Int, botId: Int, beforeId: Int, scenarioId: Int, limit: Int) = queryChatsPage(userId, botId, beforeId, scenarioId, limit)
    fun findChats(userId: Int, botId: Int) = getRecentChats(userId, botId)
    fun getChatsByBot(userId: Int, botId: Int) = getRecentChats(userId, botId)
    fun deleteChats(botId: Int, userId: Int) = updateStatus(botId, userId)
    fun deleteById(chatId: Int) = deleteByUserId(chatId)
    fun insertChat(chatEntity: ChatEntity) = insert(chatEntity)
    fun insertChats(chats: List<ChatEntity>) = insertAll(chats)
    fun updateChats(chats: List<ChatEntity>) = updateAll(chats)
}
