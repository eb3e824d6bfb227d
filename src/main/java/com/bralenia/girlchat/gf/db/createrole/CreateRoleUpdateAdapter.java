/*
 * Overwrites every column of the CreateRoleEntity row whose id equals the entity's id. It binds 21
 * values: the 20 columns in createQuery order, then the id again for the WHERE clause. The list
 * fields are encoded by the converters held on the owning CreateRoleDao_Impl, the same ones the
 * insert uses.
 */
package com.bralenia.girlchat.gf.db.createrole;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bralenia.girlchat.gf.db.VfDb_Impl;

class CreateRoleUpdateAdapter extends EntityDeletionOrUpdateAdapter<CreateRoleEntity> {
    public final CreateRoleDao_Impl dao;

    public CreateRoleUpdateAdapter(CreateRoleDao_Impl dao, VfDb_Impl vfDb_Impl) {
        super(vfDb_Impl);
        this.dao = dao;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        // UPDATE OR ABORT stops this statement if it breaks a constraint. Because the SET id and
        // the WHERE id are bound from the same getId(), this update cannot move a row to a
        // different id.
        return "UPDATE OR ABORT `CreateRoleEntity` SET `id` = ?,`user_id` = ?,`change_id` = ?,`bot_id` = ?,`name` = ?,`head_uri` = ?,`gender` = ?,`type` = ?,`isNsfw` = ?,`is_public` = ?,`introduction` = ?,`keywords` = ?,`character_description` = ?,`scenario` = ?,`first_message` = ?,`dialogue_style` = ?,`photos` = ?,`scenarioList` = ?,`status` = ?,`msg` = ? WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, CreateRoleEntity value) {
        // Bindings 1 to 20 follow the SET list in order, and binding 21 comes last for the WHERE
        // clause.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getUser_id());
        statement.bindLong(3, value.getChange_id());
        statement.bindLong(4, value.getBot_id());
        if (value.getName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.getName());
        }
        if (value.getHead_uri() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.getHead_uri());
        }
        statement.bindLong(7, value.getGender());
        statement.bindLong(8, value.getType());
        // Booleans are bound as 1 or 0, the same as on insert.
        statement.bindLong(9, value.isNsfw() ? 1 : 0);
        statement.bindLong(10, value.is_public() ? 1 : 0);
        if (value.getIntroduction() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, value.getIntroduction());
        }
        // The keywords list is encoded by the DAO's StringConverter. A null result becomes SQL
        // NULL.
        String _tmp = this.dao.__stringConverter.converterContent(value.getKeywords());
        if (_tmp == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, _tmp);
        }
        if (value.getCharacter_description() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, value.getCharacter_description());
        }
        if (value.getScenario() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, value.getScenario());
        }
        if (value.getFirst_message() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, value.getFirst_message());
        }
        if (value.getDialogue_style() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, value.getDialogue_style());
        }
        // The photos and scenarioList fields use the DAO's converter instances, so updated rows
        // decode the same way as inserted ones.
        String _tmp_1 = this.dao.__photoBeanConverter.fromAddress(value.getPhotos());
        if (_tmp_1 == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, _tmp_1);
        }
        String _tmp_2 = this.dao.__createScBeanConverter.fromAddress(value.getScenarioList());
        if (_tmp_2 == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, _tmp_2);
        }
        statement.bindLong(19, value.getStatus());
        if (value.getMsg() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, value.getMsg());
        }
        // The WHERE id is bound from getId() again. For example, an entity with id 5 sets id to 5
        // on the row whose id is 5, and if no row has id 5, nothing changes.
        statement.bindLong(21, value.getId());
    }
}
