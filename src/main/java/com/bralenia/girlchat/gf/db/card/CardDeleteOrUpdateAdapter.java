/*
 * Binds a CardEntity to an UPDATE that rewrites every column of the row whose key_id equals the
 * entity's own key_id. Room compiles the SQL from createQuery once, then calls bind once for each
 * entity in the list.
 */
package com.bralenia.girlchat.gf.db.card;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class CardDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter<CardEntity> {
    public CardDeleteOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception; key_id also
        // appears in SET, where it is written back with the same value it was matched on.
        return "UPDATE OR ABORT `CardEntity` SET `key_id` = ?,`user_id` = ?,`page` = ?,`size` = ?,`id` = ?,`bot_id` = ?,`type` = ?,`is_unlock` = ?,`card_url` = ?,`intimacy_value` = ?,`point` = ?,`pro_intimacy_value` = ?,`pro_point_discount` = ? WHERE `key_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, CardEntity value) {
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
        // Index 14 is the WHERE placeholder and takes key_id again; a null key binds NULL, which
        // matches no row, so nothing is updated.
        if (value.getKey_id() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.getKey_id());
        }
    }
}
