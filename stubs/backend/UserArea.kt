// Stand-in backend (see Backend.kt): the app's config, sign-in, user profile, uploads, ad
// config and promo endpoints.
package backend

import backend.Backend.Call
import backend.Backend.fail
import backend.Backend.ok
import backend.Backend.state

/**
 * Handles the config, sign-in, profile, upload, ad-config and promo routes against the in-memory
 * Backend.state. Other areas also use user as their gate: it fails with TOKEN_EXPIRED when the
 * call has no user, and otherwise runs ChatArea.keepMoments before the block. login finds or
 * creates a user by email or by device id and returns a new token on every success. upload keeps
 * the file bytes in state.files under a new id.
 */
object UserArea {
    private val names = listOf("Alex", "Sam", "Robin", "Jamie", "Casey", "Taylor", "Jordan", "Morgan", "Riley", "Quinn", "Avery", "Skyler")

    fun register() {
        Backend.routes["system/conf"] = ::config
        Backend.routes["u/login"] = ::login
        Backend.routes["u/info"] = { c -> user(c) { ok(it.info()) } }
        Backend.routes["u/update"] = ::update
        Backend.routes["u/name"] = { ok(mapOf("list" to names.shuffled().take(5))) }
        Backend.routes["system/upload"] = ::upload
        Backend.routes["common/ad_config"] = {
            ok(mapOf("ad_normal_id" to "normal-unit", "ad_buy_page_id" to "buy-page-unit",
                "ad_chat_page_id" to "chat-page-unit", "ad_sign_page_id" to "sign-page-unit"))
        }
        Backend.routes["u/get_act_list"] = { c -> user(c) { ok(mapOf("act_list" to state.acts)) } }
    }

    /** Runs [block] for the signed-in user; a call without a valid token is told to sign in again. */
    fun user(call: Call, block: (State.User) -> Any?): Any? {
        val user = call.user ?: return fail(Backend.TOKEN_EXPIRED, "Please log in")
        ChatArea.keepMoments(user)
        return block(user)
    }

    private fun config(call: Call): Any {
        val c = state.config
        return ok(mapOf(
            "result" to c.result, "app_notice" to c.notice, "guid_detail" to c.update,
            "contact_us_url" to "mailto:support@girlchat.example", "auto_translate" to c.autoTranslate,
            "download_chat_cost" to c.downloadChatCost, "moment_cost" to c.momentCost,
            "customer_service_url" to "${Backend.baseUrl}page/support?from=app"
        ))
    }

    /** A visitor is known by the device id; an email account is made at its first login and then needs its password. */
    private fun login(call: Call): Any {
        val user: State.User
        if (call.str("third_platform") == "email") {
            val email = call.str("email").trim().lowercase()
            val password = call.str("password")
            if (!email.contains("@") || password.isEmpty()) return fail(Backend.FAILED, "Please enter a valid email and password")
            val known = state.users.values.firstOrNull { it.email == email }
            if (known != null && known.password != password) return fail(Backend.FAILED, "Wrong email or password")
            user = known ?: state.newUser().also { it.email = email; it.password = password }
        } else {
            val device = call.str("third_did").ifEmpty { call.header.optString("d-id") }
            if (device.isEmpty()) return fail(Backend.FAILED, "Unknown device")
            user = state.users.values.firstOrNull { it.email.isEmpty() && it.deviceId == device }
                ?: state.newUser().also { it.deviceId = device }
        }
        if (user.banned) return fail(Backend.BANNED, "This account has been banned")
        return ok(mapOf("token" to state.newToken(user)))
    }

    private fun update(call: Call) = user(call) { u ->
        call.param.optString("nick_name").takeIf { it.isNotEmpty() }?.let { u.name = it }
        call.param.optString("gender").toIntOrNull()?.let { u.gender = it }
        call.param.optString("avatar_url").takeIf { it.isNotEmpty() }?.let { u.headImg = it }
        call.param.optString("nsfw").toIntOrNull()?.let { u.nsfw = it }
        call.param.optString("fcm_token").takeIf { it.isNotEmpty() }?.let { u.fcmToken = it }
        ok()
    }

    /** Stores the uploaded file and hands back the URL it is served from. */
    private fun upload(call: Call): Any {
        val part = call.parts.values.firstOrNull() ?: return fail(Backend.FAILED, "No file")
        val key = "${state.newId()}-${part.first.ifEmpty { "upload" }}"
        val type = if (key.endsWith(".png")) "image/png" else if (key.endsWith(".txt")) "text/plain" else "image/jpeg"
        state.files[key] = type to part.second
        return ok(mapOf("url" to "${Backend.baseUrl}file/$key"))
    }
}
