// Stand-in backend (see Backend.kt): the catalogue of characters: classes, lists by class, the
// discovery list and a character's detail.
package backend

import backend.Backend.Call
import backend.Backend.fail
import backend.Backend.ok
import backend.Backend.state

object BotArea {
    fun register() {
        Backend.routes["bot/role_class"] = { ok(state.classes.map { (id, name) -> mapOf("id" to id, "role_name" to name) }) }
        Backend.routes["bot/get_class_bot_list_v3"] = ::classList
        Backend.routes["bot/list"] = ::list
        Backend.routes["bot/detail"] = ::detail
    }

    /** The characters a caller may see: NSFW ones only for a user who switched NSFW on; of the gender the user filters on (3 all). */
    fun visible(call: Call) = state.bots.filter { (it.type == 0 || call.user?.nsfw == 1) && (call.user?.genderFilter ?: 3).let { f -> f == 3 || it.gender == f } }

    fun <T> page(items: List<T>, page: Int, size: Int): List<T> =
        items.drop((page.coerceAtLeast(1) - 1) * size.coerceAtLeast(1)).take(size.coerceAtLeast(1))

    private fun classList(call: Call): Any {
        val classId = call.int("r_id")
        val bots = visible(call).filter { classId <= 0 || it.classId == classId }
        return ok(mapOf("list" to page(bots, call.int("page", 1), call.int("size", 20)).map { listItem(it, call.user) }))
    }

    private fun list(call: Call): Any {
        val bots = page(visible(call), call.int("currentPage", 1), call.int("pageSize", 20))
        return ok(mapOf("list" to bots.map { role(it, call.user) }))
    }

    private fun detail(call: Call): Any {
        val bot = state.bot(call.int("bot_id")) ?: return fail(Backend.FAILED, "This character no longer exists")
        return ok(detail(bot, call.user))
    }

    /** In the shape of the app's FixListData. */
    fun listItem(b: State.Bot, user: State.User?) = mapOf(
        "id" to b.id, "role_id" to b.id, "name" to b.name, "type" to b.type, "first_message" to b.firstMessage,
        "point" to 0, "avatar" to mapOf("url" to b.avatar, "width" to 256, "height" to 256),
        "personality" to b.personality, "is_vip" to b.isVip, "card_num" to b.cards.size,
        "collect_num" to b.collectNum, "user_id" to 0, "scenario" to b.description, "gender" to b.gender,
        "is_collect" to (user?.collected?.contains(b.id) == true), "intimacy_value" to 0,
        "background_img" to b.background, "cover_image" to mapOf("url" to b.cover, "width" to 512, "height" to 768),
        "tag_list" to b.tags.map { mapOf("tag_name" to it.removePrefix("#")) }
    )

    /** In the shape of the app's Role (bot/list). */
    fun role(b: State.Bot, user: State.User?) = mapOf(
        "id" to b.id, "name" to b.name, "card_num" to b.cards.size, "collect_num" to b.collectNum,
        "is_collect" to (user?.collected?.contains(b.id) == true), "cover_image" to mapOf("url" to b.cover),
        "avatar" to mapOf("url" to b.avatar), "gender" to b.gender, "type" to b.type, "personality" to b.personality,
        "user_info" to mapOf("name" to "GirlChat", "id" to 0), "tag_list" to b.tags.map { mapOf("tag_name" to it.removePrefix("#")) }
    )

    /** In the shape of the app's BotEntity (bot/detail). */
    fun detail(b: State.Bot, user: State.User?) = mapOf(
        "id" to b.id, "show_id" to b.id, "name" to b.name, "type" to b.type, "first_message" to b.firstMessage,
        "description" to b.description, "chat_example" to "", "scenario" to b.description, "point" to "0",
        "avatar" to mapOf("url" to b.avatar, "width" to 256, "height" to 256), "personality" to b.personality,
        "collect_num" to b.collectNum, "is_vip" to b.isVip, "card_num" to b.cards.size, "gender" to b.gender,
        "really_collect_num" to b.collectNum, "chat_model" to mapOf("passion_model" to 1, "story_model" to 1, "dull_model" to 1),
        "is_collect" to if (user?.collected?.contains(b.id) == true) 1 else 0, "background_img" to (user?.chatBackgrounds?.get(b.id) ?: b.background),
        "user_id" to (b.author?.id ?: 0), "user_info" to b.author?.let { mapOf("id" to it.id, "name" to it.name, "head_img" to it.headImg) },
        "cover_image" to mapOf("url" to b.cover, "width" to 512, "height" to 768),
        "tag_list" to b.tags.map { mapOf("tag_name" to it.removePrefix("#")) },
        "scenario_list" to b.scenarios.map { scenario(it, user) }
    ) + ChatArea.detail(b, user)

    /** In the shape of the app's ScenarioBean. */
    fun scenario(s: State.Scenario, user: State.User?) = mapOf(
        "scenario_id" to s.id, "id" to s.id, "role_id" to s.botId, "point" to s.point, "first_message" to s.firstMessage,
        "scenario" to s.title, "is_unlock" to (s.point == 0 || user?.unlockedScenarios?.contains(s.id) == true)
    )
}
