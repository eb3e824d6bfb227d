// Stand-in for the private billing SDK io.evvetia.androidsdk (not served by any registry): the
// parameters of one purchase, written from this app's calls.
package io.evvetia.androidsdk.model

/**
 * What the app sends with a purchase and gets back with its update: the app's account (user) id and
 * the price shown, plus the product, whether it is a subscription and an optional extra, which
 * BillingWrapper fills in from the completed purchase.
 */
class PurchaseParams(var accountId: String, var price: Float) {
    var productId: String = ""
    var isSubscription: Boolean = false
    var extra: String = ""
}
