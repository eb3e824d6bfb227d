/*
 * Shared DELETE that removes the ChatEntity rows for one bot_id and user_id pair; callers bind
 * bot_id to position 1 and user_id to position 2.
 */
package com.bralenia.girlchat.gf.db.chat;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteByBotAndUserStatement extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      return "DELETE FROM ChatEntity WHERE bot_id = ? and  user_id = ?";
   }

   public DeleteByBotAndUserStatement(RoomDatabase database) {
      super(database);
   }
}
