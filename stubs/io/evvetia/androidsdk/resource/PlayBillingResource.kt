// Stand-in for the private billing SDK io.evvetia.androidsdk (not served by any registry): the
// result of one Play Billing step, written from this app's calls.
package io.evvetia.androidsdk.resource

import com.android.billingclient.api.BillingResult

/** Either the step's [data], or the [billingResult] that made it fail. */
sealed class PlayBillingResource<T>(val data: T?, val billingResult: BillingResult?) {
    class Success<T>(data: T, billingResult: BillingResult?) : PlayBillingResource<T>(data, billingResult)

    class Error<T>(billingResult: BillingResult) : PlayBillingResource<T>(null, billingResult)
}
