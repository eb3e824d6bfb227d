// Stand-in backend (see Backend.kt): coins and purchases: the coin packs, order verification,
// the coin history by month and type, lifetime VIP, promo reports and the rewards for ads, a
// rating and a share.
package backend

import backend.Backend.Call
import backend.Backend.fail
import backend.Backend.ok
import backend.Backend.state
import backend.UserArea.user
import java.time.LocalDate
import java.time.format.DateTimeFormatter

object CoinsArea {
    /** u/get_point's ad_type → (coins, record type, times allowed; per day unless the kind is once ever) */
    val rewards = mapOf(
        "normal" to Triple(10, 9, 5), "ad_in_buy_page" to Triple(20, 10, 5), "ad_in_chat_page" to Triple(10, 11, 5),
        "share" to Triple(20, 12, 1), "evaluation" to Triple(50, 18, 1)
    )
    private val time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    fun register() {
        Backend.routes["common/pro_list"] = { c -> user(c) { u ->
            ok(mapOf("first_pay" to state.firstPay?.takeIf { u.isPay == 0 }?.let(::pack), "list" to state.products.map(::pack)))
        } }
        Backend.routes["common/verify_order"] = ::verifyOrder
        Backend.routes["u/user_point_record"] = ::records
        Backend.routes["common/vip_page_info"] = { ok(state.vipBenefits.map { mapOf("content" to it) }) }
        Backend.routes["common/vip_product_id"] = { ok(mapOf("vip_product_id" to state.vipProduct.appleId, "price" to state.vipProduct.price)) }
        Backend.routes["u/report_buy_vip"] = { c -> user(c) { u -> u.vipReports++; ok() } }
        Backend.routes["u/deal_act_item"] = { c -> user(c) { u ->
            if (actProduct(c.int("act_id"), c.int("product_id")) == null) fail(Backend.FAILED, "This offer has ended")
            else ok().also { u.actReports += c.int("act_id") to c.int("product_id") }
        } }
        Backend.routes["u/get_point"] = { c -> user(c) { u -> reward(u, c.str("ad_type")) } }
    }

    /** In the shape of the app's BuyListEntity.ListBean. */
    private fun pack(p: State.Product) = mapOf(
        "id" to p.id, "name" to p.name, "price" to p.price, "old_price" to p.oldPrice, "point" to p.point, "apple_id" to p.appleId
    )

    @Suppress("UNCHECKED_CAST")
    private fun actProduct(actId: Int, productId: Int): Map<String, Any>? =
        (state.acts.firstOrNull { it["id"] == actId }?.get("product_list") as List<Map<String, Any>>?)?.firstOrNull { it["id"] == productId }

    /** A store order the app hands on after the store completed it: credited once, to the signed-in user. */
    @Suppress("UNCHECKED_CAST")
    private fun verifyOrder(call: Call) = user(call) { u ->
        val productId = call.str("product_id")
        val orderId = call.str("order_id").ifEmpty { call.str("purchase_token") }
        if (orderId.isEmpty()) return@user fail(Backend.FAILED, "Missing order")
        if (orderId in state.orders) return@user ok()
        val pack = (state.products + listOfNotNull(state.firstPay)).firstOrNull { it.appleId == productId }
        val actItem = state.acts.flatMap { (it["product_list"] as List<Map<String, Any>>?).orEmpty() }.firstOrNull { it["apple_id"] == productId }
        when {
            pack != null -> state.addPoints(u, pack.point, 2, "Recharge ${pack.name}")
            actItem != null -> state.addPoints(u, actItem["point"] as Int + (actItem["extra_point"] as Int? ?: 0), 2, "Recharge ${actItem["name"]}")
            productId == state.vipProduct.appleId -> u.status = 2
            else -> return@user fail(Backend.FAILED, "Unknown product")
        }
        state.orders += orderId
        u.isPay = 1
        ok()
    }

    /** The user's coin changes in one month (and of one type, when given), newest first, paged. */
    private fun records(call: Call) = user(call) { u ->
        val year = call.int("year")
        val month = call.int("month")
        val type = call.int("type")
        val rows = state.pointRecords.filter {
            it.userId == u.id && (year == 0 || it.time.year == year) && (month == 0 || it.time.monthValue == month) && (type == 0 || it.type == type)
        }.sortedByDescending { it.time }
        ok(BotArea.page(rows, call.int("page", 1), call.int("size", 20)).map {
            mapOf("num" to it.num, "type" to it.type, "msg" to it.msg, "surplus" to it.surplus, "c_time" to it.time.format(time))
        })
    }

    /** The times [kind] was claimed: today for ads and shares, ever for a rating. */
    fun claimKey(kind: String) = if (kind == "evaluation") kind else "$kind@${LocalDate.now()}"

    private fun reward(u: State.User, kind: String): Any {
        val (point, type, times) = rewards[kind] ?: return fail(Backend.FAILED, "Unknown reward")
        val key = claimKey(kind)
        if ((u.claims[key] ?: 0) >= times) return fail(Backend.FAILED, "can not add")
        u.claims[key] = (u.claims[key] ?: 0) + 1
        state.addPoints(u, point, type, "Reward $kind")
        return ok(mapOf("point" to point))
    }
}
