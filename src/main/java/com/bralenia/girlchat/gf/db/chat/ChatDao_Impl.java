/*
 * Implements ChatDao with Room for the ChatEntity table. Writes go through two entity adapters and
 * two shared delete statements, all built once in the constructor. Reads run parameterized SELECTs
 * and map each cursor row into a new ChatEntity. Every write runs in a database transaction that
 * is committed only if the work before setTransactionSuccessful finishes without throwing;
 * otherwise endTransaction rolls it back. Each public method calls assertNotSuspendingTransaction
 * before touching the database. The four read methods repeat one row-mapping sequence over the
 * same sixteen columns that the adapters write.
 */
package com.bralenia.girlchat.gf.db.chat;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bralenia.girlchat.gf.db.VfDb_Impl;

import java.util.ArrayList;
import java.util.List;

public final class ChatDao_Impl implements ChatDao {
   /**
    * Database every operation runs against; each adapter and statement is also built on it, so
    * their SQL is compiled for the same database this DAO opens transactions on.
    */
   public final VfDb_Impl database;
   /**
    * Reused by insert and insertAll for the life of the DAO. Its SQL is INSERT OR REPLACE, so both
    * methods overwrite a conflicting row rather than fail.
    */
   public final EntityInsertionAdapter insertionAdapter;
   /**
    * Reused by update and updateAll. Rows are matched on the entity's id, so an entity whose id
    * has no row changes nothing and raises no error.
    */
   public final EntityDeletionOrUpdateAdapter updateAdapter;
   /**
    * Both delete statements are reused across calls through acquire and release;
    * deleteByBotAndUserStatement is the one behind updateStatus.
    */
   public final SharedSQLiteStatement deleteByIdStatement;
   public final SharedSQLiteStatement deleteByBotAndUserStatement;

   public ChatDao_Impl(VfDb_Impl database) {
      this.database = database;
      this.insertionAdapter = new ChatInsertAdapter(database);
      this.updateAdapter = new ChatUpdateAdapter(database);
      this.deleteByIdStatement = new DeleteByIdStatement(database);
      this.deleteByBotAndUserStatement = new DeleteByBotAndUserStatement(database);
   }

   @Override
   public final void updateAll(List list) {
      VfDb_Impl db = this.database;
      // Room throws here if a suspending transaction is open but this thread is not the one
      // running it, since starting a blocking transaction there could deadlock.
      db.assertNotSuspendingTransaction();
      db.beginTransaction();

      try {
         this.updateAdapter.handleMultiple(list);
         // Marks success only after every row was written; without this call, endTransaction rolls
         // everything back.
         db.setTransactionSuccessful();
      } finally {
         // Runs even when an exception is thrown: it commits if success was marked and rolls back
         // otherwise.
         db.endTransaction();
      }
   }

   @Override
   public final void insertAll(List list) {
      VfDb_Impl db = this.database;
      db.assertNotSuspendingTransaction();
      db.beginTransaction();

      try {
         this.insertionAdapter.insert(list);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }
   }

   @Override
   public final void insert(ChatEntity entity) {
      VfDb_Impl db = this.database;
      db.assertNotSuspendingTransaction();
      db.beginTransaction();

      try {
         this.insertionAdapter.insert(entity);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }
   }

   @Override
   public final void update(ChatEntity entity) {
      VfDb_Impl db = this.database;
      db.assertNotSuspendingTransaction();
      db.beginTransaction();

      try {
         this.updateAdapter.handle(entity);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }
   }

   @Override
   public final void deleteByUserId(int id) {
      VfDb_Impl db = this.database;
      db.assertNotSuspendingTransaction();
      SharedSQLiteStatement sharedStatement = this.deleteByIdStatement;
      // acquire hands out the cached compiled statement, or a new one if another caller is holding
      // it. Either way, it must be given back in the outer finally block.
      SupportSQLiteStatement statement = sharedStatement.acquire();
      statement.bindLong(1, id);

      try {
         db.beginTransaction();

         try {
            // The affected-row count is discarded, so deleting an id that has no row is not an
            // error.
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
         } finally {
            db.endTransaction();
         }
      } finally {
         // Gives the statement back even if the delete or the transaction throws; otherwise the
         // cached statement would stay held and later callers would compile a fresh one each time.
         sharedStatement.release(statement);
      }
   }

   @Override
   public final void updateStatus(int botId, int userId) {
      VfDb_Impl db = this.database;
      db.assertNotSuspendingTransaction();
      SharedSQLiteStatement sharedStatement = this.deleteByBotAndUserStatement;
      SupportSQLiteStatement statement = sharedStatement.acquire();
      // In that SQL the placeholders come in the order bot_id then user_id, which matches the
      // argument order bound here.
      statement.bindLong(1, botId);
      statement.bindLong(2, userId);

      try {
         db.beginTransaction();

         try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
         } finally {
            db.endTransaction();
         }
      } finally {
         sharedStatement.release(statement);
      }
   }

   @Override
   public final ArrayList getRecentChats(int userId, int botId) {
      // Takes a pooled query object sized for two arguments; it goes back to the pool in the
      // finally block.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ChatEntity WHERE user_id = ? and bot_id = ?", 2);
      query.bindLong(1, userId);
      query.bindLong(2, botId);
      VfDb_Impl db = this.database;
      db.assertNotSuspendingTransaction();
      // false means the cursor is used as returned rather than copied into memory, and the null
      // cancellation signal means this read cannot be cancelled.
      Cursor cursor = DBUtil.query(db, query, false, null);
      ArrayList list;

      try {
         // Column positions are looked up once, before the loop, not per row. A column missing
         // from the result throws IllegalArgumentException instead of giving -1.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
         int roleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "role_id");
         int questionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question");
         int replyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reply");
         int costIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cost");
         int cTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "c_time");
         int uTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "u_time");
         int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
         int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
         int cardIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "card_id");
         int botIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bot_id");
         int unlockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unlock");
         int intimacyValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "intimacy_value");
         int pointIndex = CursorUtil.getColumnIndexOrThrow(cursor, "point");
         int scenarioIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scenario_id");
         // Presized to the row count so that adding each mapped row never resizes the list.
         list = new ArrayList(cursor.getCount());

         while(true) {
            if (!cursor.moveToNext()) {
               break;
            }

            ChatEntity entity = new ChatEntity();
            entity.setId(cursor.getInt(idIndex));
            entity.setUser_id(cursor.getInt(userIdIndex));
            entity.setRole_id(cursor.getInt(roleIdIndex));
            // Text columns are checked with isNull so that a SQL NULL becomes a Java null. Integer
            // columns are read with getInt and have no null check.
            String value;
            if (cursor.isNull(questionIndex)) {
               value = null;
            } else {
               value = cursor.getString(questionIndex);
            }

            entity.setQuestion(value);
            if (cursor.isNull(replyIndex)) {
               value = null;
            } else {
               value = cursor.getString(replyIndex);
            }

            entity.setReply(value);
            entity.setCost(cursor.getInt(costIndex));
            if (cursor.isNull(cTimeIndex)) {
               value = null;
            } else {
               value = cursor.getString(cTimeIndex);
            }

            entity.setC_time(value);
            if (cursor.isNull(uTimeIndex)) {
               value = null;
            } else {
               value = cursor.getString(uTimeIndex);
            }

            entity.setU_time(value);
            entity.setStatus(cursor.getInt(statusIndex));
            entity.setType(cursor.getInt(typeIndex));
            entity.setCard_id(cursor.getInt(cardIdIndex));
            if (cursor.isNull(botIdIndex)) {
               value = null;
            } else {
               value = cursor.getString(botIdIndex);
            }

            entity.setBot_id(value);
            boolean unlock;
            // Any non-zero value counts as unlocked: 1 and 2 both give true, and only 0 gives
            // false. The adapters only ever write 1 or 0.
            if (cursor.getInt(unlockIndex) != 0) {
               unlock = true;
            } else {
               unlock = false;
            }

            entity.setUnlock(unlock);
            entity.setIntimacy_value(cursor.getInt(intimacyValueIndex));
            entity.setPoint(cursor.getInt(pointIndex));
            entity.setScenario_id(cursor.getInt(scenarioIdIndex));
            list.add(entity);
         }
      } finally {
         // Closes the cursor and returns the query to its pool even if mapping throws, so neither
         // one leaks.
         cursor.close();
         query.release();
      }

      return list;
   }

   @Override
   public final ArrayList getChatsByRoleAndUser(int userId, int cardId) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ChatEntity WHERE user_id = ? and card_id = ?", 2);
      query.bindLong(1, userId);
      query.bindLong(2, cardId);
      VfDb_Impl db = this.database;
      db.assertNotSuspendingTransaction();
      // Same read options as the other queries: the cursor is not copied and there is no
      // cancellation signal.
      Cursor cursor = DBUtil.query(db, query, false, null);
      ArrayList list;

      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
         int roleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "role_id");
         int questionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question");
         int replyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reply");
         int costIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cost");
         int cTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "c_time");
         int uTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "u_time");
         int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
         int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
         int cardIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "card_id");
         int botIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bot_id");
         int unlockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unlock");
         int intimacyValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "intimacy_value");
         int pointIndex = CursorUtil.getColumnIndexOrThrow(cursor, "point");
         int scenarioIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scenario_id");
         list = new ArrayList(cursor.getCount());

         while(true) {
            if (!cursor.moveToNext()) {
               break;
            }

            ChatEntity entity = new ChatEntity();
            entity.setId(cursor.getInt(idIndex));
            entity.setUser_id(cursor.getInt(userIdIndex));
            entity.setRole_id(cursor.getInt(roleIdIndex));
            String value;
            if (cursor.isNull(questionIndex)) {
               value = null;
            } else {
               value = cursor.getString(questionIndex);
            }

            entity.setQuestion(value);
            if (cursor.isNull(replyIndex)) {
               value = null;
            } else {
               value = cursor.getString(replyIndex);
            }

            entity.setReply(value);
            entity.setCost(cursor.getInt(costIndex));
            if (cursor.isNull(cTimeIndex)) {
               value = null;
            } else {
               value = cursor.getString(cTimeIndex);
            }

            entity.setC_time(value);
            if (cursor.isNull(uTimeIndex)) {
               value = null;
            } else {
               value = cursor.getString(uTimeIndex);
            }

            entity.setU_time(value);
            entity.setStatus(cursor.getInt(statusIndex));
            entity.setType(cursor.getInt(typeIndex));
            entity.setCard_id(cursor.getInt(cardIdIndex));
            if (cursor.isNull(botIdIndex)) {
               value = null;
            } else {
               value = cursor.getString(botIdIndex);
            }

            entity.setBot_id(value);
            boolean unlock;
            if (cursor.getInt(unlockIndex) != 0) {
               unlock = true;
            } else {
               unlock = false;
            }

            entity.setUnlock(unlock);
            entity.setIntimacy_value(cursor.getInt(intimacyValueIndex));
            entity.setPoint(cursor.getInt(pointIndex));
            entity.setScenario_id(cursor.getInt(scenarioIdIndex));
            list.add(entity);
         }
      } finally {
         cursor.close();
         query.release();
      }

      return list;
   }

   @Override
   public final ArrayList getPagedChats(int userId, int id) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ChatEntity WHERE user_id = ? and id = ?", 2);
      query.bindLong(1, userId);
      query.bindLong(2, id);
      VfDb_Impl db = this.database;
      db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(db, query, false, null);
      ArrayList list;

      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
         int roleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "role_id");
         int questionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question");
         int replyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reply");
         int costIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cost");
         int cTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "c_time");
         int uTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "u_time");
         int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
         int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
         int cardIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "card_id");
         int botIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bot_id");
         int unlockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unlock");
         int intimacyValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "intimacy_value");
         int pointIndex = CursorUtil.getColumnIndexOrThrow(cursor, "point");
         int scenarioIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scenario_id");
         list = new ArrayList(cursor.getCount());

         while(true) {
            if (!cursor.moveToNext()) {
               break;
            }

            ChatEntity entity = new ChatEntity();
            entity.setId(cursor.getInt(idIndex));
            entity.setUser_id(cursor.getInt(userIdIndex));
            entity.setRole_id(cursor.getInt(roleIdIndex));
            String value;
            if (cursor.isNull(questionIndex)) {
               value = null;
            } else {
               value = cursor.getString(questionIndex);
            }

            entity.setQuestion(value);
            if (cursor.isNull(replyIndex)) {
               value = null;
            } else {
               value = cursor.getString(replyIndex);
            }

            entity.setReply(value);
            entity.setCost(cursor.getInt(costIndex));
            if (cursor.isNull(cTimeIndex)) {
               value = null;
            } else {
               value = cursor.getString(cTimeIndex);
            }

            entity.setC_time(value);
            if (cursor.isNull(uTimeIndex)) {
               value = null;
            } else {
               value = cursor.getString(uTimeIndex);
            }

            entity.setU_time(value);
            entity.setStatus(cursor.getInt(statusIndex));
            entity.setType(cursor.getInt(typeIndex));
            entity.setCard_id(cursor.getInt(cardIdIndex));
            if (cursor.isNull(botIdIndex)) {
               value = null;
            } else {
               value = cursor.getString(botIdIndex);
            }

            entity.setBot_id(value);
            boolean unlock;
            if (cursor.getInt(unlockIndex) != 0) {
               unlock = true;
            } else {
               unlock = false;
            }

            entity.setUnlock(unlock);
            entity.setIntimacy_value(cursor.getInt(intimacyValueIndex));
            entity.setPoint(cursor.getInt(pointIndex));
            entity.setScenario_id(cursor.getInt(scenarioIdIndex));
            list.add(entity);
         }
      } finally {
         cursor.close();
         query.release();
      }

      return list;
   }

   @Override
   public final ArrayList queryChatsPage(int userId, int botId, int beforeId, int scenarioId, int limit) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ChatEntity where user_id=? and bot_id=? and scenario_id=? and id<? ORDER BY id DESC LIMIT ?", 5);
      query.bindLong(1, userId);
      query.bindLong(2, botId);
      // Values are bound in the order of the placeholders, not the order of the parameters, so
      // scenarioId goes to position 3 and beforeId to position 4. Swapping them would filter on
      // the wrong columns with no error.
      query.bindLong(3, scenarioId);
      query.bindLong(4, beforeId);
      // A limit of 0 returns an empty list, and SQLite treats a negative LIMIT as no upper bound.
      query.bindLong(5, limit);
      VfDb_Impl db = this.database;
      db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(db, query, false, null);
      ArrayList list;

      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
         int roleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "role_id");
         int questionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question");
         int replyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reply");
         int costIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cost");
         int cTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "c_time");
         int uTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "u_time");
         int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
         int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
         int cardIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "card_id");
         int botIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bot_id");
         int unlockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unlock");
         int intimacyValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "intimacy_value");
         int pointIndex = CursorUtil.getColumnIndexOrThrow(cursor, "point");
         int scenarioIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scenario_id");
         // The count is at most limit, since the LIMIT clause caps the cursor before the list is
         // sized.
         list = new ArrayList(cursor.getCount());

         while(true) {
            if (!cursor.moveToNext()) {
               break;
            }

            ChatEntity entity = new ChatEntity();
            entity.setId(cursor.getInt(idIndex));
            entity.setUser_id(cursor.getInt(userIdIndex));
            entity.setRole_id(cursor.getInt(roleIdIndex));
            String value;
            if (cursor.isNull(questionIndex)) {
               value = null;
            } else {
               value = cursor.getString(questionIndex);
            }

            entity.setQuestion(value);
            if (cursor.isNull(replyIndex)) {
               value = null;
            } else {
               value = cursor.getString(replyIndex);
            }

            entity.setReply(value);
            entity.setCost(cursor.getInt(costIndex));
            if (cursor.isNull(cTimeIndex)) {
               value = null;
            } else {
               value = cursor.getString(cTimeIndex);
            }

            entity.setC_time(value);
            if (cursor.isNull(uTimeIndex)) {
               value = null;
            } else {
               value = cursor.getString(uTimeIndex);
            }

            entity.setU_time(value);
            entity.setStatus(cursor.getInt(statusIndex));
            entity.setType(cursor.getInt(typeIndex));
            entity.setCard_id(cursor.getInt(cardIdIndex));
            if (cursor.isNull(botIdIndex)) {
               value = null;
            } else {
               value = cursor.getString(botIdIndex);
            }

            entity.setBot_id(value);
            boolean unlock;
            if (cursor.getInt(unlockIndex) != 0) {
               unlock = true;
            } else {
               unlock = false;
            }

            entity.setUnlock(unlock);
            entity.setIntimacy_value(cursor.getInt(intimacyValueIndex));
            entity.setPoint(cursor.getInt(pointIndex));
            entity.setScenario_id(cursor.getInt(scenarioIdIndex));
            list.add(entity);
         }
      } finally {
         // As in the other readers, runs whether or not the loop finished, so the pooled query is
         // always returned.
         cursor.close();
         query.release();
      }

      return list;
   }
}
