// Stand-in backend (see Backend.kt): the chat with a character. The streamed reply (bot/chat_new,
// bot/chat_stream_refresh: a code-1 event with the key path, then the text in several events, or
// code -1 when the coins fall short), written by a plain rule from the character and the user's
// text in place of the model; the history, edits, deletes, photo cards, translation, the chat
// persona, scenarios, moments (AI photo posts), chat exports and the coin packs.
package backend

import backend.Backend.Call
import backend.Backend.fail
import backend.Backend.ok
import backend.Backend.state
import backend.UserArea.user
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ChatArea {
    /** seconds until a chat export or a moment task is done */
    const val TASK_SECONDS = 3

    fun register() {
        Backend.routes["bot/enter"] = { c -> user(c) { u -> u.chats.getOrPut(c.int("bot_id")) { ArrayList() }; ok(mapOf("free_num" to 0)) } }
        Backend.routes["u/my_chat_history_list"] = ::history
        Backend.routes["u/bot_new_message_num"] = { c -> user(c) { u -> ok(mapOf("num" to lines(u, c.int("bot_id"), c.int("scenario_id")).count { it.id > c.int("chat_id") })) } }
        Backend.routes["bot/chat_new"] = ::chatNew
        Backend.routes["bot/chat_stream_refresh"] = ::chatRefresh
        Backend.routes["bot/last_chat"] = ::lastChat
        Backend.routes["bot/get_chat_image"] = ::chatImage
        Backend.routes["u/edit_one_chat"] = ::edit
        Backend.routes["bot/del_one_chat"] = ::deleteOne
        Backend.routes["bot/del_all_chat"] = { c -> user(c) { u -> u.chats[c.int("bot_id")]?.clear(); ok() } }
        Backend.routes["sys/translate_text"] = { c -> ok(mapOf("text" to "(${c.header.optString("lang", "en")}) ${c.str("text")}")) }
        Backend.routes["u/set_chat_info"] = { c -> user(c) { u -> u.chatInfo[c.int("bot_id")] = Triple(c.str("chat_name"), c.int("chat_gender"), c.str("chat_dec")); ok() } }
        Backend.routes["bot/get_scenario_list"] = { c -> user(c) { u -> ok(mapOf("scenario_list" to (state.bot(c.int("bot_id"))?.scenarios ?: emptyList()).map { BotArea.scenario(it, u) })) } }
        Backend.routes["u/unlock_role_scenario"] = ::unlockScenario
        Backend.routes["task/moment_image/post"] = ::postMoment
        Backend.routes["task/moment_image/p/count"] = { c -> user(c) { u -> pendingMoments(u, c.int("role_id")).let { ok(mapOf("task_ids" to it.map { t -> t.id }, "num" to it.size)) } } }
        Backend.routes["task/moment_image/get"] = ::getMoment
        Backend.routes["u/download_task/post"] = ::postDownload
        Backend.routes["u/download_task/list"] = { c -> user(c) { u -> ok(BotArea.page(u.downloads.reversed(), c.int("page", 1), c.int("size", 10)).map { download(it) }) } }
        Backend.routes["u/download_task/find"] = { c -> user(c) { u -> u.downloads.firstOrNull { it.id == c.int("task_id") }?.let { ok(download(it)) } ?: fail(Backend.FAILED, "No such task") } }
    }

    /** The lines of one chat in one scenario, oldest first. */
    fun lines(u: State.User, botId: Int, scenarioId: Int) = u.chats[botId].orEmpty().filter { it.scenarioId == scenarioId }

    fun cardUrl(cardId: Int) = state.bots.flatMap { it.cards }.firstOrNull { it.id == cardId }?.let(CardArea::image) ?: ""

    private fun time(t: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(t))

    /** The reply of [bot] to [question], by the chat model (its tone) and the attempt (regenerated replies end otherwise). */
    fun reply(bot: State.Bot, question: String, model: Int, attempt: Int): String {
        val tone = listOf("smiles", "leans closer", "begins a story")[Math.floorMod(model, 3)]
        val end = listOf("Tell me more?", "What happens next?", "And then?")[attempt % 3]
        return "*${bot.name} $tone* You said \"$question\". ${bot.personality}, that's me. $end"
    }

    /** In the shape of the app's ChatEntity. */
    fun entity(l: State.ChatLine, u: State.User) = mapOf(
        "id" to l.id, "user_id" to u.id, "role_id" to l.botId, "bot_id" to "${l.botId}", "question" to l.question,
        "reply" to l.reply, "cost" to 0, "c_time" to time(l.time), "u_time" to time(l.time), "status" to 0, "type" to l.type,
        "card_id" to l.cardId, "unlock" to l.unlock, "scenario_id" to l.scenarioId,
        "point" to (state.bot(l.botId)?.cards?.firstOrNull { it.id == l.cardId }?.point ?: 0), "intimacy_value" to 0
    )

    /** What bot/detail tells of the chat: the price of a message, the hearts, the user's chat persona. */
    fun detail(b: State.Bot, u: State.User?): Map<String, Any> {
        val info = u?.chatInfo?.get(b.id) ?: Triple("", 0, "")
        return mapOf("point" to "${b.price}", "intimacy_value" to (u?.chats?.get(b.id)?.count { it.type == 0 } ?: 0),
            "chat_name" to info.first, "chat_gender" to info.second, "chat_dec" to info.third)
    }

    /** The newest page before last_id, newest first; the last page ends with the scenario's first message (a negative id). */
    private fun history(call: Call) = user(call) { u ->
        val botId = call.int("bot_id")
        val scenarioId = call.int("scenario_id")
        val bot = state.bot(botId) ?: return@user fail(Backend.FAILED, "This character no longer exists")
        val first = bot.scenarios.firstOrNull { it.id == scenarioId }?.firstMessage ?: bot.firstMessage
        val all = lines(u, botId, scenarioId).reversed().map { entity(it, u) } +
            mapOf("id" to -(if (scenarioId > 0) scenarioId else botId), "user_id" to u.id, "role_id" to botId, "bot_id" to "$botId",
                "question" to "", "reply" to first, "type" to 0, "scenario_id" to scenarioId)
        val lastId = call.int("last_id")
        ok(all.filter { lastId == 0 || (it["id"] as Int) < lastId }.take(call.int("size", 10)))
    }

    /** The stream of one reply: the key path, then the text in several events; code -1 when the coins fall short. */
    private fun stream(u: State.User, bot: State.Bot, make: () -> State.ChatLine): Any {
        val tree = mapOf("code" to 1, "tree" to listOf(mapOf("key" to "choices"), mapOf("key" to "delta"), mapOf("key" to "content")))
        if (u.point < bot.price) return Backend.Events(listOf(tree, mapOf("code" to Backend.TOO_FEW_COINS, "msg" to "Not enough coins")))
        u.point -= bot.price
        val line = make()
        u.chats.getOrPut(bot.id) { ArrayList() } += line
        val words = line.reply.split(" ")
        val chunks = words.chunked((words.size + 3) / 4).map { it.joinToString(" ") }
        return Backend.Events(listOf(tree) + chunks.mapIndexed { i, text ->
            mapOf("choices" to listOf(mapOf("delta" to mapOf("content" to if (i == 0) text else " $text"))))
        })
    }

    private fun chatNew(call: Call) = user(call) { u ->
        val bot = state.bot(call.query["bot_id"]?.toIntOrNull() ?: 0) ?: return@user fail(Backend.FAILED, "This character no longer exists")
        val q = call.query["q"].orEmpty()
        val model = call.query["chat_model"]?.toIntOrNull() ?: 0
        stream(u, bot) { State.ChatLine(state.newId(), bot.id, call.query["scenario_id"]?.toIntOrNull() ?: 0, q, reply(bot, q, model, 0)) }
    }

    /** A new reply to the question of chat_id, as a new line; the app deletes the old one. */
    private fun chatRefresh(call: Call) = user(call) { u ->
        val id = call.query["chat_id"]?.toIntOrNull() ?: 0
        val old = u.chats.values.flatten().firstOrNull { it.id == id } ?: u.removedChats[id] ?: return@user fail(Backend.FAILED, "No such message")
        val bot = state.bot(old.botId)!!
        val model = call.query["chat_model"]?.toIntOrNull() ?: 0
        val attempt = (0..2).firstOrNull { old.asked.isNotEmpty() && old.reply == reply(bot, old.asked, model, it) }?.plus(1) ?: 1
        stream(u, bot) { State.ChatLine(state.newId(), bot.id, call.query["scenario_id"]?.toIntOrNull() ?: old.scenarioId, old.asked, reply(bot, old.asked, model, attempt)) }
    }

    /** The newest reply of the chat, with the lines after it, the balance and the hearts. */
    private fun lastChat(call: Call) = user(call) { u ->
        val botId = call.int("bot_id")
        val chat = u.chats[botId].orEmpty()
        val last = chat.lastOrNull { it.type == 0 } ?: return@user fail(Backend.FAILED, "No reply yet")
        val bot = state.bot(botId)!!
        ok(mapOf(
            "info" to mapOf("user_id" to u.id, "role_id" to "$botId", "question" to last.question, "reply" to last.reply,
                "cost" to "${bot.price}", "model_type" to call.int("chat_model"), "id" to "${last.id}", "card_id" to 0,
                "type" to 0, "status" to 0, "c_time" to time(last.time), "u_time" to time(last.time), "bot_id" to "$botId"),
            "intimacy_value" to chat.count { it.type == 0 }, "can_get_image" to (nextCard(u, bot) != null),
            "surplus" to u.point, "free_num" to 0,
            "message_list" to chat.drop(chat.indexOf(last) + 1).map {
                mapOf("user_id" to u.id, "bot_id" to "$botId", "card_id" to it.cardId, "reply" to it.reply, "type" to it.type,
                    "unlock" to it.unlock, "id" to "${it.id}", "intimacy_value" to 0, "point" to (entity(it, u)["point"] as Int))
            }
        ))
    }

    private fun nextCard(u: State.User, bot: State.Bot) = bot.cards.firstOrNull { c -> u.chats[bot.id].orEmpty().none { it.cardId == c.id } }

    /** The character's next photo card not yet sent in this chat, as a card line. */
    private fun chatImage(call: Call) = user(call) { u ->
        val bot = state.bot(call.int("bot_id")) ?: return@user fail(Backend.FAILED, "This character no longer exists")
        val card = nextCard(u, bot) ?: return@user fail(Backend.FAILED, "${bot.name} has no more photos for you")
        val line = State.ChatLine(state.newId(), bot.id, call.int("scenario_id"), "", cardUrl(card.id), 1, card.id,
            card.point == 0 || card.id in u.unlockedCards)
        u.chats.getOrPut(bot.id) { ArrayList() } += line
        ok(entity(line, u))
    }

    private fun find(u: State.User, id: Int) = u.chats.values.flatten().firstOrNull { it.id == id }

    /** A new text for a reply, at the character's price. */
    private fun edit(call: Call) = user(call) { u ->
        val line = find(u, call.int("chat_id")) ?: return@user fail(Backend.FAILED, "No such message")
        val price = state.bot(line.botId)!!.price
        if (u.point < price) return@user fail(Backend.TOO_FEW_COINS, "Not enough coins")
        u.point -= price
        line.reply = call.str("reply")
        ok()
    }

    /** type 2 deletes the user's words, 3 the reply (a photo card whole); a line with nothing left goes. */
    private fun deleteOne(call: Call) = user(call) { u ->
        val line = find(u, call.int("chat_id")) ?: return@user ok(false)
        if (call.int("type") == 2) line.question = "" else line.reply = ""
        if (line.type == 1 || (line.question.isEmpty() && line.reply.isEmpty())) {
            u.chats[line.botId]?.remove(line)
            u.removedChats[line.id] = line
        }
        ok(true)
    }

    private fun unlockScenario(call: Call) = user(call) { u ->
        val s = state.bot(call.int("bot_id"))?.scenarios?.firstOrNull { it.id == call.int("scenario_id") } ?: return@user fail(Backend.FAILED, "No such scenario")
        if (s.id !in u.unlockedScenarios && s.point > 0) {
            if (u.point < s.point) return@user fail(Backend.TOO_FEW_COINS, "Not enough coins")
            u.point -= s.point
        }
        u.unlockedScenarios += s.id
        ok()
    }

    private fun pendingMoments(u: State.User, botId: Int) = u.momentTasks.filter { it.botId == botId && System.currentTimeMillis() < it.readyAt }

    /** A moment of num images from the chosen lines, at num times moment_cost. */
    private fun postMoment(call: Call) = user(call) { u ->
        val bot = state.bot(call.int("role_id")) ?: return@user fail(Backend.FAILED, "This character no longer exists")
        val num = call.int("num", 2)
        val price = num * state.config.momentCost
        if (u.point < price) return@user fail(Backend.TOO_FEW_COINS, "Not enough coins")
        u.point -= price
        val chosen = call.param.optJSONArray("chat_content") ?: org.json.JSONArray()
        val lines = (0 until chosen.length()).map { chosen.getJSONObject(it) }.map { (it.optInt("qa_type") == 2) to it.optString("content") }
        val task = State.Task(state.newId(), bot.id, num, System.currentTimeMillis() + TASK_SECONDS * 1000L, lines = lines)
        u.momentTasks += task
        ok(mapOf("surplus" to u.point, "task_id" to task.id))
    }

    /** The images of a finished moment task; none while it is being made. */
    private fun getMoment(call: Call) = user(call) { u ->
        val task = u.momentTasks.firstOrNull { it.id == call.int("task_id") } ?: return@user fail(Backend.FAILED, "No such task")
        if (System.currentTimeMillis() < task.readyAt) return@user ok(emptyList<Any>())
        ok(momentsOf(task).map { mapOf("url" to it.image, "style" to "0", "img_id" to it.id, "task_id" to task.id, "type" to 0) })
    }

    private fun momentsOf(task: State.Task) = (1..task.num).map { State.Moment(task.id * 10 + it, task.botId, Backend.image("moment${task.id}-$it"), task.lines) }

    /** The images of the user's done moment tasks become their moments of that character, once. */
    fun keepMoments(u: State.User) {
        for (task in u.momentTasks) if (!task.kept && System.currentTimeMillis() >= task.readyAt) {
            task.kept = true
            u.moments += momentsOf(task)
        }
    }

    /** An export of the chat as a text file, at download_chat_cost. */
    private fun postDownload(call: Call) = user(call) { u ->
        val bot = state.bot(call.int("bot_id")) ?: return@user fail(Backend.FAILED, "This character no longer exists")
        val price = state.config.downloadChatCost
        if (u.point < price) return@user fail(Backend.TOO_FEW_COINS, "Not enough coins")
        u.point -= price
        val task = State.Task(state.newId(), bot.id, 0, System.currentTimeMillis() + TASK_SECONDS * 1000L)
        val text = u.chats[bot.id].orEmpty().joinToString("\n") { l ->
            listOfNotNull(l.question.takeIf { it.isNotEmpty() }?.let { "${u.name}: $it" }, "${bot.name}: ${l.reply}").joinToString("\n")
        }
        state.files["chat-${task.id}.txt"] = "text/plain" to text.toByteArray()
        u.downloads += task
        ok(mapOf("task_id" to task.id, "surplus" to u.point))
    }

    /** In the shape of the app's ChatDownLoadBean: status 0 while being made, then 1 with its file. */
    private fun download(t: State.Task): Map<String, Any> {
        val bot = state.bot(t.botId)!!
        val done = System.currentTimeMillis() >= t.readyAt
        return mapOf("id" to t.id, "role_id" to t.botId, "role_name" to bot.name, "avatar" to bot.avatar, "type" to 0,
            "status" to if (done) 1 else 0, "result_url" to if (done) "${Backend.baseUrl}file/chat-${t.id}.txt" else "",
            "c_time" to "${t.time / 1000}", "u_time" to "${t.readyAt / 1000}")
    }
}
