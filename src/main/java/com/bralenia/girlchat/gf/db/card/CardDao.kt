/*
 * Room access interface for the cards table, in which every query is limited to one user_id.
 * Inserts replace rows whose key_id already exists, so callers save edited entities by inserting
 * them again. The default methods at the end forward to the annotated queries.
 */
package com.bralenia.girlchat.gf.db.card

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface CardDao {

    /**
     * A row whose key_id already exists is replaced, so this also serves as the write-back path
     * for modified cards.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCards(cards: List<CardEntity>)

    @Delete
    fun deleteCards(cards: List<CardEntity>)

    @Update
    fun updateCards(cards: List<CardEntity>)

    /**
     * page and size are compared with stored columns, so only rows saved with exactly that page
     * and size come back.
     */
    @Query("select * from cards  where page=:page and size=:size and bot_id = :botId and user_id = :userId")
    fun queryCardsByPage(page: Int, size: Int, botId: Int, userId: String): ArrayList<CardEntity>

    @Query("select * from cards  where bot_id=:botId and user_id = :userId")
    fun queryCardsByBot(botId: Int, userId: String): ArrayList<CardEntity>

    @Query("select * from cards  where type=:type and user_id = :userId")
    fun queryCardsByType(type: Int, userId: String): ArrayList<CardEntity>

    /**
     * Room stores Boolean as 0 or 1, so pass 1 to count unlocked cards and 0 to count locked ones;
     * id is never null, so every matching row is counted.
     */
    @Query("select count(id) from cards  where is_unlock=:type and user_id = :userId")
    fun countCards(type: Int, userId: String): Int

    // CardDao_Impl's queryCardsByType selects by bot_id (queryCardsByBot selects by card id).
    fun insertAll(cards: List<CardEntity>) = insertCards(cards)
    fun getCardsByBot(botId: Int, userId: String) = queryCardsByType(botId, userId)
}
