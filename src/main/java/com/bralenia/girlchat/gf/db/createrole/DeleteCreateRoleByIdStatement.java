/*
 * Holds the reusable "DELETE FROM CreateRoleEntity WHERE id = ?" statement. Callers bind the id to
 * its only placeholder between acquire and release.
 */
package com.bralenia.girlchat.gf.db.createrole;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteCreateRoleByIdStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM CreateRoleEntity WHERE id = ?";
    }

    public DeleteCreateRoleByIdStatement(RoomDatabase database) {
        super(database);
    }
}
