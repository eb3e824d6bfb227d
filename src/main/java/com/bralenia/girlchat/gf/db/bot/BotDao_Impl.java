/*
 * Stores and loads bot records in the BotEntity table of the Room database given to the
 * constructor. Writes go through two statement adapters that share this DAO's converter instances:
 * insertBot hands the entity to the insertion adapter and updateBot to the update adapter, each
 * inside its own transaction. queryBots runs a one-parameter SELECT by key_id and reads each
 * matching row column by column. Six stored text columns are turned back into objects through the
 * same converters the adapters use to write them, and the rows are returned as a list.
 */
package com.bralenia.girlchat.gf.db.bot;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bralenia.girlchat.gf.db.AvatarBeanConverter;
import com.bralenia.girlchat.gf.db.ChatModelConverter;
import com.bralenia.girlchat.gf.db.CoverImageBeanConverter;
import com.bralenia.girlchat.gf.db.ScBeanConverter;
import com.bralenia.girlchat.gf.db.TagsBeanConverter;
import com.bralenia.girlchat.gf.db.UserInfoBeanConverter;
import com.bralenia.girlchat.gf.db.VfDb_Impl;

import java.util.ArrayList;

public final class BotDao_Impl implements BotDao {
    /**
     * The six converters are shared with BotInsertionAdapter and BotUpdateAdapter through their
     * dao reference. fromAddress turns a field into the text that is stored, and fromString in
     * queryBots turns that text back, so both directions of a column go through one instance.
     */
    public final AvatarBeanConverter avatarConverter = new AvatarBeanConverter();
    public final ChatModelConverter chatModelConverter = new ChatModelConverter();
    public final UserInfoBeanConverter userInfoConverter = new UserInfoBeanConverter();
    public final CoverImageBeanConverter coverImageConverter = new CoverImageBeanConverter();
    public final TagsBeanConverter tagsConverter = new TagsBeanConverter();
    public final ScBeanConverter scenarioConverter = new ScBeanConverter();
    public final VfDb_Impl __db;
    public final EntityInsertionAdapter __insertionAdapterOfBotEntity;
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfBotEntity;

    /**
     * Field initializers run before this body, so the converters already exist when the adapters
     * are built with this and later read them during bind.
     */
    public BotDao_Impl(VfDb_Impl vfDb_Impl) {
        this.__db = vfDb_Impl;
        this.__insertionAdapterOfBotEntity = new BotInsertionAdapter(this, vfDb_Impl);
        new BotDeletionAdapter(vfDb_Impl);
        this.__updateAdapterOfBotEntity = new BotUpdateAdapter(this, vfDb_Impl);
    }

    /**
     * Runs the insertion adapter inside a transaction. setTransactionSuccessful is reached only if
     * insert returns normally, so endTransaction in finally commits on success and rolls back if
     * binding or the INSERT throws. The exception still reaches the caller.
     */
    @Override
    public final void insertBot(BotEntity botEntity) {
        // This is Room's guard against running this blocking call inside a suspending transaction;
        // it comes before beginTransaction, so a misuse fails before any transaction is opened.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfBotEntity.insert(botEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * handle binds all 35 columns plus the key_id in the WHERE clause and runs the UPDATE. Its
     * changed-row count is dropped, so a bot whose key_id matches no row, or is null, is left
     * unwritten without any error.
     */
    @Override
    public final void updateBot(BotEntity botEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfBotEntity.handle(botEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns every row whose key_id equals str, in whatever order SQLite yields them; with no
     * match the result is an empty list, not null.
     */
    @Override
    public final ArrayList queryBots(String str) {
        // The query object comes from Room's shared pool and has to be released after use, which
        // the finally block does.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM BotEntity WHERE key_id = ?", 1);
        acquire.bindString(1, str);
        this.__db.assertNotSuspendingTransaction();
        // false means the cursor is not first copied into memory and null means no cancellation
        // signal; the cursor stays open until the finally block.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Column positions are looked up by name once before the loop, so the column order of
            // SELECT * does not matter, but a missing column throws here before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "key_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "show_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "user_id");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "draft_id");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "first_message");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "chat_example");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "scenario");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "point");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "avatar");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "personality");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "collect_num");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "is_vip");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "card_num");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "gender");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "avatar_detail");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "really_collect_num");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "is_translate");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "chat_model");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "intimacy_value");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "is_collect");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "background_img");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "chat_name");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "chat_gender");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "chat_dec");
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "user_info");
            int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "cover_image");
            int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "role");
            int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "star");
            int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "isCan_get_image");
            int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "tag_list");
            int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query, "scenario_list");
            // Sized to the row count so the list does not grow while filling.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Arguments follow the BotEntity constructor order. Text columns are null-checked
                // before getString, while integer columns use getInt directly, so a stored NULL
                // there reads as 0. isCan_get_image becomes true for any nonzero value, e.g. 1 or
                // 2, and false for 0. The six converter columns pass null on to fromString when
                // the cell is NULL.
                arrayList.add(new BotEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), this.avatarConverter.fromString(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13)), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14), query.getInt(columnIndexOrThrow15), query.getInt(columnIndexOrThrow16), query.getInt(columnIndexOrThrow17), query.getInt(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19), query.getInt(columnIndexOrThrow20), query.getInt(columnIndexOrThrow21), this.chatModelConverter.fromString(query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22)), query.getInt(columnIndexOrThrow23), query.getInt(columnIndexOrThrow24), query.isNull(columnIndexOrThrow25) ? null : query.getString(columnIndexOrThrow25), query.isNull(columnIndexOrThrow26) ? null : query.getString(columnIndexOrThrow26), query.getInt(columnIndexOrThrow27), query.isNull(columnIndexOrThrow28) ? null : query.getString(columnIndexOrThrow28), this.userInfoConverter.fromString(query.isNull(columnIndexOrThrow29) ? null : query.getString(columnIndexOrThrow29)), this.coverImageConverter.fromString(query.isNull(columnIndexOrThrow30) ? null : query.getString(columnIndexOrThrow30)), query.isNull(columnIndexOrThrow31) ? null : query.getString(columnIndexOrThrow31), query.getInt(columnIndexOrThrow32), query.getInt(columnIndexOrThrow33) != 0, this.tagsConverter.fromString(query.isNull(columnIndexOrThrow34) ? null : query.getString(columnIndexOrThrow34)), this.scenarioConverter.fromString(query.isNull(columnIndexOrThrow35) ? null : query.getString(columnIndexOrThrow35))));
            }
            return arrayList;
        } finally {
            // Both run even when a column lookup or a converter throws, so the cursor is closed
            // and the pooled query goes back to the pool.
            query.close();
            acquire.release();
        }
    }
}
