/*
 * Room access to style_table keyed by user id; save goes through insert, whose REPLACE strategy
 * overwrites an existing row with the same user id instead of failing.
 */
package com.bralenia.girlchat.gf.db.style

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface StyleDao {

    @Query("select * from style_table where user_id = :userId")
    fun queryByUserId(userId: String?): ArrayList<StyleEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(styleEntity: StyleEntity)

    @Update
    fun update(styleEntity: StyleEntity)

    fun save(styleEntity: StyleEntity) = insert(styleEntity)
}
