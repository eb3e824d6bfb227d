/*
 * Turns one BotEntity into the 35 parameters of an INSERT OR REPLACE on the BotEntity table;
 * Room's EntityInsertionAdapter compiles createQuery and runs it after each bind.
 * BotDao_Impl.insertBot calls insert inside its transaction. Nullable text fields become SQL NULL,
 * integer fields are bound as longs and the one boolean becomes 1 or 0. Six object fields are
 * first turned into text by the converters on the dao, the same instances queryBots uses to read
 * them back.
 */
package com.bralenia.girlchat.gf.db.bot;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bralenia.girlchat.gf.db.VfDb_Impl;

/**
 * Binds a BotEntity to the INSERT OR REPLACE statement. Parameter n is the nth column in
 * createQuery's list. Adding or moving a column means changing both, plus the matching binds in
 * BotUpdateAdapter.
 */
class BotInsertionAdapter extends EntityInsertionAdapter {
    /**
     * Held only to reach the dao's converter fields during bind.
     */
    public final BotDao_Impl dao;

    public BotInsertionAdapter(BotDao_Impl botDao_Impl, VfDb_Impl vfDb_Impl) {
        super(vfDb_Impl);
        this.dao = botDao_Impl;
    }

    /**
     * Room calls this for each insert with the statement already compiled. The cast means that
     * passing anything but a BotEntity throws ClassCastException. Every index from 1 to 35 gets
     * either a value or an explicit NULL, with none skipped.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        BotEntity botEntity = (BotEntity) obj;
        if (botEntity.getKey_id() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, botEntity.getKey_id());
        }
        // id, show_id, user_id and draft_id are integers with no null branch, so each is written
        // as is, 0 included.
        supportSQLiteStatement.bindLong(2, botEntity.getId());
        supportSQLiteStatement.bindLong(3, botEntity.getShow_id());
        supportSQLiteStatement.bindLong(4, botEntity.getUser_id());
        supportSQLiteStatement.bindLong(5, botEntity.getDraft_id());
        if (botEntity.getName() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, botEntity.getName());
        }
        supportSQLiteStatement.bindLong(7, botEntity.getType());
        if (botEntity.getFirst_message() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, botEntity.getFirst_message());
        }
        if (botEntity.getDescription() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, botEntity.getDescription());
        }
        if (botEntity.getChat_example() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, botEntity.getChat_example());
        }
        if (botEntity.getScenario() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, botEntity.getScenario());
        }
        if (botEntity.getPoint() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, botEntity.getPoint());
        }
        // The converter decides the stored text for the avatar. A null result is stored as NULL,
        // and queryBots passes that NULL back into fromString on read.
        String fromAddress = this.dao.avatarConverter.fromAddress(botEntity.getAvatar());
        if (fromAddress == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, fromAddress);
        }
        if (botEntity.getPersonality() == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, botEntity.getPersonality());
        }
        supportSQLiteStatement.bindLong(15, botEntity.getCollect_num());
        // is_vip, and later is_translate and is_collect, are bound straight from their getters as
        // numbers. isCan_get_image is the only boolean and needs an explicit 1/0 mapping.
        supportSQLiteStatement.bindLong(16, botEntity.is_vip());
        supportSQLiteStatement.bindLong(17, botEntity.getCard_num());
        supportSQLiteStatement.bindLong(18, botEntity.getGender());
        if (botEntity.getAvatar_detail() == null) {
            supportSQLiteStatement.bindNull(19);
        } else {
            supportSQLiteStatement.bindString(19, botEntity.getAvatar_detail());
        }
        supportSQLiteStatement.bindLong(20, botEntity.getReally_collect_num());
        supportSQLiteStatement.bindLong(21, botEntity.is_translate());
        String fromAddress2 = this.dao.chatModelConverter.fromAddress(botEntity.getChat_model());
        if (fromAddress2 == null) {
            supportSQLiteStatement.bindNull(22);
        } else {
            supportSQLiteStatement.bindString(22, fromAddress2);
        }
        supportSQLiteStatement.bindLong(23, botEntity.getIntimacy_value());
        supportSQLiteStatement.bindLong(24, botEntity.is_collect());
        if (botEntity.getBackground_img() == null) {
            supportSQLiteStatement.bindNull(25);
        } else {
            supportSQLiteStatement.bindString(25, botEntity.getBackground_img());
        }
        if (botEntity.getChat_name() == null) {
            supportSQLiteStatement.bindNull(26);
        } else {
            supportSQLiteStatement.bindString(26, botEntity.getChat_name());
        }
        supportSQLiteStatement.bindLong(27, botEntity.getChat_gender());
        if (botEntity.getChat_dec() == null) {
            supportSQLiteStatement.bindNull(28);
        } else {
            supportSQLiteStatement.bindString(28, botEntity.getChat_dec());
        }
        String fromAddress3 = this.dao.userInfoConverter.fromAddress(botEntity.getUser_info());
        if (fromAddress3 == null) {
            supportSQLiteStatement.bindNull(29);
        } else {
            supportSQLiteStatement.bindString(29, fromAddress3);
        }
        String fromAddress4 = this.dao.coverImageConverter.fromAddress(botEntity.getCover_image());
        if (fromAddress4 == null) {
            supportSQLiteStatement.bindNull(30);
        } else {
            supportSQLiteStatement.bindString(30, fromAddress4);
        }
        if (botEntity.getRole() == null) {
            supportSQLiteStatement.bindNull(31);
        } else {
            supportSQLiteStatement.bindString(31, botEntity.getRole());
        }
        supportSQLiteStatement.bindLong(32, botEntity.getStar());
        // True is stored as 1 and false as 0; queryBots maps any nonzero value back to true.
        supportSQLiteStatement.bindLong(33, botEntity.isCan_get_image() ? 1 : 0);
        String fromAddress5 = this.dao.tagsConverter.fromAddress(botEntity.getTag_list());
        if (fromAddress5 == null) {
            supportSQLiteStatement.bindNull(34);
        } else {
            supportSQLiteStatement.bindString(34, fromAddress5);
        }
        // scenario_list is separate from the plain scenario text at parameter 11: this one goes
        // through a converter, while that one is bound directly as a string.
        String fromAddress6 = this.dao.scenarioConverter.fromAddress(botEntity.getScenario_list());
        if (fromAddress6 == null) {
            supportSQLiteStatement.bindNull(35);
        } else {
            supportSQLiteStatement.bindString(35, fromAddress6);
        }
    }

    /**
     * With OR REPLACE, if the new row collides with an existing one on a unique or primary key
     * column, SQLite deletes the old row and inserts this one. The insert therefore overwrites
     * rather than failing.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `BotEntity` (`key_id`,`id`,`show_id`,`user_id`,`draft_id`,`name`,`type`,`first_message`,`description`,`chat_example`,`scenario`,`point`,`avatar`,`personality`,`collect_num`,`is_vip`,`card_num`,`gender`,`avatar_detail`,`really_collect_num`,`is_translate`,`chat_model`,`intimacy_value`,`is_collect`,`background_img`,`chat_name`,`chat_gender`,`chat_dec`,`user_info`,`cover_image`,`role`,`star`,`isCan_get_image`,`tag_list`,`scenario_list`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
