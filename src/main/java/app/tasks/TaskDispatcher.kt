/*
 * Runs one of several deferred calls picked by an integer selector, passing up to three stored
 * objects that each branch casts to the types its target expects. Selectors 0 to 11 forward the
 * cast values to methods on InMobi classes. Selectors 12, 13 and every other value drive Facebook
 * in-app purchase wrappers inside CrashShieldHandler guards. Nothing checks the slot types at
 * construction, so a caller must pair each selector with objects of matching types, or run()
 * throws.
 */
package app.tasks

import android.content.Context
import android.os.Handler
import android.view.ViewGroup

import app.billing.BillingTask

import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.A2
import com.inmobi.media.Ab
import com.inmobi.media.Bf
import com.inmobi.media.D8
import com.inmobi.media.Fa
import com.inmobi.media.J8
import com.inmobi.media.Pd
import com.inmobi.media.S0
import com.inmobi.media.Td
import com.inmobi.media.a7
import com.inmobi.media.ec
import com.inmobi.media.l2
import com.inmobi.media.m6
import com.inmobi.media.pf
import com.inmobi.media.r2
import com.inmobi.media.v6
import com.inmobi.media.we
import com.inmobi.media.za
import com.inmobi.media.ze
import com.inmobi.unifiedId.InMobiUnifiedIdInterface

import java.lang.reflect.Proxy

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

import org.json.JSONObject

class TaskDispatcher : Runnable {

    /**
     * Chooses the branch in run(), and any value outside 0 to 13 falls to the final else branch.
     */
    val selector: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(owner: D8, baseAdAdapter: J8, adContainer: ViewGroup) {
        // Fixes selector 2, whose branch reads the slots as D8, J8 and ViewGroup in that order.
        selector = 2
        first = owner
        second = baseAdAdapter
        third = adContainer
    }

    /**
     * The parameter order is first, third, second, selector, so the value meant for slot three is
     * passed before slot two. This matches the argument order most branches forward to their
     * targets, and swapping the two at a call site changes which cast each object meets.
     */
    constructor(first: Any?, third: Any?, second: Any?, selector: Int) {
        this.selector = selector
        this.first = first
        this.third = third
        this.second = second
    }

    override fun run() {
        when (selector) {
            0 -> {
                val target = first as A2
                val webView = third as ViewGroup
                val adInfo = second as Bf
                A2.a(target, webView, adInfo)
            }

            1 -> {
                val target = first as Ab
                val data = third as a7
                val jsObject = second as JSONObject
                Ab.a(target, data, jsObject)
            }

            2 -> {
                val target = first as D8
                val baseAdapter = second as J8
                val adContainer = third as ViewGroup
                // Unlike the other InMobi branches, this call passes the slots in first, second,
                // third order, matching the dedicated constructor.
                D8.a(target, baseAdapter, adContainer)
            }

            3 -> {
                // Function1 type arguments are erased, so this cast only checks that the object is
                // a Function1, and wrong argument types are not caught here.
                val ccpaConsentState = first as Function1<Boolean, Map<String, Int>>
                val userData = third as Fa
                val ui = second as za
                Fa.a(ccpaConsentState, userData, ui)
            }

            4 -> {
                // These nullable casts let null reach Pd.c unchanged, and the map's type arguments
                // are not checked at runtime.
                val url = first as String?
                val urlParams = third as Map<String, Object>?
                val response = second as Td?
                Pd.c(url, urlParams, response)
            }

            5 -> {
                val target = first as S0
                val renderView = third as Function0<*>
                val viewRenderer = second as Function1<Any?, *>
                S0.a(target, renderView, viewRenderer)
            }

            6 -> {
                val target = first as m6
                val source = third as ec?
                val context = second as Context?
                m6.a(target, source, context)
            }

            7 -> {
                val config = first as AdConfig.WebAssetCacheConfig
                val cacheTracker = third as pf
                val context = second as Context?
                pf.a(config, cacheTracker, context)
            }
            8 -> {
                val locationRefreshChecker = first as l2
                val listener = second as Handler?
                val task = third as r2
                r2.a(locationRefreshChecker, task, listener)
            }
            9 -> {
                val ecHostList = first as ec?
                val cacheHelper = third as v6
                val tag = second as String?
                v6.a(ecHostList, cacheHelper, tag)
            }
            10 -> {
                val target = first as S0
                val weRenderer = third as we
                val adRequestStatus = second as InMobiAdRequestStatus
                we.a(target, weRenderer, adRequestStatus)
            }
            11 -> {
                val inMobiUnifiedIdInterface = first as InMobiUnifiedIdInterface
                val response = third as JSONObject
                val error = second as Error
                ze.b(inMobiUnifiedIdInterface, response, error)
            }

            12->{
                val ref = first as Ref.ObjectRef<*>
                val version = third as InAppPurchaseUtils.BillingClientVersion?
                val context = second as Context?
                if (!CrashShieldHandler.b(InAppPurchaseAutoLogger::class.java)) {
                    // Runs only when CrashShieldHandler.b returned false for
                    // InAppPurchaseAutoLogger, and any Throwable goes to CrashShieldHandler.a with
                    // that class. ref.element must hold an InAppPurchaseBillingClientWrapper by
                    // the time run() executes, and the product type is fixed to SUBS.
                    try {
                        (ref.element as InAppPurchaseBillingClientWrapper)
                            .a(InAppPurchaseUtils.IAPProductType.SUBS, BillingTask(version, context, 1))
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(e, InAppPurchaseAutoLogger::class.java)
                    }
                }
            }

            13->{
                val wrap = first as InAppPurchaseBillingClientWrapperV2V4
                val listerner = second as Runnable
                val productType = third as InAppPurchaseUtils.IAPProductType
                if (!CrashShieldHandler.b(InAppPurchaseBillingClientWrapperV2V4::class.java)) {
                    try {
                        // The value read from wrap.f serves as both the proxy's interface and the
                        // source of its class loader. The wrapper's inner
                        // PurchaseHistoryResponseListenerWrapper, built with the product type and
                        // the second-slot Runnable, receives every call made on the proxy.
                        val listenerClazz = wrap.f
                        // Implements the billing library's listener interface through a dynamic proxy
                        val listener = Proxy.newProxyInstance(
                            listenerClazz.classLoader,
                            arrayOf(listenerClazz),
                            wrap.PurchaseHistoryResponseListenerWrapper(productType, listerner)
                        )
                        val clientClazz = wrap.b
                        val queryMethod = wrap.j
                        // If the instance guard blocks or reading wrap.a throws, client stays null
                        // and is still passed to the final call.
                        var client: Any? = null
                        if (!CrashShieldHandler.b(wrap)) {
                            try {
                                client = wrap.a
                            } catch (e: Throwable) {
                                CrashShieldHandler.a(e, wrap)
                            }
                        }
                        // productType.a() supplies the value placed between the client and the
                        // proxy listener.
                        InAppPurchaseUtils.d(queryMethod, clientClazz, client, productType.a(), listener)
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(e, InAppPurchaseBillingClientWrapperV2V4::class.java)
                    }
                }
            }
            else->{
                // Reached for selector 14 and for any value not matched above, including
                // negatives, so an unexpected selector lands here and casts the slots as a V5V7
                // wrapper.
                val wrap = first as InAppPurchaseBillingClientWrapperV5V7
                val listerner = second as Runnable
                val productType = third as InAppPurchaseUtils.IAPProductType
                if (!CrashShieldHandler.b(InAppPurchaseBillingClientWrapperV5V7::class.java)) {
                    try {
                        // This builds the proxy the same way as branch 13, but the handler is the
                        // wrapper's ListenerWrapper, given an array of the product type and the
                        // Runnable.
                        val listenerClazz = wrap.o
                        // Implements the billing library's listener interface through a dynamic proxy
                        val listener = Proxy.newProxyInstance(
                            listenerClazz.classLoader,
                            arrayOf(listenerClazz),
                            wrap.ListenerWrapper(arrayOf(productType, listerner))
                        )
                        val clientClazz = wrap.b
                        val queryMethod = wrap.q
                        var client: Any? = null
                        if (!CrashShieldHandler.b(wrap)) {
                            try {
                                client = wrap.a
                            } catch (e: Throwable) {
                                CrashShieldHandler.a(e, wrap)
                            }
                        }
                        val builderClazz = wrap.k
                        // params starts null. If the instance guard blocks or any of the three
                        // chained calls throws, the query call below still runs with params null.
                        var params: Any? = null
                        if (!CrashShieldHandler.b(wrap)) {
                            try {
                                // Builds the query parameters for the requested product type via reflection
                                val paramsClazz = wrap.i
                                // Each call's result feeds the next one. The first result goes in
                                // as builder, productType.a() is added in the second call, and the
                                // third call's result becomes params.
                                val builder = InAppPurchaseUtils.d(wrap.r, paramsClazz, null)
                                val typedBuilder = InAppPurchaseUtils.d(wrap.t, builderClazz, builder, productType.a())
                                params = InAppPurchaseUtils.d(wrap.s, builderClazz, typedBuilder)
                            } catch (e: Throwable) {
                                CrashShieldHandler.a(e, wrap)
                            }
                        }
                        // The argument order is query method, client class, client, params,
                        // listener, the same shape as branch 13 except that params replaces the
                        // bare product-type value.
                        InAppPurchaseUtils.d(queryMethod, clientClazz, client, params, listener)
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(e, InAppPurchaseBillingClientWrapperV5V7::class.java)
                    }
                }
            }
        }
    }
}
