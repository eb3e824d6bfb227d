/*
 * Implements the VfDb database on Room with five tables (BotEntity, CardEntity, ChatEntity,
 * StyleEntity, CreateRoleEntity) and builds the SQLite open helper. The helper's delegate creates,
 * drops and validates those tables at schema version 2. RoomDatabase calls createOpenHelper and
 * createInvalidationTracker while it initializes. The delegate's onOpen then stores the opened
 * connection in mDatabase and starts the tracker, which watches the same five table names. Each
 * DAO getter lazily builds one DAO object bound to this instance, so every DAO shares this helper
 * and its transaction state. clearAllTables empties all five tables in one transaction and then
 * compacts the file.
 */
package com.bralenia.girlchat.gf.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bralenia.girlchat.gf.db.bot.BotDao;
import com.bralenia.girlchat.gf.db.bot.BotDao_Impl;
import com.bralenia.girlchat.gf.db.card.CardDao;
import com.bralenia.girlchat.gf.db.card.CardDao_Impl;
import com.bralenia.girlchat.gf.db.chat.ChatDao;
import com.bralenia.girlchat.gf.db.chat.ChatDao_Impl;
import com.bralenia.girlchat.gf.db.createrole.CreateRoleDao;
import com.bralenia.girlchat.gf.db.createrole.CreateRoleDao_Impl;
import com.bralenia.girlchat.gf.db.style.StyleDao;
import com.bralenia.girlchat.gf.db.style.StyleDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class: the abstract DAO getters of VfDb are answered here, and the
 * RoomDatabase hooks tie the table list, schema checks and open events to the five entity tables.
 */
public final class VfDb_Impl extends VfDb {
    /**
     * Cached DAO instances, each null until its getter first runs; volatile so that a getter's
     * unlocked null check sees an object fully built by another thread inside the synchronized
     * block.
     */
    public volatile BotDao_Impl _botDao;
    public volatile CardDao_Impl _cardDao;
    public volatile ChatDao_Impl _chatDao;
    public volatile CreateRoleDao_Impl _createRoleDao;
    public volatile StyleDao_Impl _styleDao;

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Fails fast on the main thread, since the deletes, checkpoint and VACUUM below block on
        // disk I/O; RoomDatabase skips this check when the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Going through RoomDatabase's beginTransaction instead of calling _db directly lets
            // the invalidation tracker sync first and notify observers of these tables once the
            // transaction ends.
            super.beginTransaction();
            // The five deletes commit or roll back together: if one throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back the deletes
            // already done.
            _db.execSQL("DELETE FROM `BotEntity`");
            _db.execSQL("DELETE FROM `CardEntity`");
            _db.execSQL("DELETE FROM `ChatEntity`");
            _db.execSQL("DELETE FROM `StyleEntity`");
            _db.execSQL("DELETE FROM `CreateRoleEntity`");
            super.setTransactionSuccessful();
        } finally {
            // Runs in the finally block, so the transaction begun above is closed whether the
            // deletes succeeded or threw.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer
            // transaction is still open, because endTransaction above closes only the level begun
            // here. When it does run, it rebuilds the file to return the space the deletes freed.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no FTS shadow tables or views are declared. The tracker then
        // observes exactly the five names passed after them, which must stay in step with
        // createAllTables for change notifications to reach observers.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "BotEntity", "CardEntity", "ChatEntity", "StyleEntity", "CreateRoleEntity");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The Delegate argument 2 is the schema version. RoomOpenHelper compares it with the
        // version stored in the file to decide between onCreate, migrations or destructive
        // recreation. The two strings passed after the delegate are the identity hash checked
        // against room_master_table and an older-format hash it also accepts.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // key_id TEXT is the primary key while id is an ordinary integer column, so two
                // rows may share an id as long as key_id differs. avatar, chat_model, user_info,
                // cover_image, tag_list and scenario_list are the only nullable columns, matching
                // the false notNull flags in onValidateSchema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BotEntity` (`key_id` TEXT NOT NULL, `id` INTEGER NOT NULL, `show_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `draft_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `first_message` TEXT NOT NULL, `description` TEXT NOT NULL, `chat_example` TEXT NOT NULL, `scenario` TEXT NOT NULL, `point` TEXT NOT NULL, `avatar` TEXT, `personality` TEXT NOT NULL, `collect_num` INTEGER NOT NULL, `is_vip` INTEGER NOT NULL, `card_num` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `avatar_detail` TEXT NOT NULL, `really_collect_num` INTEGER NOT NULL, `is_translate` INTEGER NOT NULL, `chat_model` TEXT, `intimacy_value` INTEGER NOT NULL, `is_collect` INTEGER NOT NULL, `background_img` TEXT NOT NULL, `chat_name` TEXT NOT NULL, `chat_gender` INTEGER NOT NULL, `chat_dec` TEXT NOT NULL, `user_info` TEXT, `cover_image` TEXT, `role` TEXT NOT NULL, `star` INTEGER NOT NULL, `isCan_get_image` INTEGER NOT NULL, `tag_list` TEXT, `scenario_list` TEXT, PRIMARY KEY(`key_id`))");
                // Rows are keyed by the text key_id, not by the numeric id. user_id is stored as
                // TEXT here, as in StyleEntity, while the other tables store it as INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CardEntity` (`key_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `page` INTEGER NOT NULL, `size` INTEGER NOT NULL, `id` INTEGER NOT NULL, `bot_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `is_unlock` INTEGER NOT NULL, `card_url` TEXT NOT NULL, `intimacy_value` INTEGER NOT NULL, `point` INTEGER NOT NULL, `pro_intimacy_value` INTEGER NOT NULL, `pro_point_discount` INTEGER NOT NULL, PRIMARY KEY(`key_id`))");
                // The numeric id is the primary key without AUTOINCREMENT, so the caller supplies
                // it and a second row with the same id conflicts with the first; bot_id is TEXT
                // here but INTEGER in CardEntity and CreateRoleEntity.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatEntity` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `role_id` INTEGER NOT NULL, `question` TEXT NOT NULL, `reply` TEXT NOT NULL, `cost` INTEGER NOT NULL, `c_time` TEXT NOT NULL, `u_time` TEXT NOT NULL, `status` INTEGER NOT NULL, `type` INTEGER NOT NULL, `card_id` INTEGER NOT NULL, `bot_id` TEXT NOT NULL, `unlock` INTEGER NOT NULL, `intimacy_value` INTEGER NOT NULL, `point` INTEGER NOT NULL, `scenario_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // user_id is the primary key, so at most one style row exists per user. The italic
                // flags are stored as INTEGER because SQLite has no boolean type.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `StyleEntity` (`user_id` TEXT NOT NULL, `isUser_other_italic` INTEGER NOT NULL, `isUser_desc_italic` INTEGER NOT NULL, `isUser_dialogue_italic` INTEGER NOT NULL, `user_other_color` INTEGER NOT NULL, `user_desc_color` INTEGER NOT NULL, `user_dialogue_color` INTEGER NOT NULL, `user_bg_color` INTEGER NOT NULL, `user_bg_alpha` INTEGER NOT NULL, `isRole_other_italic` INTEGER NOT NULL, `isRole_desc_italic` INTEGER NOT NULL, `isRole_dialogue_italic` INTEGER NOT NULL, `role_other_color` INTEGER NOT NULL, `role_desc_color` INTEGER NOT NULL, `role_dialogue_color` INTEGER NOT NULL, `role_bg_color` INTEGER NOT NULL, `role_bg_alpha` INTEGER NOT NULL, `text_size` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
                // Only table whose key is AUTOINCREMENT, so SQLite assigns ids that keep
                // increasing and are not reused after rows are deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CreateRoleEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `change_id` INTEGER NOT NULL, `bot_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `head_uri` TEXT NOT NULL, `gender` INTEGER NOT NULL, `type` INTEGER NOT NULL, `isNsfw` INTEGER NOT NULL, `is_public` INTEGER NOT NULL, `introduction` TEXT NOT NULL, `keywords` TEXT NOT NULL, `character_description` TEXT NOT NULL, `scenario` TEXT NOT NULL, `first_message` TEXT NOT NULL, `dialogue_style` TEXT NOT NULL, `photos` TEXT NOT NULL, `scenarioList` TEXT NOT NULL, `status` INTEGER NOT NULL, `msg` TEXT NOT NULL)");
                // Room reads identity_hash back from this table when it opens the file. The
                // literal written below must stay equal to the hash argument passed to
                // RoomOpenHelper, or opening fails with a schema-changed error.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c8a6fac8b7d1d2aa61f0ed2b16eb9697')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // Called when RoomOpenHelper finds no migration path and destructive fallback is
                // allowed; createAllTables then rebuilds the tables, so existing rows are lost.
                _db.execSQL("DROP TABLE IF EXISTS `BotEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `CardEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `ChatEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `StyleEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `CreateRoleEntity`");
                // mCallbacks is null when no callbacks were added through the builder, hence the
                // null check before notifying each callback of the destructive migration.
                List<? extends RoomDatabase.Callback> list = VfDb_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onCreate(SupportSQLiteDatabase _db) {
                // Runs only for a newly created file, after createAllTables, and just forwards to
                // the registered callbacks, so seed data belongs in those callbacks.
                List<? extends RoomDatabase.Callback> list = VfDb_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onOpen(SupportSQLiteDatabase _db) {
                // Storing the connection in mDatabase first lets RoomDatabase treat the database
                // as open. The tracker is then initialized on this connection before user
                // callbacks run, so writes those callbacks make are already observed.
                VfDb_Impl.this.mDatabase = _db;
                VfDb_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> list = VfDb_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS sync triggers before migrations run; none of the five tables
                // is an FTS table, so this only acts if such triggers exist in the file.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Nothing to restore after migration because no FTS tables or views are declared.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Runs after migrations. For each table it builds the expected column set and compares
            // it with the table as read from the file. The first mismatch returns a failure
            // showing the expected and found layouts, which Room turns into an
            // IllegalStateException.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsBotEntity = new HashMap<>(35);
                // Column arguments are name, declared type, notNull, primary-key position (1 for
                // the key column, 0 otherwise) and default value. Each must agree with the CREATE
                // TABLE statement in createAllTables; for example, avatar is nullable there and
                // has notNull false below.
                _columnsBotEntity.put("key_id", new TableInfo.Column("key_id", "TEXT", true, 1, null, 1));
                _columnsBotEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                _columnsBotEntity.put("show_id", new TableInfo.Column("show_id", "INTEGER", true, 0, null, 1));
                _columnsBotEntity.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
                _columnsBotEntity.put("draft_id", new TableInfo.Column("draft_id", "INTEGER", true, 0, null, 1));
                _columnsBotEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsBotEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsBotEntity.put("first_message", new TableInfo.Column("first_message", "TEXT", true, 0, null, 1));
                _columnsBotEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsBotEntity.put("chat_example", new TableInfo.Column("chat_example", "TEXT", true, 0, null, 1));
                _columnsBotEntity.put("scenario", new TableInfo.Column("scenario", "TEXT", true, 0, null, 1));
                _columnsBotEntity.put("point", new TableInfo.Column("point", "TEXT", true, 0, null, 1));
                _columnsBotEntity.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
                _columnsBotEntity.put("personality", new TableInfo.Column("personality", "TEXT", true, 0, null, 1));
                _columnsBotEntity.put("collect_num", new TableInfo.Column("collect_num", "INTEGER", true, 0, null, 1));
                _columnsBotEntity.put("is_vip", new TableInfo.Column("is_vip", "INTEGER", true, 0, null, 1));
                _columnsBotEntity.put("card_num", new TableInfo.Column("card_num", "INTEGER", true, 0, null, 1));
                _columnsBotEntity.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, 1));
                _columnsBotEntity.put("avatar_detail", new TableInfo.Column("avatar_detail", "TEXT", true, 0, null, 1));
                _columnsBotEntity.put("really_collect_num", new TableInfo.Column("really_collect_num", "INTEGER", true, 0, null, 1));
                _columnsBotEntity.put("is_translate", new TableInfo.Column("is_translate", "INTEGER", true, 0, null, 1));
                _columnsBotEntity.put("chat_model", new TableInfo.Column("chat_model", "TEXT", false, 0, null, 1));
                _columnsBotEntity.put("intimacy_value", new TableInfo.Column("intimacy_value", "INTEGER", true, 0, null, 1));
                _columnsBotEntity.put("is_collect", new TableInfo.Column("is_collect", "INTEGER", true, 0, null, 1));
                _columnsBotEntity.put("background_img", new TableInfo.Column("background_img", "TEXT", true, 0, null, 1));
                _columnsBotEntity.put("chat_name", new TableInfo.Column("chat_name", "TEXT", true, 0, null, 1));
                _columnsBotEntity.put("chat_gender", new TableInfo.Column("chat_gender", "INTEGER", true, 0, null, 1));
                _columnsBotEntity.put("chat_dec", new TableInfo.Column("chat_dec", "TEXT", true, 0, null, 1));
                _columnsBotEntity.put("user_info", new TableInfo.Column("user_info", "TEXT", false, 0, null, 1));
                _columnsBotEntity.put("cover_image", new TableInfo.Column("cover_image", "TEXT", false, 0, null, 1));
                _columnsBotEntity.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, 1));
                _columnsBotEntity.put("star", new TableInfo.Column("star", "INTEGER", true, 0, null, 1));
                _columnsBotEntity.put("isCan_get_image", new TableInfo.Column("isCan_get_image", "INTEGER", true, 0, null, 1));
                _columnsBotEntity.put("tag_list", new TableInfo.Column("tag_list", "TEXT", false, 0, null, 1));
                _columnsBotEntity.put("scenario_list", new TableInfo.Column("scenario_list", "TEXT", false, 0, null, 1));
                // BotEntity declares no foreign keys or indices, so the empty sets here must equal
                // what is read from the file for equals to pass.
                HashSet<TableInfo.ForeignKey> _foreignKeysBotEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesBotEntity = new HashSet<>(0);
                TableInfo _infoBotEntity = new TableInfo("BotEntity", _columnsBotEntity, _foreignKeysBotEntity, _indicesBotEntity);
                // TableInfo.read inspects the live table in the opened file; a table that is
                // missing reads back with no columns and so also fails the equals check.
                TableInfo _existingBotEntity = TableInfo.read(_db, "BotEntity");
                if (!_infoBotEntity.equals(_existingBotEntity)) {
                    // Returns at the first mismatched table, so tables after it go unchecked until
                    // it matches.
                    return new RoomOpenHelper.ValidationResult(false, "BotEntity(com.bralenia.girlchat.gf.db.bot.BotEntity).\n Expected:\n" + _infoBotEntity + "\n Found:\n" + _existingBotEntity);
                }
                // Same check for CardEntity, with key_id as the only column at primary-key
                // position 1, matching PRIMARY KEY(`key_id`) above.
                HashMap<String, TableInfo.Column> _columnsCardEntity = new HashMap<>(13);
                _columnsCardEntity.put("key_id", new TableInfo.Column("key_id", "TEXT", true, 1, null, 1));
                _columnsCardEntity.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
                _columnsCardEntity.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, 1));
                _columnsCardEntity.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
                _columnsCardEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                _columnsCardEntity.put("bot_id", new TableInfo.Column("bot_id", "INTEGER", true, 0, null, 1));
                _columnsCardEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsCardEntity.put("is_unlock", new TableInfo.Column("is_unlock", "INTEGER", true, 0, null, 1));
                _columnsCardEntity.put("card_url", new TableInfo.Column("card_url", "TEXT", true, 0, null, 1));
                _columnsCardEntity.put("intimacy_value", new TableInfo.Column("intimacy_value", "INTEGER", true, 0, null, 1));
                _columnsCardEntity.put("point", new TableInfo.Column("point", "INTEGER", true, 0, null, 1));
                _columnsCardEntity.put("pro_intimacy_value", new TableInfo.Column("pro_intimacy_value", "INTEGER", true, 0, null, 1));
                _columnsCardEntity.put("pro_point_discount", new TableInfo.Column("pro_point_discount", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysCardEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesCardEntity = new HashSet<>(0);
                TableInfo _infoCardEntity = new TableInfo("CardEntity", _columnsCardEntity, _foreignKeysCardEntity, _indicesCardEntity);
                TableInfo _existingCardEntity = TableInfo.read(_db, "CardEntity");
                if (!_infoCardEntity.equals(_existingCardEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "CardEntity(com.bralenia.girlchat.gf.db.card.CardEntity).\n Expected:\n" + _infoCardEntity + "\n Found:\n" + _existingCardEntity);
                }
                // ChatEntity check: id is at key position 1 and bot_id is expected as TEXT, as
                // declared in createAllTables.
                HashMap<String, TableInfo.Column> _columnsChatEntity = new HashMap<>(16);
                _columnsChatEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsChatEntity.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
                _columnsChatEntity.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 0, null, 1));
                _columnsChatEntity.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, 1));
                _columnsChatEntity.put("reply", new TableInfo.Column("reply", "TEXT", true, 0, null, 1));
                _columnsChatEntity.put("cost", new TableInfo.Column("cost", "INTEGER", true, 0, null, 1));
                _columnsChatEntity.put("c_time", new TableInfo.Column("c_time", "TEXT", true, 0, null, 1));
                _columnsChatEntity.put("u_time", new TableInfo.Column("u_time", "TEXT", true, 0, null, 1));
                _columnsChatEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                _columnsChatEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsChatEntity.put("card_id", new TableInfo.Column("card_id", "INTEGER", true, 0, null, 1));
                _columnsChatEntity.put("bot_id", new TableInfo.Column("bot_id", "TEXT", true, 0, null, 1));
                _columnsChatEntity.put("unlock", new TableInfo.Column("unlock", "INTEGER", true, 0, null, 1));
                _columnsChatEntity.put("intimacy_value", new TableInfo.Column("intimacy_value", "INTEGER", true, 0, null, 1));
                _columnsChatEntity.put("point", new TableInfo.Column("point", "INTEGER", true, 0, null, 1));
                _columnsChatEntity.put("scenario_id", new TableInfo.Column("scenario_id", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysChatEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesChatEntity = new HashSet<>(0);
                TableInfo _infoChatEntity = new TableInfo("ChatEntity", _columnsChatEntity, _foreignKeysChatEntity, _indicesChatEntity);
                TableInfo _existingChatEntity = TableInfo.read(_db, "ChatEntity");
                if (!_infoChatEntity.equals(_existingChatEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ChatEntity(com.bralenia.girlchat.gf.db.chat.ChatEntity).\n Expected:\n" + _infoChatEntity + "\n Found:\n" + _existingChatEntity);
                }
                // StyleEntity check: user_id is the single key column, and every other column is a
                // non-null INTEGER.
                HashMap<String, TableInfo.Column> _columnsStyleEntity = new HashMap<>(18);
                _columnsStyleEntity.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, 1));
                _columnsStyleEntity.put("isUser_other_italic", new TableInfo.Column("isUser_other_italic", "INTEGER", true, 0, null, 1));
                _columnsStyleEntity.put("isUser_desc_italic", new TableInfo.Column("isUser_desc_italic", "INTEGER", true, 0, null, 1));
                _columnsStyleEntity.put("isUser_dialogue_italic", new TableInfo.Column("isUser_dialogue_italic", "INTEGER", true, 0, null, 1));
                _columnsStyleEntity.put("user_other_color", new TableInfo.Column("user_other_color", "INTEGER", true, 0, null, 1));
                _columnsStyleEntity.put("user_desc_color", new TableInfo.Column("user_desc_color", "INTEGER", true, 0, null, 1));
                _columnsStyleEntity.put("user_dialogue_color", new TableInfo.Column("user_dialogue_color", "INTEGER", true, 0, null, 1));
                _columnsStyleEntity.put("user_bg_color", new TableInfo.Column("user_bg_color", "INTEGER", true, 0, null, 1));
                _columnsStyleEntity.put("user_bg_alpha", new TableInfo.Column("user_bg_alpha", "INTEGER", true, 0, null, 1));
                _columnsStyleEntity.put("isRole_other_italic", new TableInfo.Column("isRole_other_italic", "INTEGER", true, 0, null, 1));
                _columnsStyleEntity.put("isRole_desc_italic", new TableInfo.Column("isRole_desc_italic", "INTEGER", true, 0, null, 1));
                _columnsStyleEntity.put("isRole_dialogue_italic", new TableInfo.Column("isRole_dialogue_italic", "INTEGER", true, 0, null, 1));
                _columnsStyleEntity.put("role_other_color", new TableInfo.Column("role_other_color", "INTEGER", true, 0, null, 1));
                _columnsStyleEntity.put("role_desc_color", new TableInfo.Column("role_desc_color", "INTEGER", true, 0, null, 1));
                _columnsStyleEntity.put("role_dialogue_color", new TableInfo.Column("role_dialogue_color", "INTEGER", true, 0, null, 1));
                _columnsStyleEntity.put("role_bg_color", new TableInfo.Column("role_bg_color", "INTEGER", true, 0, null, 1));
                _columnsStyleEntity.put("role_bg_alpha", new TableInfo.Column("role_bg_alpha", "INTEGER", true, 0, null, 1));
                _columnsStyleEntity.put("text_size", new TableInfo.Column("text_size", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysStyleEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesStyleEntity = new HashSet<>(0);
                TableInfo _infoStyleEntity = new TableInfo("StyleEntity", _columnsStyleEntity, _foreignKeysStyleEntity, _indicesStyleEntity);
                TableInfo _existingStyleEntity = TableInfo.read(_db, "StyleEntity");
                if (!_infoStyleEntity.equals(_existingStyleEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "StyleEntity(com.bralenia.girlchat.gf.db.style.StyleEntity).\n Expected:\n" + _infoStyleEntity + "\n Found:\n" + _existingStyleEntity);
                }
                // CreateRoleEntity check; AUTOINCREMENT is not part of the compared column info,
                // so for id only its type, notNull flag and key position are checked.
                HashMap<String, TableInfo.Column> _columnsCreateRoleEntity = new HashMap<>(20);
                _columnsCreateRoleEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCreateRoleEntity.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
                _columnsCreateRoleEntity.put("change_id", new TableInfo.Column("change_id", "INTEGER", true, 0, null, 1));
                _columnsCreateRoleEntity.put("bot_id", new TableInfo.Column("bot_id", "INTEGER", true, 0, null, 1));
                _columnsCreateRoleEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsCreateRoleEntity.put("head_uri", new TableInfo.Column("head_uri", "TEXT", true, 0, null, 1));
                _columnsCreateRoleEntity.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, 1));
                _columnsCreateRoleEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsCreateRoleEntity.put("isNsfw", new TableInfo.Column("isNsfw", "INTEGER", true, 0, null, 1));
                _columnsCreateRoleEntity.put("is_public", new TableInfo.Column("is_public", "INTEGER", true, 0, null, 1));
                _columnsCreateRoleEntity.put("introduction", new TableInfo.Column("introduction", "TEXT", true, 0, null, 1));
                _columnsCreateRoleEntity.put("keywords", new TableInfo.Column("keywords", "TEXT", true, 0, null, 1));
                _columnsCreateRoleEntity.put("character_description", new TableInfo.Column("character_description", "TEXT", true, 0, null, 1));
                _columnsCreateRoleEntity.put("scenario", new TableInfo.Column("scenario", "TEXT", true, 0, null, 1));
                _columnsCreateRoleEntity.put("first_message", new TableInfo.Column("first_message", "TEXT", true, 0, null, 1));
                _columnsCreateRoleEntity.put("dialogue_style", new TableInfo.Column("dialogue_style", "TEXT", true, 0, null, 1));
                _columnsCreateRoleEntity.put("photos", new TableInfo.Column("photos", "TEXT", true, 0, null, 1));
                _columnsCreateRoleEntity.put("scenarioList", new TableInfo.Column("scenarioList", "TEXT", true, 0, null, 1));
                _columnsCreateRoleEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                _columnsCreateRoleEntity.put("msg", new TableInfo.Column("msg", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysCreateRoleEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesCreateRoleEntity = new HashSet<>(0);
                TableInfo _infoCreateRoleEntity = new TableInfo("CreateRoleEntity", _columnsCreateRoleEntity, _foreignKeysCreateRoleEntity, _indicesCreateRoleEntity);
                TableInfo _existingCreateRoleEntity = TableInfo.read(_db, "CreateRoleEntity");
                if (!_infoCreateRoleEntity.equals(_existingCreateRoleEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "CreateRoleEntity(com.bralenia.girlchat.gf.db.createrole.CreateRoleEntity).\n Expected:\n" + _infoCreateRoleEntity + "\n Found:\n" + _existingCreateRoleEntity);
                }
                // Reached only when all five tables matched their expected layouts.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "c8a6fac8b7d1d2aa61f0ed2b16eb9697", "ba3af1b118ffd7fc6b3a0f64093e2c8b");
        // Builds the helper from the builder's context and file name, with RoomOpenHelper as its
        // callback so that create, upgrade and open events reach the delegate above; a null name
        // gives an in-memory database.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The factory comes from the builder, so the SQLite implementation can be changed there
        // without touching this class.
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override // androidx.room.RoomDatabase
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so moving between schema versions depends on migrations
        // added through the builder or on destructive fallback.
        return new ArrayList<>();
    }

    @Override // androidx.room.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because no auto-migration needs a spec class.
        return new HashSet<>();
    }

    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list because none requires a type converter, so Room has
        // nothing to check against the converters given to the builder.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        List<Class<?>> noConverters = Collections.EMPTY_LIST;
        _typeConvertersMap.put(BotDao.class, noConverters);
        _typeConvertersMap.put(CardDao.class, noConverters);
        _typeConvertersMap.put(ChatDao.class, noConverters);
        _typeConvertersMap.put(StyleDao.class, noConverters);
        _typeConvertersMap.put(CreateRoleDao.class, noConverters);
        return _typeConvertersMap;
    }

    @Override // com.bralenia.girlchat.gf.db.VfDb
    public final BotDao getBotDao() {
        BotDao_Impl botDao;
        // Double-checked locking: the fast path reads the volatile field without taking the lock.
        // The second null check under the lock makes sure only one BotDao_Impl is built when two
        // threads race on the first call.
        if (this._botDao != null) {
            return this._botDao;
        }
        synchronized (this) {
            if (this._botDao == null) {
                this._botDao = new BotDao_Impl(this);
            }
            // Reads the field into a local while still holding the lock, so the method returns the
            // instance that was seen under the lock.
            botDao = this._botDao;
        }
        return botDao;
    }

    @Override // com.bralenia.girlchat.gf.db.VfDb
    public final CardDao getCardDao() {
        CardDao_Impl cardDao;
        // Same lazy single-instance pattern as getBotDao, building one CardDao_Impl bound to this
        // database.
        if (this._cardDao != null) {
            return this._cardDao;
        }
        synchronized (this) {
            if (this._cardDao == null) {
                this._cardDao = new CardDao_Impl(this);
            }
            cardDao = this._cardDao;
        }
        return cardDao;
    }

    @Override // com.bralenia.girlchat.gf.db.VfDb
    public final ChatDao getChatDao() {
        ChatDao_Impl chatDao;
        // Same lazy single-instance pattern, building one ChatDao_Impl bound to this database.
        if (this._chatDao != null) {
            return this._chatDao;
        }
        synchronized (this) {
            if (this._chatDao == null) {
                this._chatDao = new ChatDao_Impl(this);
            }
            chatDao = this._chatDao;
        }
        return chatDao;
    }

    @Override // com.bralenia.girlchat.gf.db.VfDb
    public final StyleDao getStyleDao() {
        StyleDao_Impl styleDao;
        // Same lazy single-instance pattern, building one StyleDao_Impl bound to this database.
        if (this._styleDao != null) {
            return this._styleDao;
        }
        synchronized (this) {
            if (this._styleDao == null) {
                this._styleDao = new StyleDao_Impl(this);
            }
            styleDao = this._styleDao;
        }
        return styleDao;
    }

    @Override // com.bralenia.girlchat.gf.db.VfDb
    public final CreateRoleDao getCreateRoleDao() {
        CreateRoleDao_Impl createRoleDao;
        // Same lazy single-instance pattern, building one CreateRoleDao_Impl bound to this
        // database.
        if (this._createRoleDao != null) {
            return this._createRoleDao;
        }
        synchronized (this) {
            if (this._createRoleDao == null) {
                this._createRoleDao = new CreateRoleDao_Impl(this);
            }
            createRoleDao = this._createRoleDao;
        }
        return createRoleDao;
    }
}
