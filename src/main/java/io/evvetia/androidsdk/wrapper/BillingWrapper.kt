/*
 * Wraps the Play Billing client so callers can run purchase flows and query products, purchases
 * and history as suspend calls that return PlayBillingResource values. Every client operation goes
 * through withClientReady, which connects the lazily built client, with retries, before running
 * its block. Callback APIs are turned into suspensions with suspendCoroutine. A purchase records
 * the product's type in mProductTypes, launches the billing flow on the main thread, then parks a
 * continuation keyed by product id in mPendingContinuations. The purchases listener later consumes
 * or acknowledges bought items, reports them to GooglePlayManager.app and resumes the matching
 * parked continuation, or resumes every parked one with the error when the update fails.
 */
package io.evvetia.androidsdk.wrapper

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.bralenia.girlchat.gf.base.VfApp
import io.evvetia.androidsdk.GooglePlayManager
import io.evvetia.androidsdk.log
import io.evvetia.androidsdk.model.BillingErrorCode
import io.evvetia.androidsdk.model.PurchaseParams
import io.evvetia.androidsdk.replace.SubscriptionUpdate
import io.evvetia.androidsdk.resource.PlayBillingResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BillingWrapper(private val context: VfApp) {
    /**
     * Purchase flows waiting for the listener, keyed by product id. There is at most one per id,
     * because purchaseSkuDetails refuses a second purchase while that id is in mProductTypes.
     */
    private val mPendingContinuations = mutableMapOf<String, Continuation<PlayBillingResource<Any>>>()
    /**
     * Maps product id to product type for purchases in flight. It serves both as the in-progress
     * guard and as a cache that findProductsType reads before querying the store.
     */
    private val mProductTypes = mutableMapOf<String, String>()

    /**
     * Built on first use with the purchases listener attached. Connecting is left to
     * withClientReady.
     */
    private val mBillingClient: BillingClient by lazy {
        BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener())
            .enablePendingPurchases()
            .build()
    }
    /**
     * Serializes startConnectionSync so concurrent withClientReady callers don't start overlapping
     * connections.
     */
    private val mMutex: Mutex = Mutex()
    init {
        // Ensures GooglePlayManager is initialized
        GooglePlayManager
    }
    /**
     * The library calls this outside any coroutine, so a new IO scope launches the suspending
     * handler, which may query details and consume or acknowledge.
     */
    private fun purchasesUpdatedListener() = PurchasesUpdatedListener { billingResult, purchases ->
        CoroutineScope(Dispatchers.IO).launch {
            handlePurchasesUpdate(billingResult, purchases)
        }
    }

    /// Subscriptions & In-app purchases updates
    private suspend fun handlePurchasesUpdate(result: BillingResult, purchases: List<Purchase>?) {
        // A failed update carries no product id, so every waiting purchase receives the same error
        // result.
        if (!isResultOk(result)) {
            log("handlePurchasesUpdate result error - code:${result.responseCode} ; msg:${result.debugMessage} - ${Thread.currentThread().name}")
            
            // Propagate error to all pending continuations
            val iterator = mPendingContinuations.iterator()
            while (iterator.hasNext()) {
                val continuation = iterator.next().value
                iterator.remove()
                if (continuation.context.isActive) {
                    continuation.resume(PlayBillingResource.Error(result))
                }
            }
            return
        }
        
        // A successful update with a null list has nothing to process or resume.
        purchases ?: return

        /// For each purchase check detail and process
        for (purchase in purchases) {
            // Purchases in any other state skip processing and reporting, but the loop below still
            // resumes the waiting caller with them.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // The type comes from mProductTypes when this wrapper started the purchase;
                // otherwise it is found by querying. When neither query finds details the result
                // is null, and the purchase is neither processed nor reported.
                val productType = findProductsType(purchase.products)
                if (productType != null) {
                    // The consume or acknowledge result is discarded; the app is notified whether
                    // it succeeded or not.
                    processPurchases(purchase, productType)
                    val info = purchase.accountIdentifiers
                    val pinfo = info?.obfuscatedProfileId
                    // These defaults are kept when the purchase has no profile id or its JSON
                    // fails to parse.
                    val params = PurchaseParams("", 0f)

                    params.productId = purchase.products.firstOrNull() ?: ""
                    params.isSubscription = productType == "subs"

                    // pinfo is the JSON written by the public purchaseSkuDetails, with "p" as
                    // price and "ex" as extra. For example, {"p":2.5,"ex":"abc"} gives price 2.5f
                    // and extra "abc". accountId is filled only on this path.
                    if (pinfo != null && pinfo.isNotEmpty()) {
                        try {
                            // Decode pinfo data
                            val data = JSONObject(pinfo)
    
                            // Prepare params
                            params.accountId = purchase.accountIdentifiers?.obfuscatedAccountId ?: ""
                            // optDouble yields NaN for a missing "p", so price becomes NaN.
                            // optString yields an empty string for a missing "ex".
                            params.price = data.optDouble("p").toFloat()
                            params.extra = data.optString("ex")
                        } catch (e: Throwable) {
                            // JSON decoding error, ignore
                        }
                    }

                    GooglePlayManager.app?.onPurchaseUpdated(purchase, params)
                }
            }

            /// If user is buying the product, then propagate result
            val set = purchase.products.toMutableSet()
            set.retainAll(mPendingContinuations.keys)
            for (skuDetailsSku in set) {
                val continuation = mPendingContinuations.remove(skuDetailsSku)
                if (continuation != null && continuation.context.isActive) {
                    continuation.resume(PlayBillingResource.Success(purchase, null))
                }
            }
        }
    }

    private fun isResultOk(result: BillingResult): Boolean {
        return result.responseCode == BillingClient.BillingResponseCode.OK
    }

    /// Acknowledge subscription
    private suspend fun acknowledgeToken(token: String) =
        withClientReady<String> {
            // Wraps the acknowledge callback. The token is returned as Success data so callers can
            // tell which purchase it was.
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(token)
                .build()
            val result = suspendCoroutine<BillingResult> { continuation ->
                mBillingClient.acknowledgePurchase(params) { continuation.resume(it) }
            }
            if (isResultOk(result)) PlayBillingResource.Success(token, null) else PlayBillingResource.Error(result)
        }

    /// Consumable in-app purchase
    private suspend fun consumeToken(token: String) =
        withClientReady<String> {
            // Consuming makes an in-app product purchasable again. The callback's token argument
            // is ignored and the input token is returned instead.
            val params = ConsumeParams.newBuilder()
                .setPurchaseToken(token)
                .build()
            val result = suspendCoroutine<BillingResult> { continuation ->
                mBillingClient.consumeAsync(params) { billingResult, _ -> continuation.resume(billingResult) }
            }
            if (isResultOk(result)) PlayBillingResource.Success(token, null) else PlayBillingResource.Error(result)
        }

    /// Find if sku is subscription or in-app purhcase
    private suspend fun findProductsType(productIds: List<String>): String? {
        /// Verify if Sku details is cached
        for ((productId, productType) in mProductTypes) {
            // Any of the purchase's product ids matching a cached entry decides the type. The
            // first match in map iteration order wins.
            if (productIds.contains(productId)) {
                return productType
            }
        }
        /// Otherwise search sku details for product type
        val res1 = queryProductsDetails(productIds.toSet(), BillingClient.ProductType.SUBS)
        // Subscriptions are checked first. An error or an empty list leaves data without a first
        // element, which falls through to the in-app query.
        val firstSku = (res1.data as List<ProductDetails>?)?.firstOrNull()
        firstSku?.productType?.let {
            return it
        }
        val res2 = queryProductsDetails(productIds.toSet(), BillingClient.ProductType.INAPP)
        val firstSku2 = (res2.data as List<ProductDetails>?)?.firstOrNull()
        return firstSku2?.productType
    }

    /// Process subscription & in-app purchase responses
    private suspend fun processPurchases(purchase: Purchase, productType: String): PlayBillingResource<String>? {
        val state = purchase.purchaseState
        val ack = purchase.isAcknowledged
        log("processPurchase - state:${state} ; ack:${ack} - ${Thread.currentThread().name}")
        // In-app items are consumed on every update, so each one is treated as consumable.
        return when (productType) {
            BillingClient.ProductType.INAPP -> {
                consumeToken(purchase.purchaseToken)
            }
            BillingClient.ProductType.SUBS -> {
                // Subscriptions are acknowledged only once. Returns null when there is nothing to
                // do or the type is unrecognised.
                if (!ack) {
                    val res = acknowledgeToken(purchase.purchaseToken)
                    if (res is PlayBillingResource.Success<*>) {
                        // After a successful acknowledge, the first product id is stored under
                        // "subs_productId" in GooglePlayManager's shared preferences.
                        with(GooglePlayManager.sharedPreference.edit()) {
                            putString("subs_productId", purchase.products.firstOrNull())
                            apply()
                        }
                    }
                    res
                }
                else {
                    null
                }
            }
            else -> {
                log("UNKNOWN PRODUCT TYPE - ${Thread.currentThread().name}")
                null
            }
        }
    }

    private suspend fun purchaseSkuDetails(
        activity: Activity, skuDetails: ProductDetails, 
        purchaseParams: BillingFlowParams
    ) : PlayBillingResource<Any> {
        log("purchaseSku - 0 - ${Thread.currentThread().name}")

        val productId = skuDetails.productId
        // Rejects a second purchase of the same product while one is in flight, using the
        // BillingErrorCode.Purchasing code.
        if (mProductTypes.containsKey(productId)) {
            return PlayBillingResource.Error(BillingResult.newBuilder()
                .setResponseCode(BillingErrorCode.Purchasing.code!!)
                .setDebugMessage("Already Purchasing...")
                .build())
        }

        // Recorded before launch, so the listener finds the type without querying the store.
        mProductTypes[productId] = skuDetails.productType
        log("purchaseSku - 1 - ${Thread.currentThread().name}")

        // launchBillingFlow is called on the main thread because it shows UI over the given
        // activity.
        val result = withContext(Dispatchers.Main) {
            mBillingClient.launchBillingFlow(activity, purchaseParams)
        }
        
        // Check if purchase flow launched successfully
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            log("purchaseSku - 3 fail - ${Thread.currentThread().name}")
            mProductTypes.remove(productId)
            return PlayBillingResource.Error(result)
        }

        log("purchaseSku - 3 - ${Thread.currentThread().name}")

        // Await for purchase response in following handler
        val res = suspendCoroutine<PlayBillingResource<Any>> { continuation ->
            mPendingContinuations[productId] = continuation
        }

        log("purchaseSku - 4 - ${Thread.currentThread().name}")
        // Remove product type
        mProductTypes.remove(productId)
        return res
    }
    
    // Purchase a product, optionally updating a subscription
    suspend fun purchaseSkuDetails(
        activity: Activity,
        params: PurchaseParams?,
        data: SubscriptionUpdate?,
        productId: String
    ) : PlayBillingResource<Any> {
        /// Get product details
        val product = queryProductDetails(productId).data as ProductDetails?
        if (product == null) {
            val res = BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE)
                .build()
            return PlayBillingResource.Error(res)
        }

        val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(product)

        // Only the first offer's token is used. When that token is empty or absent, no offer token
        // is set.
        if (product.productType == BillingClient.ProductType.SUBS) {
            val subscriptionOfferDetails = product.subscriptionOfferDetails
            val offerToken = subscriptionOfferDetails?.firstOrNull()?.offerToken ?: ""
            if (offerToken.isNotEmpty()) {
                productDetailsParamsBuilder.setOfferToken(offerToken)
            }
        }

        val purchaseParamsBuilder = BillingFlowParams.newBuilder()
        purchaseParamsBuilder.setProductDetailsParamsList(listOf(productDetailsParamsBuilder.build()))
        
        /// Update subscription
        if (data != null) {
            val oldPurchaseToken = data.oldPurchaseToken
            // An update without an old purchase token is rejected as ITEM_NOT_OWNED before
            // anything is launched.
            if (oldPurchaseToken.isEmpty()) {
                val res = BillingResult.newBuilder()
                    .setResponseCode(BillingClient.BillingResponseCode.ITEM_NOT_OWNED)
                    .build()
                return PlayBillingResource.Error(res)
            }
            purchaseParamsBuilder.setProductDetailsParamsList(listOf(productDetailsParamsBuilder.build()))
            // Subscription update parameters are never provided, so this path always fails
            throw NullPointerException()
        }
        
        if (params != null) {
            // Packs price and the optional extra as JSON into the profile id, which
            // handlePurchasesUpdate later reads back as pinfo. For example, price 2.5f with an
            // empty extra gives {"p":2.5}, because an empty extra is omitted.
            val profileInfo = JSONObject().apply {
                putOpt("p", params.price)
                if (params.extra.isNotEmpty()) {
                    putOpt("ex", params.extra)
                }
            }

            purchaseParamsBuilder.setObfuscatedProfileId(profileInfo.toString())
            purchaseParamsBuilder.setObfuscatedAccountId(params.accountId)
        }

        return purchaseSkuDetails(activity, product, purchaseParamsBuilder.build())
    }

    /// Query product details from a unique productId
    private suspend fun queryProductDetails(productId: String) =
        withClientReady<ProductDetails> {
            // The elvis operator falls back to the in-app query when the subscription query fails
            // or returns no details. Only the first product found is used.
            val product = queryProductsDetails(setOf(productId), BillingClient.ProductType.SUBS).data?.firstOrNull()
                ?: queryProductsDetails(setOf(productId), BillingClient.ProductType.INAPP).data?.firstOrNull()
            if (product != null) {
                PlayBillingResource.Success(product, null)
            } else {
                PlayBillingResource.Error(
                    BillingResult.newBuilder()
                        .setResponseCode(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE)
                        .build()
                )
            }
        }

    /// Query product details for the given productIds and product type
    private suspend fun queryProductsDetails(productIds: Set<String>, productType: String) =
        withClientReady<List<ProductDetails>> {
            // Sends one request for all ids of a single type. Success may carry an empty list when
            // no id matches.
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(productIds.map {
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it)
                        .setProductType(productType)
                        .build()
                })
                .build()
            suspendCoroutine<PlayBillingResource<List<ProductDetails>>> { continuation ->
                mBillingClient.queryProductDetailsAsync(params) { result, details ->
                    continuation.resume(
                        if (isResultOk(result)) PlayBillingResource.Success(details, null)
                        else PlayBillingResource.Error(result)
                    )
                }
            }
        }

    /// Query purchased product from given product types
    suspend fun queryPurchase(productTypes: List<String>) =
        withClientReady<List<Purchase>> {
            val purchases = mutableListOf<Purchase>()
            // Runs one query per product type and concatenates the results in the given order. An
            // empty type list yields an empty Success.
            for (productType in productTypes) {
                val params = QueryPurchasesParams.newBuilder()
                    .setProductType(productType)
                    .build()
                val (result, list) = suspendCoroutine<Pair<BillingResult, List<Purchase>>> { continuation ->
                    mBillingClient.queryPurchasesAsync(params) { billingResult, purchaseList ->
                        continuation.resume(billingResult to purchaseList)
                    }
                }
                // The first failing type returns its error, and purchases gathered from earlier
                // types are discarded.
                if (!isResultOk(result)) {
                    return@withClientReady PlayBillingResource.Error(result)
                }
                purchases.addAll(list)
            }
            PlayBillingResource.Success(purchases, null)
        }

    /// Query purchase history from given product types
    suspend fun queryPurchaseHistory(productTypes: List<String>) =
        withClientReady<List<PurchaseHistoryRecord>> {
            val records = mutableListOf<PurchaseHistoryRecord>()
            for (productType in productTypes) {
                val params = QueryPurchaseHistoryParams.newBuilder()
                    .setProductType(productType)
                    .build()
                val (result, list) = suspendCoroutine<Pair<BillingResult, List<PurchaseHistoryRecord>>> { continuation ->
                    mBillingClient.queryPurchaseHistoryAsync(params) { billingResult, recordList ->
                        continuation.resume(billingResult to recordList.orEmpty())
                    }
                }
                // As in queryPurchase, one failing type discards records from the earlier types.
                if (!isResultOk(result)) {
                    return@withClientReady PlayBillingResource.Error(result)
                }
                records.addAll(list)
            }
            PlayBillingResource.Success(records, null)
        }

    /// Verify billing client status
    private suspend fun <T> withClientReady(handler: suspend () -> PlayBillingResource<T>) : PlayBillingResource<T> {
        // An already ready client runs the handler directly. Otherwise up to 5 connection attempts
        // are made, with waits of 2s, 4s, 6s and 8s before attempts 2 to 5, so 20s of waiting in
        // all.
        if (!mBillingClient.isReady) {
            var attemps = 0
            var result: BillingResult
            do {
                if (attemps > 0) {
                    /// Throttle on retries
                    delay(2000L * attemps)
                }
                // The mutex covers only the connection attempt, not the delay, so other callers
                // can try to connect while this one waits.
                result = mMutex.withLock { 
                    /// Create service connection
                    startConnectionSync()
                }
                attemps += 1
            } while (!isResultOk(result) && attemps < 5)

            /// Verify connection success
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                return PlayBillingResource.Error(result)
            }
        }

        return handler()
    }

    /// Setup service connection
    private suspend fun startConnectionSync() = suspendCancellableCoroutine<BillingResult> { continuation ->
        mBillingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // The isActive check skips resuming a continuation that has already been resumed
                // or cancelled.
                if (continuation.isActive) {
                    continuation.resume(billingResult)
                }
            }

            override fun onBillingServiceDisconnected() {
                // Reconnection happens on the next withClientReady call
            }
        })
    }
}
