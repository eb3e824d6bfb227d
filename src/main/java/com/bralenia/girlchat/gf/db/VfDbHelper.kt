package com.bralenia.girlchat.gf.db

import androidx.room.Room
import androidx.room.RoomDatabase.JournalMode

object VfDbHelper {
    /**
     * Built on first access, and lazy is synchronized, so all threads share one database.
     */
    private val dbInstance by lazy {
        Room.databaseBuilder(appContext, VfDb::class.java, DB_FILE_NAME)
            .setJournalMode(JournalMode.TRUNCATE)
            .build()
    }

    fun getDatabase() = dbInstance
}
