/*
 * Saves, changes, deletes and reads CreateRoleEntity rows through the VfDb_Impl handle, turning
 * each 20-column row into a CreateRoleEntity and back. Writes use an insertion adapter, an update
 * adapter and a shared delete-by-id statement, all built in the constructor. The two adapters
 * reach back into this object for its converters, so keywords, photos and scenarioList are encoded
 * and decoded by the same converter instances on both sides. Each write marks its transaction
 * successful only after the statement returns. The two readers run the same row mapping and differ
 * only in the column they filter on: user_id, bound as text, or change_id, bound as a number.
 */
package com.bralenia.girlchat.gf.db.createrole;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bralenia.girlchat.gf.bean.l.PhotoEntity;
import com.bralenia.girlchat.gf.bean.l.ScCreateEntity;
import com.bralenia.girlchat.gf.db.CreateScBeanConverter;
import com.bralenia.girlchat.gf.db.PhotoBeanConverter;
import com.bralenia.girlchat.gf.db.StringConverter;
import com.bralenia.girlchat.gf.db.VfDb_Impl;

import java.util.ArrayList;
import java.util.List;

public final class CreateRoleDao_Impl implements CreateRoleDao {
    /**
     * The three converters are public because CreateRoleInsertionAdapter and
     * CreateRoleUpdateAdapter read them through their dao field at bind time. The readers below
     * use the same instances, so a change to a converter's format affects writing and reading
     * together.
     */
    public final StringConverter __stringConverter = new StringConverter();
    public final PhotoBeanConverter __photoBeanConverter = new PhotoBeanConverter();
    public final CreateScBeanConverter __createScBeanConverter = new CreateScBeanConverter();
    /**
     * Every method runs its queries and transactions on this database instance, and the adapters
     * and shared statement are tied to it as well.
     */
    public final VfDb_Impl __db;
    public final EntityInsertionAdapter<CreateRoleEntity> __insertionAdapterOfCreateRoleEntity;
    public final EntityDeletionOrUpdateAdapter<CreateRoleEntity> __updateAdapterOfCreateRoleEntity;
    /**
     * It holds one compiled DELETE that is reused across calls, so each use must pair acquire()
     * with release().
     */
    public final SharedSQLiteStatement deleteByIdStatement;

    /**
     * Field initializers run before this body, so the converters already exist when the adapters
     * that reference this object are built.
     */
    public CreateRoleDao_Impl(VfDb_Impl vfDb_Impl) {
        this.__db = vfDb_Impl;
        this.__insertionAdapterOfCreateRoleEntity = new CreateRoleInsertionAdapter(this, vfDb_Impl);
        // The deletion adapter is built but never kept.
        new CreateRoleDeletionAdapter(vfDb_Impl);
        // The update adapter also gets this object so that it encodes the list columns exactly as
        // the insertion adapter does.
        this.__updateAdapterOfCreateRoleEntity = new CreateRoleUpdateAdapter(this, vfDb_Impl);
        this.deleteByIdStatement = new DeleteCreateRoleByIdStatement(vfDb_Impl);
    }

    @Override // com.bralenia.girlchat.gf.db.createrole.CreateRoleDao
    public void insert(CreateRoleEntity createRoleEntity) {
        // This Room check comes before any blocking database work is started on this thread.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter runs INSERT OR REPLACE, so a row that conflicts with an existing one,
            // for example one with the same id, replaces it instead of failing.
            this.__insertionAdapterOfCreateRoleEntity.insert(createRoleEntity);
            // This is reached only if the insert did not throw. Without it, endTransaction in the
            // finally block rolls the insert back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.bralenia.girlchat.gf.db.createrole.CreateRoleDao
    public void update(CreateRoleEntity createRoleEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle() runs the UPDATE keyed on the entity's id and returns the number of rows
            // changed, which is ignored here. An entity whose id matches no row changes nothing
            // and raises no error.
            this.__updateAdapterOfCreateRoleEntity.handle(createRoleEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.bralenia.girlchat.gf.db.createrole.CreateRoleDao
    public void deleteById(int i) {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired outside the transaction and released in the outermost finally,
        // so the shared statement is handed back even when the delete or the commit throws.
        SupportSQLiteStatement acquire = this.deleteByIdStatement.acquire();
        // The id is bound to the only placeholder in "DELETE FROM CreateRoleEntity WHERE id = ?".
        // An id with no matching row deletes zero rows, which is not an error.
        acquire.bindLong(1, i);
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                // Ending the transaction comes before releasing the statement, which keeps the
                // release as the last step whatever happens inside.
                this.__db.endTransaction();
            }
        } finally {
            this.deleteByIdStatement.release(acquire);
        }
    }

    @Override // com.bralenia.girlchat.gf.db.createrole.CreateRoleDao
    public ArrayList<CreateRoleEntity> queryByName(String userIdValue) {
        // This filters on user_id, not on a name, and the value is bound as text. RoomSQLiteQuery
        // objects are pooled, so this one must be released after use.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM CreateRoleEntity WHERE user_id = ?", 1);
        if (userIdValue == null) {
            // Under SQL rules, "user_id = NULL" is never true, so passing null returns an empty
            // list rather than every row.
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, userIdValue);
        }
        this.__db.assertNotSuspendingTransaction();
        // The cursor is returned without being copied and with no cancellation signal. It stays
        // open until the finally block below.
        Cursor cursor = DBUtil.query(this.__db, acquire, false, null);
        ArrayList<CreateRoleEntity> arrayList;
        try {
            // Each column index is looked up by name once, before the loop. If a column is
            // missing, getColumnIndexOrThrow throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int changeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "change_id");
            int botIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bot_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int headUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "head_uri");
            int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int isNsfwIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNsfw");
            int isPublicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_public");
            int introductionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "introduction");
            int keywordsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keywords");
            int characterDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "character_description");
            int scenarioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scenario");
            int firstMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_message");
            int dialogueStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dialogue_style");
            int photosIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photos");
            int scenarioListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scenarioList");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int msgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "msg");
            // The list is sized to the row count up front. A query that matches nothing returns an
            // empty list, never null.
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                int userId = cursor.getInt(userIdIndex);
                int changeId = cursor.getInt(changeIdIndex);
                int botId = cursor.getInt(botIdIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String headUri = cursor.isNull(headUriIndex) ? null : cursor.getString(headUriIndex);
                int gender = cursor.getInt(genderIndex);
                int type = cursor.getInt(typeIndex);
                // Booleans are stored as integers, and any non-zero value counts as true. For
                // example, 1 or 2 gives true and 0 gives false.
                boolean isNsfw = cursor.getInt(isNsfwIndex) != 0;
                boolean isPublic = cursor.getInt(isPublicIndex) != 0;
                String introduction = cursor.isNull(introductionIndex) ? null : cursor.getString(introductionIndex);
                String keywordsText = cursor.isNull(keywordsIndex) ? null : cursor.getString(keywordsIndex);
                // Keywords are stored as a single string and turned back into a list by the same
                // StringConverter that the adapters use to write them.
                List<String> keywords = this.__stringConverter.revertContent(keywordsText);
                String characterDescription = cursor.isNull(characterDescriptionIndex) ? null : cursor.getString(characterDescriptionIndex);
                String scenario = cursor.isNull(scenarioIndex) ? null : cursor.getString(scenarioIndex);
                String firstMessage = cursor.isNull(firstMessageIndex) ? null : cursor.getString(firstMessageIndex);
                String dialogueStyle = cursor.isNull(dialogueStyleIndex) ? null : cursor.getString(dialogueStyleIndex);
                String photosText = cursor.isNull(photosIndex) ? null : cursor.getString(photosIndex);
                // Photos and scenarioList are decoded by the same converter instances the adapters
                // use to encode them, so both sides share one string format.
                List<PhotoEntity> photos = this.__photoBeanConverter.fromString(photosText);
                String scenarioListText = cursor.isNull(scenarioListIndex) ? null : cursor.getString(scenarioListIndex);
                List<ScCreateEntity> scenarioList = this.__createScBeanConverter.fromString(scenarioListText);
                int status = cursor.getInt(statusIndex);
                String msg = cursor.isNull(msgIndex) ? null : cursor.getString(msgIndex);
                // The argument order must match CreateRoleEntity's constructor. Swapping two int
                // columns, such as gender and type, would compile but mix up the values.
                arrayList.add(new CreateRoleEntity(id, userId, changeId, botId, name, headUri, gender, type, isNsfw, isPublic, introduction, keywords, characterDescription, scenario, firstMessage, dialogueStyle, photos, scenarioList, status, msg));
            }
        } finally {
            // The cursor is closed and the pooled query released even when mapping a row throws.
            // In that case the exception propagates and nothing is returned.
            cursor.close();
            acquire.release();
        }
        return arrayList;
    }

    @Override // com.bralenia.girlchat.gf.db.createrole.CreateRoleDao
    public ArrayList<CreateRoleEntity> queryByUserId(int changeIdValue) {
        // This filters on change_id, bound as a number, and otherwise reads rows exactly as the
        // method above does.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM CreateRoleEntity WHERE change_id = ?", 1);
        acquire.bindLong(1, changeIdValue);
        this.__db.assertNotSuspendingTransaction();
        // As above, the cursor is not copied and no cancellation signal is passed.
        Cursor cursor = DBUtil.query(this.__db, acquire, false, null);
        ArrayList<CreateRoleEntity> arrayList;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int changeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "change_id");
            int botIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bot_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int headUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "head_uri");
            int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int isNsfwIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNsfw");
            int isPublicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_public");
            int introductionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "introduction");
            int keywordsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keywords");
            int characterDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "character_description");
            int scenarioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scenario");
            int firstMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_message");
            int dialogueStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dialogue_style");
            int photosIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photos");
            int scenarioListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scenarioList");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int msgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "msg");
            // The list is sized from the cursor count. No matching change_id gives an empty list.
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                int userId = cursor.getInt(userIdIndex);
                int changeId = cursor.getInt(changeIdIndex);
                int botId = cursor.getInt(botIdIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String headUri = cursor.isNull(headUriIndex) ? null : cursor.getString(headUriIndex);
                int gender = cursor.getInt(genderIndex);
                int type = cursor.getInt(typeIndex);
                boolean isNsfw = cursor.getInt(isNsfwIndex) != 0;
                boolean isPublic = cursor.getInt(isPublicIndex) != 0;
                String introduction = cursor.isNull(introductionIndex) ? null : cursor.getString(introductionIndex);
                String keywordsText = cursor.isNull(keywordsIndex) ? null : cursor.getString(keywordsIndex);
                List<String> keywords = this.__stringConverter.revertContent(keywordsText);
                String characterDescription = cursor.isNull(characterDescriptionIndex) ? null : cursor.getString(characterDescriptionIndex);
                String scenario = cursor.isNull(scenarioIndex) ? null : cursor.getString(scenarioIndex);
                String firstMessage = cursor.isNull(firstMessageIndex) ? null : cursor.getString(firstMessageIndex);
                String dialogueStyle = cursor.isNull(dialogueStyleIndex) ? null : cursor.getString(dialogueStyleIndex);
                String photosText = cursor.isNull(photosIndex) ? null : cursor.getString(photosIndex);
                List<PhotoEntity> photos = this.__photoBeanConverter.fromString(photosText);
                String scenarioListText = cursor.isNull(scenarioListIndex) ? null : cursor.getString(scenarioListIndex);
                List<ScCreateEntity> scenarioList = this.__createScBeanConverter.fromString(scenarioListText);
                int status = cursor.getInt(statusIndex);
                String msg = cursor.isNull(msgIndex) ? null : cursor.getString(msgIndex);
                // The row mapping repeats the one in the method above field for field, so a column
                // added to the table has to be read in both places.
                arrayList.add(new CreateRoleEntity(id, userId, changeId, botId, name, headUri, gender, type, isNsfw, isPublic, introduction, keywords, characterDescription, scenario, firstMessage, dialogueStyle, photos, scenarioList, status, msg));
            }
        } finally {
            // Releasing the query returns it to Room's shared pool, so it must not be used after
            // this line.
            cursor.close();
            acquire.release();
        }
        return arrayList;
    }
}
