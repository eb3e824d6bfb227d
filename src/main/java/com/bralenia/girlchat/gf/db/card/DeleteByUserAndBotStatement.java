/*
 * Holds one reusable DELETE that removes every card for a given user and bot; callers bind user_id
 * at index 1 and bot_id at index 2.
 */
package com.bralenia.girlchat.gf.db.card;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteByUserAndBotStatement extends SharedSQLiteStatement {
    public DeleteByUserAndBotStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM CardEntity WHERE user_id = ? AND bot_id = ?";
    }
}
