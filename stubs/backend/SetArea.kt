// Stand-in backend (see Backend.kt): account settings (bind email, password, gender filter,
// delete), system messages, the task centre and invite codes.
package backend

import backend.Backend.Call
import backend.Backend.fail
import backend.Backend.ok
import backend.Backend.state
import backend.UserArea.user
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Maps the settings, message, task and invite routes in Backend.routes to handlers that read and
 * change the in-memory Backend.state. Every handler goes through UserArea.user, so it runs only
 * for a caller with a valid token; any other caller gets TOKEN_EXPIRED. System messages are shared
 * by all users: each user's list drops the ids in their deletedMessages, and opening or reading
 * messages adds ids to readMessages. writeCode finds the inviter by recomputing code for every
 * user, then pays both sides through State.addPoints.
 */
object SetArea {
    /** coins each side gets when an invite code is entered */
    const val INVITE_REWARD = 50
    private val time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    fun register() {
        Backend.routes["u/bind_email"] = ::bindEmail
        Backend.routes["u/reset_pd"] = ::resetPassword
        Backend.routes["u/user_sub/set"] = { c -> user(c) { u -> u.genderFilter = c.int("gender_filter", 3); ok() } }
        Backend.routes["u/del"] = { c -> user(c) { u -> state.users.remove(u.id); ok() } }
        Backend.routes["u/message_list_v2"] = { c -> user(c) { u ->
            ok(mapOf("list" to BotArea.page(messages(u), c.int("page", 1), c.int("size", 20)).map { message(it, u) }))
        } }
        Backend.routes["u/message_detail"] = { c -> user(c) { u ->
            val m = messages(u).firstOrNull { it.id == c.int("id") } ?: return@user fail(Backend.FAILED, "This message was deleted")
            u.readMessages += m.id
            ok(message(m, u))
        } }
        Backend.routes["u/message_unread_num"] = { c -> user(c) { u -> ok(mapOf("unread_num" to messages(u).count { it.id !in u.readMessages })) } }
        Backend.routes["u/read_all_message"] = { c -> user(c) { u -> u.readMessages += messages(u).map { it.id }; ok() } }
        Backend.routes["u/del_message"] = { c -> user(c) { u ->
            if (messages(u).none { it.id == c.int("id") }) fail(Backend.FAILED, "This message was deleted")
            else ok().also { u.deletedMessages += c.int("id") }
        } }
        Backend.routes["u/v2/task_list"] = { c -> user(c) { u -> ok(tasks(u)) } }
        Backend.routes["u/get_code_info"] = { c -> user(c) { u ->
            val code = code(u)
            ok(mapOf("status" to 1, "lang" to "en", "invite_uid" to u.id, "invite_code" to code,
                "invite_user_code" to (state.users[u.invitedBy]?.let(::code) ?: ""),
                "share_content" to "Chat with AI girls on GirlChat! Enter my invite code $code to get $INVITE_REWARD coins: https://girlchat.example/invite/$code"))
        } }
        Backend.routes["u/write_code"] = ::writeCode
    }

    /** A user's invite code: 8 characters from their id. */
    fun code(u: State.User) = "GC%06d".format(u.id)

    /** Binds an email and password to the account; they then log it in. */
    private fun bindEmail(call: Call) = user(call) { u ->
        val email = call.str("email").trim().lowercase()
        val pwd = call.str("pwd")
        if (!email.contains("@") || pwd.isEmpty()) return@user fail(Backend.FAILED, "Please enter a valid email and password")
        if (state.users.values.any { it !== u && it.email == email }) return@user fail(Backend.FAILED, "This email is already bound to another account")
        u.email = email
        u.password = pwd
        ok()
    }

    private fun resetPassword(call: Call) = user(call) { u ->
        when {
            u.email.isEmpty() -> fail(Backend.FAILED, "Please bind an email first")
            call.str("old_pd") != u.password -> fail(-61005, "Wrong old password")
            call.str("new_pd_1") != call.str("new_pd_2") -> fail(Backend.FAILED, "The two new passwords differ")
            else -> ok().also { u.password = call.str("new_pd_1") }
        }
    }

    /** The messages a user still has, newest first. */
    private fun messages(u: State.User) = state.messages.filter { it.id !in u.deletedMessages }.sortedByDescending { it.time }

    /** In the shape of the app's SysMsgBean. */
    private fun message(m: State.Message, u: State.User) = mapOf(
        "id" to m.id, "type" to 0, "title" to m.title, "image" to "", "content" to m.content, "detail" to m.detail,
        "c_time" to m.time.format(time), "status" to if (m.id in u.readMessages) 1 else 0, "report_id" to 0
    )

    /** In the shape of the app's TaskEntity: each kind with its reward and today's progress. */
    private fun tasks(u: State.User): List<Map<String, Any>> {
        fun task(type: String, title: String, point: Int, num: Int, max: Int) =
            mapOf("type" to type, "title" to title, "point" to "+$point", "num" to num, "max_num" to max)
        fun claimed(kind: String) = u.claims[CoinsArea.claimKey(kind)] ?: 0
        val r = CoinsArea.rewards
        val signedToday = state.pointRecords.count { it.userId == u.id && it.type == 1 && it.time.toLocalDate() == LocalDate.now() }
        return listOf(
            task("sign_in", "Daily check-in", 10, signedToday, 1),
            task("share", "Share GirlChat", r.getValue("share").first, claimed("share"), 1),
            task("invite", "Invite friends", INVITE_REWARD, state.users.values.count { it.invitedBy == u.id }, 0),
            task("enter_code", "Enter an invite code", INVITE_REWARD, if (u.invitedBy != 0) 1 else 0, 1),
            task("evaluation", "Rate us", r.getValue("evaluation").first, claimed("evaluation"), 1),
            task("ad_normal", "Watch an ad", r.getValue("normal").first, claimed("normal"), r.getValue("normal").third),
            task("ad_buy_page", "Watch an ad in the wallet", r.getValue("ad_in_buy_page").first, claimed("ad_in_buy_page"), r.getValue("ad_in_buy_page").third),
            task("ad_chat_page", "Watch an ad in the chats", r.getValue("ad_in_chat_page").first, claimed("ad_in_chat_page"), 1)
        )
    }

    /** Enters another user's invite code once: both get the reward. */
    private fun writeCode(call: Call) = user(call) { u ->
        val code = call.str("code").trim().uppercase()
        val inviter = state.users.values.firstOrNull { code(it) == code }
        when {
            inviter == null -> fail(Backend.FAILED, "This invite code does not exist")
            inviter === u -> fail(Backend.FAILED, "You can't enter your own invite code")
            u.invitedBy != 0 -> fail(Backend.FAILED, "You have already entered an invite code")
            else -> {
                u.invitedBy = inviter.id
                state.addPoints(u, INVITE_REWARD, 20, "Invite code of ${inviter.name}")
                state.addPoints(inviter, INVITE_REWARD, 19, "${u.name} entered your invite code")
                ok(mapOf("point" to INVITE_REWARD))
            }
        }
    }
}
