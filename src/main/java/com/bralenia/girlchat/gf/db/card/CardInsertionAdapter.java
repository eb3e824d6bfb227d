/*
 * Writes a CardEntity as one row, binding its thirteen fields in the column order named in the
 * INSERT statement that Room compiles from createQuery.
 */
package com.bralenia.girlchat.gf.db.card;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class CardInsertionAdapter extends EntityInsertionAdapter<CardEntity> {
    public CardInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means a row that clashes with an existing key is removed and the new row
        // takes its place, so inserting a refreshed list of cards overwrites older copies instead
        // of throwing.
        return "INSERT OR REPLACE INTO `CardEntity` (`key_id`,`user_id`,`page`,`size`,`id`,`bot_id`,`type`,`is_unlock`,`card_url`,`intimacy_value`,`point`,`pro_intimacy_value`,`pro_point_discount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, CardEntity value) {
        // Nullable strings take bindNull when absent, while the int fields go through bindLong.
        if (value.getKey_id() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getKey_id());
        }
        if (value.getUser_id() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getUser_id());
        }
        stmt.bindLong(3, value.getPage());
        stmt.bindLong(4, value.getSize());
        stmt.bindLong(5, value.getId());
        stmt.bindLong(6, value.getBot_id());
        stmt.bindLong(7, value.getType());
        // The boolean is stored as 1 or 0, which the query methods read back as true for any
        // nonzero value.
        stmt.bindLong(8, value.is_unlock() ? 1 : 0);
        if (value.getCard_url() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getCard_url());
        }
        stmt.bindLong(10, value.getIntimacy_value());
        stmt.bindLong(11, value.getPoint());
        stmt.bindLong(12, value.getPro_intimacy_value());
        stmt.bindLong(13, value.getPro_point_discount());
    }
}
