/*
 * Checks ChatEntity both ways the app holds chats. In one, a server reply is parsed by Moshi and
 * passed through a Parcel. In the other, chats are stored and read back through the app's
 * database.
 */
package com.bralenia.girlchat.gf.db.chat

import android.os.Parcel
import com.bralenia.girlchat.gf.db.VfDbHelper
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.bralenia.girlchat.gf.host.AppTestRunner

@RunWith(AppTestRunner::class)
class ChatEntityTest {

    @Test
    fun serverChatParsesThroughItsGeneratedAdapterAndSurvivesAParcel() {
        val body = """{"id":7,"user_id":3,"role_id":12,"question":"hi","reply":"hello","cost":2,
            "c_time":"2024-01-01 10:00:00","status":1,"type":2,"card_id":5,"bot_id":"12","unlock":true,
            "intimacy_value":9,"point":40,"scenario_id":4,"unknown_field":"ignored"}"""

        // A plain Moshi without a Kotlin reflection factory reads a Kotlin class only through a
        // generated adapter, and unknown_field must be skipped.
        val chat = Moshi.Builder().build().adapter(ChatEntity::class.java).fromJson(body)!!

        assertEquals(ChatEntity(id = 7, user_id = 3, role_id = 12, question = "hi", reply = "hello", cost = 2,
            c_time = "2024-01-01 10:00:00", status = 1, type = 2, card_id = 5, bot_id = "12", unlock = true,
            intimacy_value = 9, point = 40, scenario_id = 4), chat)
        // surplus is absent from the JSON, so it keeps its default of -1.
        assertEquals(-1, chat.surplus)

        val parcel = Parcel.obtain()
        parcel.writeParcelable(chat, 0)
        // Rewinds the parcel so that reading starts where writing began.
        parcel.setDataPosition(0)
        val copy = parcel.readParcelable<ChatEntity>(ChatEntity::class.java.classLoader)
        parcel.recycle()
        assertEquals(chat, copy)
    }

    /** The chat history cache: chats stored through the app's database come back for their bot only. */
    @Test
    fun storedChatsComeBackForTheirBot() {
        val dao = VfDbHelper.database.chatDao()
        dao.insertChats(listOf(
            ChatEntity(id = 1, user_id = 3, role_id = 12, bot_id = "12", question = "hi", reply = "hello"),
            ChatEntity(id = 2, user_id = 3, role_id = 12, bot_id = "12", question = "how are you", reply = "fine"),
            ChatEntity(id = 3, user_id = 3, role_id = 13, bot_id = "13", question = "other bot")))

        // Chat 3 belongs to role 13 and must be left out, and sorting by id makes the check
        // independent of the query's order.
        val chats = dao.findChats(3, 12).sortedBy { it.id }

        assertEquals(listOf("hi" to "hello", "how are you" to "fine"), chats.map { it.question to it.reply })
    }
}
