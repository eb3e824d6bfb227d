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
}
