package androidx.compose.material.ripple

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.constraintlayout.helper.widget.Carousel
import androidx.paging.LivePagedList
import androidx.room.InvalidationTracker
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.b_2
import com.applovin.impl.sdk.f
import com.applovin.impl.sdk.l_2
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.UserDataStore
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.firebase.installations.FirebaseInstallations
import com.inmobi.ads.InMobiAudio
import com.bralenia.girlchat.gf.customview.VfScrollView
import com.bralenia.girlchat.gf.customview.VfSearchHisView
import com.bralenia.girlchat.gf.ui.botchat.moment.dialog.MomDoingDialog

/**
 * One Runnable serves many posted tasks. caseIndex picks the action, and target is cast to the
 * type that action expects, so a mismatched pair fails with ClassCastException when run()
 * executes, not when the object is built.
 */
class DispatchRunnable(
    val target: Any,
    val caseIndex: Int,
) : Runnable {

    override fun run() {
        // Any caseIndex outside 0..28 reaches the last branch, which requires a MomDoingDialog
        // target.
        when (caseIndex) {

            0 -> RippleHostView.a(target as RippleHostView)
            1 -> AndroidContentCaptureManager.a(target as AndroidContentCaptureManager)
            2 -> TextInputServiceAndroid.a(target as TextInputServiceAndroid)
            3 -> Carousel.a(target as Carousel)
            4 -> LivePagedList.a(target as LivePagedList<*>)
            5 -> InvalidationTracker.a(target as InvalidationTracker)

            6 -> InMobiAudio.a(target as InMobiAudio)
            7 -> AppLovinFullscreenActivity.b(target as AppLovinFullscreenActivity)
            8 -> MessagingServiceImpl.d(target as CommunicatorMessageImpl)
            9 -> MaxFullscreenAdImpl.m(target as MaxFullscreenAdImpl)
            10 -> MaxFullscreenAdImpl.b_2.c(target as MaxFullscreenAdImpl.b_2)

            11 -> b_2.a(target as b_2)
            12 -> f.a(target as f)
            13 -> l_2.c(target as l_2)
            14 -> com.applovin.impl.sdk.network.b_2.d(target as com.applovin.impl.sdk.network.b_2)
            15 -> MaxNativeAdView.c(target as MaxNativeAdView)
            16 -> MaxAdPlacer.c(target as MaxAdPlacer)

            // Facebook cases are skipped while the crash shield has the class disabled
            17 -> {
                val reason = target as FlushReason
                // While CrashShieldHandler.b returns true the call is skipped entirely. Any
                // Throwable is passed to CrashShieldHandler.a and not rethrown, so run() still
                // returns normally.
                if (!CrashShieldHandler.b(AppEventQueue::class.java)) {
                    try {
                        AppEventQueue.d(reason)
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(e, AppEventQueue::class.java)
                    }
                }
            }
            18 -> {
                val bundle = target as Bundle
                if (!CrashShieldHandler.b(UserDataStore::class.java)) {
                    try {
                        // UserDataStore.b runs only while the flag in c reads false. The bundle is
                        // applied after that, then d and e are written under their two keys, in
                        // that order.
                        val initialized = UserDataStore.c.get()
                        if (!initialized) {
                            UserDataStore.b()
                        }
                        UserDataStore.f(bundle)
                        UserDataStore.g("com.facebook.appevents.UserDataStore.userData", Utility.F(UserDataStore.d))
                        UserDataStore.g(
                            "com.facebook.appevents.UserDataStore.internalUserData",
                            Utility.F(UserDataStore.e)
                        )
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(e, UserDataStore::class.java)
                    }
                }
            }
            19 -> {
                val matcher = target as CodelessMatcher
                if (!CrashShieldHandler.b(CodelessMatcher::class.java)) {
                    try {
                        matcher.b()
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(e, CodelessMatcher::class.java)
                    }
                }
            }
            20 -> Task.e(target as TaskCompletionSource<Any>?)
            21 ->{
                val initializer = target as WorkInitializer
                initializer.d.a(androidx.constraintlayout.core.state.a_2(initializer, 7))
            }
            22 -> BottomAppBar.a(target as View)
            23 -> CarouselLayoutManager.a(target as CarouselLayoutManager)
            24 -> DateSelector.a(target as EditText)
            // The method is called on the instance, unlike most cases, which pass the target to a
            // static helper.
            25 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            26 -> FirebaseInstallations.d(target as FirebaseInstallations)

            // This only clears the flag; nothing here requests layout or scrolling.
            27 -> (target as VfScrollView).focusRequested = false
            28 -> (target as VfSearchHisView).relayoutItems()
            else -> (target as MomDoingDialog).binding.galleryPager.setCurrentItem(0, false)


        }
    }
}
