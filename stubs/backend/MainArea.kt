// Stand-in backend (see Backend.kt): the main screen's lists and the daily check-in: my chats,
// deleting one, my collected characters, the seven check-in days and today's check-in.
package backend

import backend.Backend.Call
import backend.Backend.fail
import backend.Backend.ok
import backend.Backend.state
import backend.UserArea.user
import java.time.LocalDate
import java.time.ZoneId

object MainArea {
    /** The coins of each day of a seven-day run; a VIP's list pays double. */
    private val dayRewards = listOf(10, 20, 30, 40, 50, 60, 100)
    private val time = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    fun register() {
        Backend.routes["u/chatting_list"] = { c -> user(c) { u ->
            val bots = u.chats.filterValues { it.isNotEmpty() }.entries.sortedByDescending { it.value.last().time }.mapNotNull { state.bot(it.key) }
            ok(BotArea.page(bots, c.int("page", 1), c.int("size", 20)).map { chatRow(u, it) })
        } }
        Backend.routes["bot/del_one"] = { c -> user(c) { u -> u.chats.remove(c.int("bot_id")); u.unread.remove(c.int("bot_id")); ok() } }
        Backend.routes["u/my_collect_list"] = { c -> user(c) { u ->
            val bots = u.collected.reversed().mapNotNull { state.bot(it) }
            ok(BotArea.page(bots, c.int("page", 1), c.int("size", 20)).map { chatRow(u, it) })
        } }
        Backend.routes["u/sign_list"] = { c -> user(c) { u -> ok(signInfo(u)) } }
        Backend.routes["u/sign"] = ::sign
    }

    /** In the shape of the app's MsgChatListBean. */
    private fun chatRow(u: State.User, b: State.Bot): Map<String, Any?> {
        val last = u.chats[b.id]?.lastOrNull()
        return mapOf(
            "id" to b.id, "name" to b.name, "avatar" to mapOf("url" to b.avatar), "personality" to b.personality,
            "unread_num" to (u.unread[b.id] ?: 0), "last_reply" to (last?.reply ?: b.firstMessage),
            "last_reply_time_int" to (last?.time ?: 0L) / 1000, "is_collect" to (b.id in u.collected),
            "u_time" to time.format(java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(last?.time ?: System.currentTimeMillis()), ZoneId.systemDefault()))
        )
    }

    /** Days in the current run: up to today if checked in today, else up to yesterday; a full week starts again. */
    private fun streak(u: State.User, today: LocalDate): Int {
        var day = if (today in u.signDays) today else today.minusDays(1)
        var n = 0
        while (day in u.signDays) { n++; day = day.minusDays(1) }
        val signedToday = today in u.signDays
        return if (signedToday) (n - 1) % 7 + 1 else n % 7
    }

    /** In the shape of the app's SignInfoEntity. */
    private fun signInfo(u: State.User): Map<String, Any> {
        val today = LocalDate.now(ZoneId.systemDefault())
        val days = streak(u, today)
        fun list(factor: Int) = dayRewards.mapIndexed { i, r -> mapOf("days" to i + 1, "id" to i + 1, "is_sign" to (i < days), "reward" to r * factor) }
        return mapOf("sign_days" to days, "is_sign" to (today in u.signDays), "task_list" to list(1), "vip_task_list" to list(2))
    }

    /** Today's check-in pays the day's reward (a VIP's doubled, and doubled again after an ad). */
    private fun sign(call: Call) = user(call) { u ->
        val today = LocalDate.now(ZoneId.systemDefault())
        if (today in u.signDays) return@user fail(Backend.FAILED, "You have already checked in today")
        val day = streak(u, today)
        u.signDays += today
        val reward = dayRewards[day] * (if (u.status == 2) 2 else 1) * (if (call.int("ad_status") == 1) 2 else 1)
        state.addPoints(u, reward, 1, "Daily check-in")
        ok(mapOf("surplus" to u.point, "point" to reward))
    }
}
