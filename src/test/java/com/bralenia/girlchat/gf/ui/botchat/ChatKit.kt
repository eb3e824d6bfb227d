package com.bralenia.girlchat.gf.ui.botchat

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import backend.Backend
import backend.ChatArea
import backend.State
import com.bralenia.girlchat.gf.base.VfApp
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.Host

/**
 * This device's user on the stand-in, made before the guest login finds it, so a test can set it up
 * first.
 */
fun guest(setUp: (State.User) -> Unit = {}): State.User {
    return Backend.state.newUser().also { it.deviceId = Host.DEVICE_ID; setUp(it) }
}

/** Guest login, then the chat with [botId] as the app opens it. */
fun openChat(botId: Int = 1, setUp: (State.User) -> Unit = {}): AppDriver {
    guest(setUp)
    val d = AppDriver().launch().tap("layOther")
    d.open(Intent(d.app, BotChatActivity::class.java).putExtra("botId", botId))
    // Opening a chat finishes the one open before (one chat page at a time), also one left over
    // from an earlier test in this JVM; this one is as in a fresh process, where the "before you
    // leave" offer has not been shown yet.
    VfApp.instance.backDialogShown = false
    return d
}

/** A line of this user's chat on the stand-in, as if said before. */
fun State.User.said(botId: Int, question: String, reply: String, scenarioId: Int = botId * 10 + 1) =
    State.ChatLine(Backend.state.newId(), botId, scenarioId, question, reply).also { chats.getOrPut(botId) { ArrayList() } += it }

/** A moment this user made in the chat with [botId] from the chosen [lines] (from the bot, text), done: its two images are the user's moments from the next request on. */
fun State.User.madeMoment(botId: Int, lines: List<Pair<Boolean, String>> = listOf()) =
    State.Task(Backend.state.newId(), botId, 2, 0, lines = lines).also { momentTasks += it }

/** The dialog fragment shown on the top activity under [tag], if any. */
fun AppDriver.fragment(tag: String): Fragment? = (current as AppCompatActivity).supportFragmentManager.findFragmentByTag(tag)

/** A photo card of [cardId] sent in this user's chat with [botId] on the stand-in. */
fun State.User.cardSent(botId: Int, cardId: Int, unlock: Boolean = false) =
    State.ChatLine(Backend.state.newId(), botId, botId * 10 + 1, "", ChatArea.cardUrl(cardId), 1, cardId, unlock).also { chats.getOrPut(botId) { ArrayList() } += it }
