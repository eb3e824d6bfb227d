/*
 * Shared DELETE that removes the ChatEntity rows whose id equals the single bound value; the DAO
 * acquires and releases it on each call.
 */
package com.bralenia.girlchat.gf.db.chat;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteByIdStatement extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      return "DELETE FROM ChatEntity WHERE id = ?";
   }

   public DeleteByIdStatement(RoomDatabase database) {
      super(database);
   }
}
