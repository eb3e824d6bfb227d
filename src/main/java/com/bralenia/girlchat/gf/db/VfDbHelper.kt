package com.bralenia.girlchat.gf.db

import androidx.room.Room
import androidx.room.RoomDatabase.JournalMode
import com.kotlin.extensions.appContext

object VfDbHelper {
    const val DB_FILE_NAME = "velagf.db"
    /**
     * Built on first access, and lazy is synchronized, so all threads share one database. The
     * request callbacks read and write it on the main thread.
     */
    private val dbInstance by lazy {
        Room.databaseBuilder(appContext, VfDb::class.java, DB_FILE_NAME)
            .setJournalMode(JournalMode.TRUNCATE)
            .allowMainThreadQueries()
            .build()
    }

    @JvmStatic
    fun getDatabase() = dbInstance
    @get:JvmName("database") val database get() = dbInstance
    fun getInstance() = dbInstance
}
