// Stand-in for the private billing SDK io.evvetia.androidsdk (not served by any registry): a
// subscription change request, written from this app's calls.
package io.evvetia.androidsdk.replace

/** Replaces the subscription bought with [oldPurchaseToken]. */
class SubscriptionUpdate(val oldPurchaseToken: String)
