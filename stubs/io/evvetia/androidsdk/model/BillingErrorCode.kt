// Stand-in for the private billing SDK io.evvetia.androidsdk (not served by any registry): its own
// billing error codes, written from this app's calls.
package io.evvetia.androidsdk.model

/** Error codes the SDK reports besides Play Billing's response codes (which run from -3 to 12). */
enum class BillingErrorCode(val code: Int?) {
    /** A purchase of the same product is still under way. */
    Purchasing(100)
}
