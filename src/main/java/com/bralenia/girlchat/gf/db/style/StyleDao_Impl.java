/*
 * Reads and writes per-user chat style rows in the StyleEntity table through Room. The constructor
 * builds one insert adapter and one update adapter on the shared database. insert and update each
 * push a single entity through its adapter inside its own transaction. queryByUserId runs a
 * parameterized SELECT and maps each returned row, column by column, into a new StyleEntity,
 * turning integer flags back into booleans. Each method runs the database's suspending-transaction
 * check before doing any database work.
 */
package com.bralenia.girlchat.gf.db.style;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bralenia.girlchat.gf.db.VfDb_Impl;

import java.util.ArrayList;

public final class StyleDao_Impl implements StyleDao {
  /**
   * Database that every adapter and query in this class runs against; transactions are begun and
   * ended on it.
   */
  public final VfDb_Impl __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement described in StyleInsertionAdapter.
   */
  public final EntityInsertionAdapter<StyleEntity> __insertionAdapterOfStyleEntity;

  /**
   * Builds and binds the UPDATE statement keyed on user_id described in StyleUpdateAdapter.
   */
  public final EntityDeletionOrUpdateAdapter<StyleEntity> __updateAdapterOfStyleEntity;

  public StyleDao_Impl(final VfDb_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfStyleEntity = new StyleInsertionAdapter(__db);
    this.__updateAdapterOfStyleEntity = new StyleUpdateAdapter(__db);
  }

  @Override
  public void insert(final StyleEntity styleEntity) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in the
    // finally block rolls the write back instead of committing it.
    __db.beginTransaction();
    try {
      // Because the statement is INSERT OR REPLACE, inserting a style that clashes with an
      // existing row replaces that row rather than failing.
      __insertionAdapterOfStyleEntity.insert(styleEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StyleEntity styleEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and executes the UPDATE. If no row has this user_id, nothing
      // changes and no error is raised. A constraint failure under OR ABORT throws, and the
      // finally block then rolls back.
      __updateAdapterOfStyleEntity.handle(styleEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ArrayList<StyleEntity> queryByUserId(final String userId) {
    final String _sql = "SELECT * FROM StyleEntity WHERE user_id = ?";
    // Borrows a pooled query object sized for one argument. It must be released in the finally
    // block, after which other queries may reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Since user_id = NULL is never true in SQL, the result is
    // then an empty list, not the rows whose user_id is null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. Each lookup throws if the result
      // lacks that column, so a renamed column fails here rather than reading the wrong data.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserOtherItalic = CursorUtil.getColumnIndexOrThrow(_cursor, "isUser_other_italic");
      final int _cursorIndexOfUserDescItalic = CursorUtil.getColumnIndexOrThrow(_cursor, "isUser_desc_italic");
      final int _cursorIndexOfUserDialogueItalic = CursorUtil.getColumnIndexOrThrow(_cursor, "isUser_dialogue_italic");
      final int _cursorIndexOfUserOtherColor = CursorUtil.getColumnIndexOrThrow(_cursor, "user_other_color");
      final int _cursorIndexOfUserDescColor = CursorUtil.getColumnIndexOrThrow(_cursor, "user_desc_color");
      final int _cursorIndexOfUserDialogueColor = CursorUtil.getColumnIndexOrThrow(_cursor, "user_dialogue_color");
      final int _cursorIndexOfUserBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "user_bg_color");
      final int _cursorIndexOfUserBgAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "user_bg_alpha");
      final int _cursorIndexOfRoleOtherItalic = CursorUtil.getColumnIndexOrThrow(_cursor, "isRole_other_italic");
      final int _cursorIndexOfRoleDescItalic = CursorUtil.getColumnIndexOrThrow(_cursor, "isRole_desc_italic");
      final int _cursorIndexOfRoleDialogueItalic = CursorUtil.getColumnIndexOrThrow(_cursor, "isRole_dialogue_italic");
      final int _cursorIndexOfRoleOtherColor = CursorUtil.getColumnIndexOrThrow(_cursor, "role_other_color");
      final int _cursorIndexOfRoleDescColor = CursorUtil.getColumnIndexOrThrow(_cursor, "role_desc_color");
      final int _cursorIndexOfRoleDialogueColor = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dialogue_color");
      final int _cursorIndexOfRoleBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "role_bg_color");
      final int _cursorIndexOfRoleBgAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "role_bg_alpha");
      final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "text_size");
      // Presized to the row count; an unmatched id returns an empty list, never null.
      final ArrayList<StyleEntity> _result = new ArrayList<StyleEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StyleEntity _item;
        _item = new StyleEntity();
        final String _tmpUser_id;
        // Only user_id is null-checked, since it is the one text column read here.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUser_id(_tmpUser_id);
        final boolean _tmpIsUser_other_italic;
        final int _tmp;
        // Flags are stored as integers, and any non-zero value reads back as true: 1 and 2 both
        // give true, and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfUserOtherItalic);
        _tmpIsUser_other_italic = _tmp != 0;
        _item.setUser_other_italic(_tmpIsUser_other_italic);
        final boolean _tmpIsUser_desc_italic;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUserDescItalic);
        _tmpIsUser_desc_italic = _tmp_1 != 0;
        _item.setUser_desc_italic(_tmpIsUser_desc_italic);
        final boolean _tmpIsUser_dialogue_italic;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUserDialogueItalic);
        _tmpIsUser_dialogue_italic = _tmp_2 != 0;
        _item.setUser_dialogue_italic(_tmpIsUser_dialogue_italic);
        final int _tmpUser_other_color;
        // Color, alpha and size columns are copied as plain ints with no conversion.
        _tmpUser_other_color = _cursor.getInt(_cursorIndexOfUserOtherColor);
        _item.setUser_other_color(_tmpUser_other_color);
        final int _tmpUser_desc_color;
        _tmpUser_desc_color = _cursor.getInt(_cursorIndexOfUserDescColor);
        _item.setUser_desc_color(_tmpUser_desc_color);
        final int _tmpUser_dialogue_color;
        _tmpUser_dialogue_color = _cursor.getInt(_cursorIndexOfUserDialogueColor);
        _item.setUser_dialogue_color(_tmpUser_dialogue_color);
        final int _tmpUser_bg_color;
        _tmpUser_bg_color = _cursor.getInt(_cursorIndexOfUserBgColor);
        _item.setUser_bg_color(_tmpUser_bg_color);
        final int _tmpUser_bg_alpha;
        _tmpUser_bg_alpha = _cursor.getInt(_cursorIndexOfUserBgAlpha);
        _item.setUser_bg_alpha(_tmpUser_bg_alpha);
        final boolean _tmpIsRole_other_italic;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRoleOtherItalic);
        _tmpIsRole_other_italic = _tmp_3 != 0;
        _item.setRole_other_italic(_tmpIsRole_other_italic);
        final boolean _tmpIsRole_desc_italic;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRoleDescItalic);
        _tmpIsRole_desc_italic = _tmp_4 != 0;
        _item.setRole_desc_italic(_tmpIsRole_desc_italic);
        final boolean _tmpIsRole_dialogue_italic;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRoleDialogueItalic);
        _tmpIsRole_dialogue_italic = _tmp_5 != 0;
        _item.setRole_dialogue_italic(_tmpIsRole_dialogue_italic);
        final int _tmpRole_other_color;
        _tmpRole_other_color = _cursor.getInt(_cursorIndexOfRoleOtherColor);
        _item.setRole_other_color(_tmpRole_other_color);
        final int _tmpRole_desc_color;
        _tmpRole_desc_color = _cursor.getInt(_cursorIndexOfRoleDescColor);
        _item.setRole_desc_color(_tmpRole_desc_color);
        final int _tmpRole_dialogue_color;
        _tmpRole_dialogue_color = _cursor.getInt(_cursorIndexOfRoleDialogueColor);
        _item.setRole_dialogue_color(_tmpRole_dialogue_color);
        final int _tmpRole_bg_color;
        _tmpRole_bg_color = _cursor.getInt(_cursorIndexOfRoleBgColor);
        _item.setRole_bg_color(_tmpRole_bg_color);
        final int _tmpRole_bg_alpha;
        _tmpRole_bg_alpha = _cursor.getInt(_cursorIndexOfRoleBgAlpha);
        _item.setRole_bg_alpha(_tmpRole_bg_alpha);
        final int _tmpText_size;
        _tmpText_size = _cursor.getInt(_cursorIndexOfTextSize);
        _item.setText_size(_tmpText_size);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement returned even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
