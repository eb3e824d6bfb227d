/*
 * Builds a DELETE of the BotEntity row chosen by key_id, binding the entity's key_id as the only
 * parameter. A null key_id is bound as NULL, and key_id = NULL matches no row.
 */
package com.bralenia.girlchat.gf.db.bot;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class BotDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public BotDeletionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        BotEntity botEntity = (BotEntity) obj;
        if (botEntity.getKey_id() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, botEntity.getKey_id());
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `BotEntity` WHERE `key_id` = ?";
    }
}
