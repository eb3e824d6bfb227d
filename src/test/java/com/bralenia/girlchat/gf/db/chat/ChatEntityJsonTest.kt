package com.bralenia.girlchat.gf.db.chat

import android.os.Parcel
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatEntityJsonTest {

    @Test
    fun serverChatParsesThroughItsGeneratedAdapterAndSurvivesAParcel() {
        val body = """{"id":7,"user_id":3,"role_id":12,"question":"hi","reply":"hello","cost":2,
            "c_time":"2024-01-01 10:00:00","status":1,"type":2,"card_id":5,"bot_id":"12","unlock":true,
            "intimacy_value":9,"point":40,"scenario_id":4,"unknown_field":"ignored"}"""

        val chat = Moshi.Builder().build().adapter(ChatEntity::class.java).fromJson(body)!!

        assertEquals(ChatEntity(id = 7, user_id = 3, role_id = 12, question = "hi", reply = "hello", cost = 2,
            c_time = "2024-01-01 10:00:00", status = 1, type = 2, card_id = 5, bot_id = "12", unlock = true,
            intimacy_value = 9, point = 40, scenario_id = 4), chat)
        assertEquals(-1, chat.surplus)

        val parcel = Parcel.obtain()
        parcel.writeParcelable(chat, 0)
        parcel.setDataPosition(0)
        val copy = parcel.readParcelable<ChatEntity>(ChatEntity::class.java.classLoader)
        parcel.recycle()
        assertEquals(chat, copy)
    }
}
