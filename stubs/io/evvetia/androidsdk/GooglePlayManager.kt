// Stand-in for the private billing SDK io.evvetia.androidsdk (not served by any registry): the
// purchase entry point of the app's pay buttons, written from this app's calls.
package io.evvetia.androidsdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import com.bralenia.girlchat.gf.base.VfApp
import com.android.billingclient.api.Purchase
import io.evvetia.androidsdk.model.PurchaseParams
import io.evvetia.androidsdk.resource.PlayBillingResource
import io.evvetia.androidsdk.wrapper.BillingWrapper
import kotlin.coroutines.cancellation.CancellationException

/**
 * Buys products through the app's BillingWrapper (io.evvetia.androidsdk.wrapper), which drives the
 * Play Billing client. A purchase counts as paid only when the store hands back a completed purchase
 * of the product asked for; every failure, including a store that can't be reached, answers false.
 */
object GooglePlayManager {
    /** The app's side of billing: the application gets every completed purchase, e.g. to verify it. */
    interface App {
        fun onPurchaseUpdated(purchase: Purchase, params: PurchaseParams)
    }

    private var context: Context? = null
    private var wrapper: BillingWrapper? = null
    private var testPurchase: Purchase? = null

    /** The application when it takes purchase updates; known from the first purchase request on. */
    var app: App? = null
        private set

    /** The SDK's own preferences; BillingWrapper keeps the acknowledged subscription's product there. */
    val sharedPreference: SharedPreferences
        get() = checkNotNull(context) { "GooglePlayManager: no purchase requested yet" }
            .getSharedPreferences("google_play_manager", Context.MODE_PRIVATE)

    /**
     * Buys [productId] for the account and price in [params] and answers whether it was paid. Waits
     * until the store answers; BillingWrapper gives up on a store it can't connect to after about 20 s.
     */
    suspend fun d(activity: Activity, productId: String, params: PurchaseParams): Boolean {
        val application = activity.application
        context = application
        app = application as? App
        val queued = testPurchase?.takeIf { productId in it.products }
        val purchase = if (queued != null) {
            testPurchase = null
            deliver(queued, productId, params)
            queued
        } else {
            purchaseFromStore(activity, application, productId, params)
        }
        val paid = purchase != null && productId in purchase.products &&
            purchase.purchaseState == Purchase.PurchaseState.PURCHASED
        log("d - product:$productId ; paid:$paid")
        return paid
    }

    /**
     * For tests only: the next purchase request for one of [purchase]'s products gets [purchase] as
     * the store's answer, which the app receives through [App.onPurchaseUpdated] as from the store.
     * Used once; nothing but a test's own call sets it.
     */
    @VisibleForTesting
    fun completeNextPurchaseForTest(purchase: Purchase) {
        testPurchase = purchase
    }

    /** Hands a completed test purchase to the app, as BillingWrapper does with the store's. */
    private fun deliver(purchase: Purchase, productId: String, params: PurchaseParams) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        val update = PurchaseParams(params.accountId, params.price)
        update.productId = productId
        update.extra = params.extra
        app?.onPurchaseUpdated(purchase, update)
    }

    /** The purchase the store handed back, or null when it failed or there is no BillingWrapper. */
    private suspend fun purchaseFromStore(
        activity: Activity,
        application: Application,
        productId: String,
        params: PurchaseParams
    ): Purchase? {
        return try {
            val billing = billingWrapper(application) ?: run {
                log("d - no billing wrapper for ${application.javaClass.name}")
                return null
            }
            val result = billing.purchaseSkuDetails(activity, params, null, productId)
            if (result is PlayBillingResource.Error<*>) {
                log("d - error code:${result.billingResult?.responseCode} ; msg:${result.billingResult?.debugMessage}")
            }
            (result as? PlayBillingResource.Success<*>)?.data as? Purchase
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log("d - failed: $e")
            null
        }
    }

    /** The one BillingWrapper, built for the app's own Application; null for any other application. */
    private fun billingWrapper(application: Application): BillingWrapper? =
        wrapper ?: (application as? VfApp)?.let { BillingWrapper(it) }?.also { wrapper = it }
}
