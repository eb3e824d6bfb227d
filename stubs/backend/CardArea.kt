// Stand-in backend (see Backend.kt): a character's picture cards (list, unlock one, unlock all and
// its price), the user's own cards and moments, chat backgrounds, collecting, authors' pages,
// reports and search.
package backend

import backend.Backend.Call
import backend.Backend.fail
import backend.Backend.ok
import backend.Backend.state

object CardArea {
    /** Unlocking all of a character's locked cards costs this share of their prices. */
    const val ALL_CARDS_DISCOUNT = 0.8

    fun register() {
        Backend.routes["bot/cards"] = ::cards
        Backend.routes["bot/buy_card"] = ::buyCard
        Backend.routes["bot/all_card_price"] = ::allCardPrice
        Backend.routes["bot/buy_all_card"] = ::buyAllCards
        Backend.routes["bot/update_card"] = ::setChatBackground
        Backend.routes["u/collect"] = ::collect
        Backend.routes["u/role_card/my/list"] = ::myCardBots
        Backend.routes["u/role_card/my/detail"] = ::myCards
        Backend.routes["u/del_user_card"] = { c -> UserArea.user(c) { u -> u.unlockedCards.remove(c.int("card_id")); ok() } }
        Backend.routes["u/moment_card/my/del"] = { c -> UserArea.user(c) { u -> u.moments.removeAll { it.id == c.int("card_id") }; ok() } }
        Backend.routes["user/author_page"] = ::authorPage
        Backend.routes["u/report_v2"] = { c -> UserArea.user(c) { u -> state.reports.add(c.param.keys().asSequence().associateWith { c.param.opt(it) } + ("user_id" to u.id)); ok() } }
        Backend.routes["bot/hot_search"] = { ok(mapOf("list" to state.hotKeywords)) }
        Backend.routes["bot/search"] = ::search
    }

    fun image(c: State.Card) = Backend.image("bot${c.botId}-card${c.id}")

    /** Free cards are open to all; the others once the user has unlocked them. */
    fun unlocked(c: State.Card, user: State.User?) = c.point == 0 || user?.unlockedCards?.contains(c.id) == true

    fun card(id: Int) = state.bots.flatMap { it.cards }.firstOrNull { it.id == id }

    /** In the shape of the app's CardEntity. */
    fun card(c: State.Card, user: State.User?) = mapOf(
        "id" to c.id, "bot_id" to c.botId, "type" to 0, "is_unlock" to unlocked(c, user), "card_url" to image(c),
        "intimacy_value" to c.intimacy, "point" to c.point, "pro_intimacy_value" to 0, "pro_point_discount" to 0
    )

    private fun cards(call: Call): Any {
        val bot = state.bot(call.int("bot_id")) ?: return fail(Backend.FAILED, "This character no longer exists")
        val cards = BotArea.page(bot.cards, call.int("page", 1), call.int("size", 10))
        return ok(mapOf("card_list" to cards.map { card(it, call.user) }))
    }

    private fun buyCard(call: Call) = UserArea.user(call) { u ->
        val card = card(call.int("card_id")) ?: return@user fail(Backend.FAILED, "This card no longer exists")
        if (unlocked(card, u)) return@user fail(Backend.FAILED, "You already buy this card")
        if (u.point < card.point) return@user fail(Backend.TOO_FEW_COINS, "Not enough coins, please top up")
        u.point -= card.point
        u.unlockedCards += card.id
        u.chats.values.flatten().filter { it.cardId == card.id }.forEach { it.unlock = true }
        ok(mapOf("cardId" to card.id, "cardUrl" to image(card), "surplus" to u.point))
    }

    private fun lockedCards(call: Call, u: State.User) = state.bot(call.int("bot_id"))?.cards?.filter { !unlocked(it, u) }

    private fun allCardPrice(call: Call) = UserArea.user(call) { u ->
        val bot = state.bot(call.int("bot_id")) ?: return@user fail(Backend.FAILED, "This character no longer exists")
        val locked = lockedCards(call, u)!!
        ok(mapOf(
            "all_card_num" to bot.cards.size, "unlock_card_num" to bot.cards.size - locked.size,
            "unlock_all_old_price" to locked.sumOf { it.point },
            "unlock_all_price" to (locked.sumOf { it.point } * ALL_CARDS_DISCOUNT).toInt(), "discount" to ALL_CARDS_DISCOUNT
        ))
    }

    private fun buyAllCards(call: Call) = UserArea.user(call) { u ->
        val locked = lockedCards(call, u) ?: return@user fail(Backend.FAILED, "This character no longer exists")
        if (locked.isEmpty()) return@user fail(Backend.FAILED, "All cards are unlocked")
        val price = (locked.sumOf { it.point } * ALL_CARDS_DISCOUNT).toInt()
        if (u.point < price) return@user fail(Backend.TOO_FEW_COINS, "Not enough coins, please top up")
        u.point -= price
        locked.forEach { u.unlockedCards += it.id }
        ok(mapOf("cardId" to 0, "cardUrl" to "", "surplus" to u.point))
    }

    /** type 0 a card (which must be unlocked), 1 one of the user's moments. */
    private fun setChatBackground(call: Call) = UserArea.user(call) { u ->
        val image = if (call.int("type") == 1) u.moments.firstOrNull { it.id == call.int("card_id") }?.image
            else card(call.int("card_id"))?.takeIf { unlocked(it, u) }?.let { image(it) }
        if (image == null) return@user fail(Backend.FAILED, "Please unlock the card first")
        u.chatBackgrounds[call.int("bot_id")] = image
        ok()
    }

    /** Toggles the character in the user's collected list. */
    private fun collect(call: Call) = UserArea.user(call) { u ->
        val bot = state.bot(call.int("bot_id")) ?: return@user fail(Backend.FAILED, "This character no longer exists")
        if (u.collected.remove(bot.id)) bot.collectNum-- else { u.collected += bot.id; bot.collectNum++ }
        ok()
    }

    private fun myCardList(u: State.User, bot: State.Bot) = bot.cards.filter { it.id in u.unlockedCards }

    /** The characters the user has unlocked cards or moments of, in the shape of MyCardBotBean. */
    private fun myCardBots(call: Call) = UserArea.user(call) { u ->
        val bots = state.bots.filter { b -> myCardList(u, b).isNotEmpty() || u.moments.any { it.botId == b.id } }
        ok(BotArea.page(bots, call.int("page", 1), call.int("size", 10)).map { b ->
            mapOf("role_id" to b.id, "role_name" to b.name, "img_url" to (myCardList(u, b).firstOrNull()?.let { image(it) } ?: b.cover))
        })
    }

    /** One character's cards (type 0) or moments (type 1, chat lines newest first) of the user, in the shape of EvtaTiaBean. */
    private fun myCards(call: Call) = UserArea.user(call) { u ->
        val bot = state.bot(call.int("role_id")) ?: return@user fail(Backend.FAILED, "This character no longer exists")
        val items = if (call.int("type") == 1) u.moments.filter { it.botId == bot.id }.map { m ->
            mapOf("card_id" to m.id, "img_url" to m.image, "type" to 1, "style" to "",
                "chat_rec" to m.lines.mapIndexed { i, (fromBot, text) -> mapOf("id" to "${i + 1}", "qa_type" to if (fromBot) "2" else "1", "content" to text) }.reversed())
        } else myCardList(u, bot).map { mapOf("card_id" to it.id, "img_url" to image(it), "type" to 0, "style" to "") }
        ok(BotArea.page(items, call.int("page", 1), call.int("size", 10)))
    }

    /** An author and the characters they made, in the shape of AuthInfoBean. */
    private fun authorPage(call: Call): Any {
        val bots = BotArea.visible(call).filter { it.author?.id == call.int("user_id") }
        val author = state.bots.firstOrNull { it.author?.id == call.int("user_id") }?.author ?: return fail(Backend.FAILED, "This user no longer exists")
        return ok(mapOf(
            "user_info" to mapOf("id" to author.id, "name" to author.name, "head_img" to author.headImg, "bot_count" to bots.size),
            "role_list" to BotArea.page(bots, call.int("page", 1), call.int("size", 10)).map { BotArea.listItem(it, call.user) }
        ))
    }

    /** Characters whose name, tags or personality hold the keyword. */
    private fun search(call: Call): Any {
        val key = call.str("keyword").trim().lowercase()
        val found = BotArea.visible(call).filter { b ->
            key.isNotEmpty() && (b.name.lowercase().contains(key) || b.personality.lowercase().contains(key) || b.tags.any { it.lowercase().contains(key) })
        }
        return ok(mapOf("list" to BotArea.page(found, call.int("page", 1), call.int("size", 20)).map { BotArea.listItem(it, call.user) }))
    }
}
