/*
 * Turns one CreateRoleEntity into the 20 bound values of an INSERT OR REPLACE statement. Plain
 * fields are bound directly, booleans as 1 or 0, and the three list fields are encoded by the
 * converters held on the owning CreateRoleDao_Impl. The binding order must match the column order
 * in createQuery.
 */
package com.bralenia.girlchat.gf.db.createrole;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bralenia.girlchat.gf.db.VfDb_Impl;

class CreateRoleInsertionAdapter extends EntityInsertionAdapter<CreateRoleEntity> {
    /**
     * The owning DAO supplies the converters, so inserts are encoded with the same instances the
     * DAO's readers use to decode.
     */
    public final CreateRoleDao_Impl dao;

    public CreateRoleInsertionAdapter(CreateRoleDao_Impl dao, VfDb_Impl vfDb_Impl) {
        super(vfDb_Impl);
        this.dao = dao;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // nullif(?, 0) stores NULL in id when the bound id equals 0. An entity with getId() 0 is
        // inserted with id NULL, while one with id 7 is inserted with id 7.
        return "INSERT OR REPLACE INTO `CreateRoleEntity` (`id`,`user_id`,`change_id`,`bot_id`,`name`,`head_uri`,`gender`,`type`,`isNsfw`,`is_public`,`introduction`,`keywords`,`character_description`,`scenario`,`first_message`,`dialogue_style`,`photos`,`scenarioList`,`status`,`msg`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, CreateRoleEntity value) {
        // The id bound here is rewritten by nullif in the SQL, so 0 is turned into NULL there and
        // not in Java.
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
        // Each boolean is bound as an integer: true gives 1 and false gives 0. The readers turn
        // any non-zero value back into true.
        statement.bindLong(9, value.isNsfw() ? 1 : 0);
        statement.bindLong(10, value.is_public() ? 1 : 0);
        if (value.getIntroduction() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, value.getIntroduction());
        }
        // If the converter returns null, the column is bound as SQL NULL rather than passed to
        // bindString.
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
        // The photos and scenarioList fields are encoded to strings with the same null handling
        // used for keywords.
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
        // Status is bound as a long after the three encoded list columns, matching its place in
        // the column list.
        statement.bindLong(19, value.getStatus());
        if (value.getMsg() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, value.getMsg());
        }
    }
}
