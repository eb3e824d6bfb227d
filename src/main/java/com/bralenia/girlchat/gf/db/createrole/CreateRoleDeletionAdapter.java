/*
 * Deletes a CreateRoleEntity row by primary key, binding only the entity's id into the DELETE
 * statement. The other fields of the entity are never read.
 */
package com.bralenia.girlchat.gf.db.createrole;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class CreateRoleDeletionAdapter extends EntityDeletionOrUpdateAdapter<CreateRoleEntity> {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "DELETE FROM `CreateRoleEntity` WHERE `id` = ?";
    }

    public CreateRoleDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, CreateRoleEntity value) {
        // The getId() value is the only binding. Any other field may hold anything without
        // changing which row is deleted.
        statement.bindLong(1, value.getId());
    }
}
