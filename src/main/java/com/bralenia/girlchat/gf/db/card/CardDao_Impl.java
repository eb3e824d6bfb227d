/*
 * Stores and reads rows of the CardEntity table through Room. Writes go through adapter objects
 * built in the constructor, each holding one SQL statement and binding a CardEntity's fields to
 * it. Every write method runs inside its own transaction, so a failure partway through a list
 * leaves the table as it was. The three query methods bind a user id and integer keys, walk the
 * cursor, and rebuild one CardEntity per row from thirteen columns. countCards runs a shared
 * DELETE statement and returns how many rows it removed.
 */
package com.bralenia.girlchat.gf.db.card;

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

public final class CardDao_Impl implements CardDao {
  /**
   * Database that every adapter and query runs against; it also supplies the beginTransaction and
   * endTransaction calls that the write methods wrap around their work.
   */
  public final VfDb_Impl __db;

  /**
   * Backed by an INSERT OR REPLACE statement, so inserting a card whose key clashes with an
   * existing row overwrites that row instead of throwing.
   */
  public final EntityInsertionAdapter<CardEntity> __insertionAdapterOfCardEntity;

  /**
   * Matches rows by key_id alone, so the other fields of the entities passed in play no part in
   * what is removed.
   */
  public final EntityDeletionOrUpdateAdapter<CardEntity> __deletionAdapterOfCardEntity;

  /**
   * Backed by CardDeleteOrUpdateAdapter, whose statement is an UPDATE that rewrites all thirteen
   * columns of the row whose key_id matches.
   */
  public final EntityDeletionOrUpdateAdapter<CardEntity> __updateAdapterOfCardEntity;

  /**
   * One reusable compiled DELETE on user_id and bot_id; each use must acquire it and later release
   * it, as countCards does.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByUserAndBot;

  /**
   * All four statement holders are tied to this same database instance, so their writes join its
   * transactions.
   */
  public CardDao_Impl(VfDb_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardEntity = new CardInsertionAdapter(__db);
    this.__deletionAdapterOfCardEntity = new CardDeletionAdapter(__db);
    this.__updateAdapterOfCardEntity = new CardDeleteOrUpdateAdapter(__db);
    this.__preparedStmtOfDeleteByUserAndBot = new DeleteByUserAndBotStatement(__db);
  }

  @Override
  public void insertCards(final List<CardEntity> cards) {
    // Room's check that this blocking call is not made from inside a coroutine-based transaction;
    // every method here runs the same check before touching the database.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list: if the third of five cards throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the first two as well.
    __db.beginTransaction();
    try {
      // An empty list just commits an empty transaction.
      __insertionAdapterOfCardEntity.insert(cards);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure; when the success flag was not set, ending the
      // transaction rolls it back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCards(final List<CardEntity> cards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Goes through the deletion adapter, matching rows by key
      __deletionAdapterOfCardEntity.handleMultiple(cards);
      // A key with no matching row deletes nothing and raises no error; the count of removed rows
      // from handleMultiple is discarded.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCards(final List<CardEntity> cardEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity's key_id selects the row to rewrite, and an entity whose key is absent changes
      // nothing. A constraint violation aborts with an exception, which rolls back every earlier
      // update in the list.
      __updateAdapterOfCardEntity.handleMultiple(cardEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int countCards(final int bot_id, final String user_id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, so it must reach release in the outer
    // finally even if binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserAndBot.acquire();
    int _argIndex = 1;
    // A null user_id is bound as SQL NULL, and since user_id = NULL is never true, nothing is
    // deleted and 0 is returned.
    if (user_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, user_id);
    }
    _argIndex = 2;
    // Binding follows the SQL order: index 1 is user_id and index 2 is bot_id.
    _stmt.bindLong(_argIndex, bot_id);
    try {
      __db.beginTransaction();
      try {
        // Runs the DELETE and returns the number of rows removed, for example 3 if that user had
        // three cards for that bot.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Sits outside the transaction block, so the statement is returned even when the transaction
      // itself failed.
      __preparedStmtOfDeleteByUserAndBot.release(_stmt);
    }
  }

  @Override
  public ArrayList<CardEntity> queryCardsByType(final int type, final String user_id) {
    // The type argument is bound to the bot_id placeholder, so rows are filtered by the user_id
    // and bot_id columns, not by the type column.
    final String _sql = "SELECT * FROM CardEntity WHERE user_id = ? and bot_id = ? ";
    // Borrowed from Room's pool of query objects with room for 2 arguments; the release in the
    // finally hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null user_id binds NULL, which never matches with =, so the result is an empty list rather
    // than an error.
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    // A plain read with no transaction; the cursor it returns must be closed in the finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, and a missing column throws
      // IllegalArgumentException here instead of letting the loop map wrong data.
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "key_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBotId = CursorUtil.getColumnIndexOrThrow(_cursor, "bot_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unlock");
      final int _cursorIndexOfCardUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "card_url");
      final int _cursorIndexOfIntimacyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "intimacy_value");
      final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
      final int _cursorIndexOfProIntimacyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_intimacy_value");
      final int _cursorIndexOfProPointDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_point_discount");
      // Presized to the row count; zero matching rows gives an empty list, never null.
      final ArrayList<CardEntity> _result = new ArrayList<CardEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CardEntity _item;
        final String _tmpKey_id;
        // Text columns are checked for NULL first so that a missing key, user or URL becomes a
        // Java null; integer columns are read without that check.
        if (_cursor.isNull(_cursorIndexOfKeyId)) {
          _tmpKey_id = null;
        } else {
          _tmpKey_id = _cursor.getString(_cursorIndexOfKeyId);
        }
        final String _tmpUser_id;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        final int _tmpPage;
        _tmpPage = _cursor.getInt(_cursorIndexOfPage);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBot_id;
        _tmpBot_id = _cursor.getInt(_cursorIndexOfBotId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final boolean _tmp_is_unlock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUnlock);
        // SQLite has no boolean type, so is_unlock is stored as an integer: 0 reads as false and
        // any other value, such as 1, as true.
        _tmp_is_unlock = _tmp != 0;
        final String _tmpCard_url;
        if (_cursor.isNull(_cursorIndexOfCardUrl)) {
          _tmpCard_url = null;
        } else {
          _tmpCard_url = _cursor.getString(_cursorIndexOfCardUrl);
        }
        final int _tmpIntimacy_value;
        _tmpIntimacy_value = _cursor.getInt(_cursorIndexOfIntimacyValue);
        final int _tmpPoint;
        _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
        final int _tmpPro_intimacy_value;
        _tmpPro_intimacy_value = _cursor.getInt(_cursorIndexOfProIntimacyValue);
        final int _tmpPro_point_discount;
        _tmpPro_point_discount = _cursor.getInt(_cursorIndexOfProPointDiscount);
        // Arguments must follow the order of CardEntity's constructor exactly; swapping two int
        // fields would still compile and silently put values in the wrong fields.
        _item = new CardEntity(_tmpKey_id,_tmpUser_id,_tmpPage,_tmpSize,_tmpId,_tmpBot_id,_tmpType,_tmp_is_unlock,_tmpCard_url,_tmpIntimacy_value,_tmpPoint,_tmpPro_intimacy_value,_tmpPro_point_discount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both run even if mapping a row throws; after release the query object goes back to the
      // pool and must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArrayList<CardEntity> queryCardsByBot(final int bot_id, final String user_id) {
    // Here the bot_id argument is compared with the id column, not bot_id, so this selects one
    // user's cards by their id.
    final String _sql = "SELECT * FROM CardEntity WHERE user_id = ? and id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, bot_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same mapping as queryCardsByType: names are resolved once, text columns are null-checked,
      // and is_unlock is true for any nonzero value.
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "key_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBotId = CursorUtil.getColumnIndexOrThrow(_cursor, "bot_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unlock");
      final int _cursorIndexOfCardUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "card_url");
      final int _cursorIndexOfIntimacyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "intimacy_value");
      final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
      final int _cursorIndexOfProIntimacyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_intimacy_value");
      final int _cursorIndexOfProPointDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_point_discount");
      final ArrayList<CardEntity> _result = new ArrayList<CardEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CardEntity _item;
        final String _tmpKey_id;
        if (_cursor.isNull(_cursorIndexOfKeyId)) {
          _tmpKey_id = null;
        } else {
          _tmpKey_id = _cursor.getString(_cursorIndexOfKeyId);
        }
        final String _tmpUser_id;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        final int _tmpPage;
        _tmpPage = _cursor.getInt(_cursorIndexOfPage);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBot_id;
        _tmpBot_id = _cursor.getInt(_cursorIndexOfBotId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final boolean _tmp_is_unlock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUnlock);
        _tmp_is_unlock = _tmp != 0;
        final String _tmpCard_url;
        if (_cursor.isNull(_cursorIndexOfCardUrl)) {
          _tmpCard_url = null;
        } else {
          _tmpCard_url = _cursor.getString(_cursorIndexOfCardUrl);
        }
        final int _tmpIntimacy_value;
        _tmpIntimacy_value = _cursor.getInt(_cursorIndexOfIntimacyValue);
        final int _tmpPoint;
        _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
        final int _tmpPro_intimacy_value;
        _tmpPro_intimacy_value = _cursor.getInt(_cursorIndexOfProIntimacyValue);
        final int _tmpPro_point_discount;
        _tmpPro_point_discount = _cursor.getInt(_cursorIndexOfProPointDiscount);
        _item = new CardEntity(_tmpKey_id,_tmpUser_id,_tmpPage,_tmpSize,_tmpId,_tmpBot_id,_tmpType,_tmp_is_unlock,_tmpCard_url,_tmpIntimacy_value,_tmpPoint,_tmpPro_intimacy_value,_tmpPro_point_discount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArrayList<CardEntity> queryCardsByPage(final int bot_id, final int page, final int size,
      final String user_id) {
    // All four conditions must hold, so a row stored with page 2 and size 20 comes back only when
    // both page 2 and size 20 are passed; the same page asked for under size 10 finds nothing.
    final String _sql = "SELECT * FROM CardEntity WHERE user_id = ? and bot_id = ? and page = ? and size = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Placeholders are bound in SQL order: 1 is user_id, 2 is bot_id, 3 is page and 4 is size, and
    // the ints widen to long for bindLong without loss.
    int _argIndex = 1;
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, bot_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, page);
    _argIndex = 4;
    _statement.bindLong(_argIndex, size);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "key_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBotId = CursorUtil.getColumnIndexOrThrow(_cursor, "bot_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unlock");
      final int _cursorIndexOfCardUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "card_url");
      final int _cursorIndexOfIntimacyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "intimacy_value");
      final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
      final int _cursorIndexOfProIntimacyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_intimacy_value");
      final int _cursorIndexOfProPointDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_point_discount");
      final ArrayList<CardEntity> _result = new ArrayList<CardEntity>(_cursor.getCount());
      // Row mapping matches the other two queries line for line, so a change to CardEntity's
      // columns has to be made in all three loops.
      while(_cursor.moveToNext()) {
        final CardEntity _item;
        final String _tmpKey_id;
        if (_cursor.isNull(_cursorIndexOfKeyId)) {
          _tmpKey_id = null;
        } else {
          _tmpKey_id = _cursor.getString(_cursorIndexOfKeyId);
        }
        final String _tmpUser_id;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        final int _tmpPage;
        _tmpPage = _cursor.getInt(_cursorIndexOfPage);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBot_id;
        _tmpBot_id = _cursor.getInt(_cursorIndexOfBotId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final boolean _tmp_is_unlock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUnlock);
        _tmp_is_unlock = _tmp != 0;
        final String _tmpCard_url;
        if (_cursor.isNull(_cursorIndexOfCardUrl)) {
          _tmpCard_url = null;
        } else {
          _tmpCard_url = _cursor.getString(_cursorIndexOfCardUrl);
        }
        final int _tmpIntimacy_value;
        _tmpIntimacy_value = _cursor.getInt(_cursorIndexOfIntimacyValue);
        final int _tmpPoint;
        _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
        final int _tmpPro_intimacy_value;
        _tmpPro_intimacy_value = _cursor.getInt(_cursorIndexOfProIntimacyValue);
        final int _tmpPro_point_discount;
        _tmpPro_point_discount = _cursor.getInt(_cursorIndexOfProPointDiscount);
        _item = new CardEntity(_tmpKey_id,_tmpUser_id,_tmpPage,_tmpSize,_tmpId,_tmpBot_id,_tmpType,_tmp_is_unlock,_tmpCard_url,_tmpIntimacy_value,_tmpPoint,_tmpPro_intimacy_value,_tmpPro_point_discount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
