package com.bralenia.girlchat.gf.base

import android.app.Application
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.android.billingclient.api.Purchase
import com.android.installreferrer.api.InstallReferrerClient
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.bralenia.girlchat.gf.ads.VfAdControl
import com.bralenia.girlchat.gf.api.OkClient
import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.core.VfActData
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.vftools.LangTool
import com.bralenia.girlchat.gf.vftools.ReferrerStateListener
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.kotlin.extensions.KExtensionKt
import io.evvetia.androidsdk.GooglePlayManager
import io.evvetia.androidsdk.model.PurchaseParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The application: starts the SDKs and restores the cached user, language, ad keys and promo
 * data once per process, and keeps the prompts' once-per-process flags.
 */
class VfApp : Application(), GooglePlayManager.App {
    // The "before you leave" recommendation shows on the first chat exit only.
    var backDialogShown = false

    // The notification prompt was closed in this process (chat bar or moment dialog); it stays
    // hidden until the next start.
    var notifyClosed = false
    val notifyTipClosed get() = notifyClosed
    val notifyAsked get() = notifyClosed

    override fun onCreate() {
        super.onCreate()
        instance = this
        KExtensionKt.init(this)

        FirebaseApp.initializeApp(this)
        Adjust.initSdk(AdjustConfig(this, ADJUST_APP_TOKEN, AdjustConfig.ENVIRONMENT_PRODUCTION))
        // The SDK key comes from the manifest (applovin.sdk.key); rewarded ads go through MAX.
        AppLovinSdk.getInstance(this).mediationProvider = AppLovinMediationProvider.MAX
        AppLovinSdk.initializeSdk(this)

        VfCoreData.loadCachedData()
        LangTool.initLanguage()
        // Stores the install referrer (prefs "referrer") that the guest login sends.
        val referrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient.startConnection(ReferrerStateListener(referrerClient))
        VfAdControl.fetchAdConfig()
        VfActData.refreshActData()
    }

    /**
     * A purchase the store completed: the backend verifies the order (common/verify_order) and
     * credits its coins or the VIP, then the user info is reloaded.
     */
    override fun onPurchaseUpdated(purchase: Purchase, params: PurchaseParams) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val order = VfParams.create().putParam("product_id", params.productId).putParam("order_id", purchase.orderId ?: "")
                    .putParam("purchase_token", purchase.purchaseToken).putParam("price", params.price)
                if (OkClient.getApiService().verifyOrder(order.toRequestBody()).body()?.code == 1) VfCoreData.refreshUserInfo()
            } catch (_: Exception) { }
        }
    }

    companion object {
        // Adjust's app token is not in the sources; the SDK stays off until one is set here.
        const val ADJUST_APP_TOKEN = ""

        @JvmStatic
        lateinit var instance: VfApp
            @JvmName("instance") get
            private set

        @JvmStatic
        fun getInstance(): VfApp = instance

        /**
         * Logs an analytics event to Facebook. The Facebook SDK starts itself from its manifest
         * provider; an event logged while it is not started is dropped.
         */
        @JvmStatic
        fun logEvent(name: String) {
            if (FacebookSdk.isInitialized()) AppEventsLogger.newLogger(instance).logEvent(name)
        }
    }
}
