/*
 * Supplies Room with the SQL and the binding used to overwrite an existing StyleEntity row matched
 * by user_id. Room prepares the statement from createQuery and calls bind for each entity. bind
 * fills the 18 SET values in the same order as StyleInsertionAdapter, then the WHERE value, so the
 * query text and the indexes must change together.
 */
package com.bralenia.girlchat.gf.db.style;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class StyleUpdateAdapter extends EntityDeletionOrUpdateAdapter<StyleEntity> {
  public StyleUpdateAdapter(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint violation stop this statement and throw. A WHERE clause that
    // matches no row updates nothing and raises no error.
    return "UPDATE OR ABORT `StyleEntity` SET `user_id` = ?,`isUser_other_italic` = ?,`isUser_desc_italic` = ?,`isUser_dialogue_italic` = ?,`user_other_color` = ?,`user_desc_color` = ?,`user_dialogue_color` = ?,`user_bg_color` = ?,`user_bg_alpha` = ?,`isRole_other_italic` = ?,`isRole_desc_italic` = ?,`isRole_dialogue_italic` = ?,`role_other_color` = ?,`role_desc_color` = ?,`role_dialogue_color` = ?,`role_bg_color` = ?,`role_bg_alpha` = ?,`text_size` = ? WHERE `user_id` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final StyleEntity entity) {
    // user_id is set to the same value it is matched by, so this update never moves a row to a
    // different id.
    if (entity.getUser_id() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getUser_id());
    }
    final int _tmp;
    _tmp = entity.isUser_other_italic() ? 1 : 0;
    statement.bindLong(2, _tmp);
    final int _tmp_1;
    _tmp_1 = entity.isUser_desc_italic() ? 1 : 0;
    statement.bindLong(3, _tmp_1);
    final int _tmp_2;
    _tmp_2 = entity.isUser_dialogue_italic() ? 1 : 0;
    statement.bindLong(4, _tmp_2);
    statement.bindLong(5, entity.getUser_other_color());
    statement.bindLong(6, entity.getUser_desc_color());
    statement.bindLong(7, entity.getUser_dialogue_color());
    statement.bindLong(8, entity.getUser_bg_color());
    statement.bindLong(9, entity.getUser_bg_alpha());
    final int _tmp_3;
    _tmp_3 = entity.isRole_other_italic() ? 1 : 0;
    statement.bindLong(10, _tmp_3);
    final int _tmp_4;
    _tmp_4 = entity.isRole_desc_italic() ? 1 : 0;
    statement.bindLong(11, _tmp_4);
    final int _tmp_5;
    _tmp_5 = entity.isRole_dialogue_italic() ? 1 : 0;
    statement.bindLong(12, _tmp_5);
    statement.bindLong(13, entity.getRole_other_color());
    statement.bindLong(14, entity.getRole_desc_color());
    statement.bindLong(15, entity.getRole_dialogue_color());
    statement.bindLong(16, entity.getRole_bg_color());
    statement.bindLong(17, entity.getRole_bg_alpha());
    statement.bindLong(18, entity.getText_size());
    // Placeholder 19 is the WHERE key, bound from the same getter as placeholder 1. A null id
    // binds NULL, and user_id = NULL matches no row, so such an entity updates nothing.
    if (entity.getUser_id() == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, entity.getUser_id());
    }
  }
}
