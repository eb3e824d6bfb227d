// Stand-in backend (see Backend.kt): the characters a user makes and the AI images. The card prices
// and the smart-create price; a character's details filled from its prompt (spending that price);
// making, editing, listing and deleting one's own characters, each kept as sent and also a bot
// that is opened and chatted with; the image task's settings and random keywords; posting an image
// task (image-to-image sends its settings in the query with the picture), and the user's tasks,
// done TASK_SECONDS after they were posted or at once by finishTasks().
package backend

import backend.Backend.Call
import backend.Backend.fail
import backend.Backend.ok
import backend.Backend.state
import backend.UserArea.user
import org.json.JSONArray
import org.json.JSONObject

object CreateArea {
    const val SMART_COST = 20
    /** coins per image */
    const val IMAGE_COST = 10
    const val TASK_SECONDS = 20

    /** each card's unlock price by its place: (coins, intimacy) */
    private val cardPrices = listOf(0 to 0, 10 to 0, 20 to 50, 30 to 100, 40 to 150, 50 to 200)

    fun register() {
        Backend.routes["common/bot_card_config"] = { ok(mapOf("max_card_num" to cardPrices.size, "list" to cardPrices.map { (p, i) -> mapOf("point" to p, "intimacy" to i) })) }
        Backend.routes["task/ai_role_info_cost"] = { ok(mapOf("cost" to SMART_COST)) }
        Backend.routes["task/role_info_by_ai"] = ::smartCreate
        Backend.routes["user/create_bot"] = { c -> user(c) { u -> save(c.param, u, null) } }
        Backend.routes["user/update_bot"] = { c -> user(c) { u -> mine(u, c.int("id"))?.let { save(c.param, u, it) } ?: fail(Backend.FAILED, "This character no longer exists") } }
        Backend.routes["user/my_bot"] = { c -> user(c) { u ->
            val list = state.creations.filter { it.user == u && it.param.optInt("privacy", 2) == c.int("privacy") && (c.int("status") == 0 || it.status == c.int("status")) }
            ok(mapOf("role_list" to BotArea.page(list.sortedByDescending { it.time }, c.int("page", 1), c.int("size", 20)).map(::row)))
        } }
        Backend.routes["user/my_bot_info"] = { c -> user(c) { u -> mine(u, c.int("id"))?.let { ok(info(it)) } ?: fail(Backend.FAILED, "This character no longer exists") } }
        Backend.routes["u/del_user_role"] = { c -> user(c) { u ->
            mine(u, c.int("draft_id_list"))?.let { state.creations -= it; state.bots -= it.bot; ok() } ?: fail(Backend.FAILED, "This character no longer exists")
        } }
        Backend.routes["task/get_image_task_param"] = {
            ok(mapOf("cost" to IMAGE_COST, "discount" to 0, "model_list" to mapOf("real" to realModels, "cartoon" to cartoonModels),
                "param_list" to mapOf("nsfw_on" to groups.map { group(it, true) }, "nsfw_off" to groups.map { group(it, false) })))
        }
        Backend.routes["task/get_random_param"] = { c ->
            ok(mapOf("param_list" to groups.map { g -> mapOf("id" to g.id, "name" to g.name, "name_en" to g.name,
                "value" to words(g, c.int("nsfw") == 1).shuffled().take((1..g.max).random())) }))
        }
        Backend.routes["task/post_image_task"] = ::postImageTask
        Backend.routes["task/get_list"] = { c -> user(c) { u ->
            val list = state.imageTasks.filter { it.user == u && (!c.param.has("status") || status(it) == c.int("status")) }.sortedByDescending { it.time }
            ok(BotArea.page(list, c.int("page", 1), c.int("size", 20)).map(::task))
        } }
        Backend.routes["task/get_detail"] = { c -> user(c) { u -> imageTask(u, c.int("task_id"))?.let { ok(task(it)) } ?: fail(Backend.FAILED, "No such task") } }
        Backend.routes["task/delete"] = { c -> user(c) { u -> imageTask(u, c.int("task_id"))?.let { state.imageTasks -= it; ok() } ?: fail(Backend.FAILED, "No such task") } }
    }

    /** Finishes every image task now, as the image server would after a while. */
    fun finishTasks() = state.imageTasks.forEach { it.readyAt = 0 }

    private fun mine(u: State.User, id: Int) = state.creations.firstOrNull { it.id == id && it.user == u }

    /** The details of a character written by a plain rule from its name and introduction, in place of the model. */
    private fun smartCreate(c: Call) = user(c) { u ->
        if (u.point < SMART_COST) return@user fail(Backend.TOO_FEW_COINS, "Not enough coins, please top up")
        state.addPoints(u, -SMART_COST, 14, "Smart create")
        val name = c.str("name")
        val intro = c.str("description")
        val (they, them) = when (c.int("gender")) { 1 -> "he" to "him"; 2 -> "she" to "her"; else -> "they" to "them" }
        ok(mapOf("role_detail" to mapOf(
            "name" to name, "gender" to c.str("gender"), "personality" to intro,
            "description" to "$name. $intro People who meet $name remember the warm voice and the honest questions; $they listen closely, " +
                "remember what you tell $them and answer in character, curious about your day and glad to share small stories of $name's own life.",
            "scenario" to "You meet $name on a quiet evening. $intro The two of you start talking and the evening is still young.",
            "first_msg" to "Hi, I'm $name. I was hoping someone would come by. How is your day going?",
            "example_chat" to "<START>\n{{user}}: Hello, $name!\n{{char}}: Hi! I'm $name. It's so nice to meet you."
        )))
    }

    /** Makes a character or edits [old] from the form the app sends; its images are the URLs the app uploaded first. */
    fun save(p: JSONObject, u: State.User, old: State.Creation?): Any {
        if (p.optString("name").isBlank() || p.optString("avatar").isBlank()) return fail(Backend.FAILED, "Please add a name and an avatar")
        val more = p.optJSONArray("scenario_list") ?: JSONArray()
        val scenarios = listOf(p.optString("scenario") to p.optString("first_message")) +
            (0 until more.length()).map { more.getJSONObject(it).let { s -> s.optString("scenario") to s.optString("first_message") } }
        val bot = State.Bot(old?.bot?.id ?: state.newId(), 0, p.optString("name"), p.optInt("gender"), p.optString("introduction"),
            p.optString("description"), p.optString("first_message"), p.optString("search_tag").split(",").filter { it.isNotBlank() }, type = p.optInt("nsfw"))
        bot.author = u
        bot.collectNum = old?.bot?.collectNum ?: 0
        for ((text, first) in scenarios) bot.scenarios += State.Scenario(state.newId(), bot.id, text, first, 0)
        cards(p).forEachIndexed { i, _ -> cardPrices.getOrElse(i) { cardPrices.last() }.let { (point, intimacy) -> bot.cards += State.Card(state.newId(), bot.id, point, intimacy) } }
        if (old == null) {
            state.creations += State.Creation(state.newId(), u, bot, p)
            state.bots += bot
        } else {
            state.bots[state.bots.indexOf(old.bot)] = bot
            old.bot = bot; old.param = p; old.time = System.currentTimeMillis()
        }
        return ok()
    }

    private fun cards(p: JSONObject) = (p.optJSONArray("card_list") ?: JSONArray()).let { a -> (0 until a.length()).map { a.getJSONObject(it).optString("url") } }

    /** In the shape of the app's MyRolesListBean. */
    private fun row(cr: State.Creation): Map<String, Any?> {
        val p = cr.param
        val b = cr.bot
        return mapOf(
            "id" to cr.id, "user_id" to cr.user.id, "name" to b.name, "bot_name" to b.name, "type" to b.type, "first_message" to b.firstMessage,
            "description" to b.description, "chat_example" to p.optString("chat_example"), "scenario" to p.optString("scenario"),
            "category" to p.optInt("category"), "status" to cr.status, "avatar" to p.optString("avatar"), "personality" to b.personality,
            "gender" to b.gender, "search_tag" to p.optString("search_tag"), "privacy" to p.optInt("privacy", 2), "bot_id" to b.id,
            "cover_image" to mapOf("url" to (cards(p).firstOrNull() ?: p.optString("avatar")), "width" to 680, "height" to 1280),
            "card_num" to b.cards.size, "collect_num" to b.collectNum,
            "scenario_list" to b.scenarios.drop(1).mapIndexed { i, s -> mapOf("scenario_id" to s.id, "scenario" to s.title, "first_message" to s.firstMessage, "sort" to i + 2) }
        )
    }

    /** In the shape of the app's MyRoleInfoEntity. */
    private fun info(cr: State.Creation) = mapOf(
        "info" to row(cr) + ("avatar" to mapOf("url" to cr.param.optString("avatar"), "width" to 512, "height" to 512)),
        "card_list" to cards(cr.param).mapIndexed { i, url -> mapOf("id" to cr.bot.cards[i].id, "draft_id" to cr.id, "img_url" to url, "status" to 2, "sort" to i + 1) }
    )

    /** A keyword group of the image form: its code is the request's key for the chosen keywords. */
    private class Group(val id: Int, val code: String, val name: String, val require: Int, val max: Int, val words: List<String>, val nsfwWords: List<String>)

    private val groups = listOf(
        Group(1, "type_hair_color", "Hair color", 1, 1, listOf("Black", "Blonde", "Red", "Silver"), emptyList()),
        Group(2, "type_clothes", "Clothes", 0, 3, listOf("Dress", "Jeans", "Uniform", "Swimsuit"), listOf("Lingerie")),
        Group(3, "type_scenes", "Scenes", 0, 2, listOf("Beach", "Cafe", "Forest", "City"), listOf("Bedroom"))
    )

    private fun words(g: Group, nsfw: Boolean) = (g.words + if (nsfw) g.nsfwWords else emptyList()).mapIndexed { i, w ->
        mapOf("id" to g.id * 100 + i + 1, "param_id" to g.id, "name_en" to w, "prompt" to w.lowercase(), "type" to 0, "image" to Backend.image("word-$w"))
    }

    /** In the shape of the app's CreateImageParamEntity.ParamListBean.NsfwOnBeanX. */
    private fun group(g: Group, nsfwOn: Boolean) = mapOf(
        "id" to g.id, "code" to g.code, "name" to g.name, "name_en" to g.name, "type" to 0, "is_require" to g.require, "max_selected" to g.max,
        "nsfw_on" to words(g, nsfwOn), "nsfw_off" to words(g, false)
    )

    private fun model(id: Int, name: String, styles: List<String>) = mapOf(
        "id" to id, "name" to name, "value" to name.lowercase(), "image" to Backend.image("model-$name"),
        "style_list" to styles.mapIndexed { i, s -> mapOf("id" to id * 10 + i + 1, "name" to s, "value" to s.lowercase(), "weight" to "0.${8 - i}", "image" to Backend.image("style-$s")) }
    )

    private val realModels get() = listOf(model(1, "Photo", listOf("Natural", "Studio", "Film")), model(2, "Portrait", listOf("Soft", "Dramatic")))
    private val cartoonModels get() = listOf(model(3, "Anime", listOf("Pastel", "Bold")), model(4, "Comic", listOf("Ink", "Color")))

    /** Charges the images and keeps the task; image-to-image's picture is stored with it. */
    private fun postImageTask(c: Call) = user(c) { u ->
        val p = if (c.parts.isEmpty()) c.param else JSONObject(c.query)
        val num = p.optString("num").toIntOrNull() ?: 1
        if (p.optString("model").isEmpty()) return@user fail(Backend.FAILED, "Please choose a model")
        if (u.point < IMAGE_COST * num) return@user fail(Backend.TOO_FEW_COINS, "Not enough coins, please top up")
        state.addPoints(u, -IMAGE_COST * num, 16, "AI image")
        val id = state.newId()
        c.parts["file"]?.let { state.files["$id-reference.png"] = "image/png" to it.second; p.put("image_name", "${Backend.baseUrl}file/$id-reference.png") }
        state.imageTasks += State.ImageTask(id, u, p, num, System.currentTimeMillis() + TASK_SECONDS * 1000L)
        ok(mapOf("surplus" to u.point))
    }

    private fun imageTask(u: State.User, id: Int) = state.imageTasks.firstOrNull { it.id == id && it.user == u }

    /** -1 failed, 1 done, 0 generating */
    private fun status(t: State.ImageTask) = if (t.failed) -1 else if (System.currentTimeMillis() >= t.readyAt) 1 else 0

    /** In the shape of the app's PhotoTaskEntity; its detail's style is the object the task was asked with. */
    private fun task(t: State.ImageTask): Map<String, Any?> {
        val p = t.param
        val images = if (status(t) == 1) (1..t.num).map { Backend.image("task${t.id}-$it") } else emptyList()
        val style = p.optJSONObject("style")?.let { s -> s.keys().asSequence().associateWith { s.optString(it) } }
            ?: p.keys().asSequence().filter { it.startsWith("style[") }.associate { it.removePrefix("style[").removeSuffix("]") to p.optString(it) }
        val codes = p.keys().asSequence().filter { it.startsWith("type_") }.associate { k ->
            k.removeSuffix("[]") to (p.optJSONArray(k)?.let { a -> (0 until a.length()).map { a.optString(it) } } ?: p.optString(k).split(","))
        }
        return mapOf(
            "id" to t.id, "img" to (images.firstOrNull() ?: ""), "num" to t.num, "prompt_id" to "prompt-${t.id}", "status" to status(t),
            "type" to if (p.optString("workflow_type") == "image_to_image") 1 else 0, "aws_result" to images,
            "detail" to mapOf(
                "age" to p.optString("age"), "height" to p.optString("height"), "gender" to p.optString("gender"), "is_nsfw" to p.optString("is_nsfw"),
                "model" to p.optString("model"), "text_input" to p.optString("text_input"), "workflow_type" to p.optString("workflow_type"),
                "image_name" to p.optString("image_name"), "batch_size" to "${t.num}", "client_id" to "${t.user.id}", "weight" to 0,
                "style" to style, "param" to codes
            )
        )
    }
}
