/*
 * Deletes a card row by key_id alone, binding just that one field of the entity; a null key binds
 * NULL, which matches no row, so nothing is deleted.
 */
package com.bralenia.girlchat.gf.db.card;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class CardDeletionAdapter extends EntityDeletionOrUpdateAdapter<CardEntity> {
    public CardDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `CardEntity` WHERE `key_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, CardEntity value) {
        if (value.getKey_id() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getKey_id());
        }
    }
}
