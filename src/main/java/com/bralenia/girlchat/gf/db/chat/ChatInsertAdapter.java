/*
 * Binds a ChatEntity into a sixteen-placeholder INSERT OR REPLACE on the ChatEntity table; the
 * DAO's insert and insertAll use it. Room compiles createQuery once and calls bind for each
 * entity. Bind positions 1 to 16 must follow the column list in createQuery exactly.
 */
package com.bralenia.girlchat.gf.db.chat;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class ChatInsertAdapter extends EntityInsertionAdapter<ChatEntity> {
   @Override
   public final void bind(SupportSQLiteStatement statement, ChatEntity entity) {
      statement.bindLong(1, entity.getId());
      statement.bindLong(2, entity.getUser_id());
      statement.bindLong(3, entity.getRole_id());
      // A null text field is bound as SQL NULL explicitly, because bindString rejects null.
      if (entity.getQuestion() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, entity.getQuestion());
      }

      if (entity.getReply() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, entity.getReply());
      }

      statement.bindLong(6, entity.getCost());
      if (entity.getC_time() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, entity.getC_time());
      }

      if (entity.getU_time() == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, entity.getU_time());
      }

      statement.bindLong(9, entity.getStatus());
      statement.bindLong(10, entity.getType());
      statement.bindLong(11, entity.getCard_id());
      if (entity.getBot_id() == null) {
         statement.bindNull(12);
      } else {
         statement.bindString(12, entity.getBot_id());
      }

      // The boolean is stored as 1 or 0; the DAO's readers turn it back into a boolean with a
      // non-zero test.
      statement.bindLong(13, entity.getUnlock() ? 1L : 0L);
      statement.bindLong(14, entity.getIntimacy_value());
      statement.bindLong(15, entity.getPoint());
      statement.bindLong(16, entity.getScenario_id());
   }

   @Override
   public final String createQuery() {
      // On a conflict with a primary key or unique constraint, SQLite removes the existing row and
      // inserts this one instead of failing.
      return "INSERT OR REPLACE INTO `ChatEntity` (`id`,`user_id`,`role_id`,`question`,`reply`,`cost`,`c_time`,`u_time`,`status`,`type`,`card_id`,`bot_id`,`unlock`,`intimacy_value`,`point`,`scenario_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   public ChatInsertAdapter(RoomDatabase database) {
      super(database);
   }
}
