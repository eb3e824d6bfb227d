package app.tasks

import android.app.Activity
import android.net.Network
import android.webkit.WebView

import com.facebook.appevents.codeless.internal.SensitiveUserDataUtils
import com.facebook.appevents.internal.AppEventUtility
import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy
import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.inmobi.media.Y3
import com.inmobi.media.j5
import com.inmobi.media.kf
import com.inmobi.media.lf
import com.inmobi.media.q2
import com.inmobi.media.r3
import com.inmobi.media.t1
import com.inmobi.media.x1
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import com.bralenia.girlchat.gf.customview.dragview.DragImageView
import com.bralenia.girlchat.gf.customview.dragview.DragLotView

/**
 * Single-argument variant. Unmatched selectors, including negatives, run the ViewObserver branch.
 */
class ActionRunner(val firstParam: Any?, val selector: Int) : Runnable {

    override fun run() {
        when (selector) {
            0 -> {
                val weakReference = firstParam as Y3
                j5.a(weakReference)
            }

            1 -> {
                val target = firstParam as lf
                kf.a(target)
            }

            2 -> {
                val webview = firstParam as WebView
                q2.a(webview)
            }

            3 -> {
                val connectivityManager = firstParam as Network
                r3.b(connectivityManager)
            }

            4 -> {
                val str = firstParam as com.inmobi.media.k
                t1.b(str)
            }

            5 -> {
                val locationCollector = firstParam as x1
                x1.a(locationCollector)
            }
            6 -> {
                val data = firstParam as InMobiUserDataModel
                InMobiUnifiedIdService.a(data)
            }

            7 -> {
                val listener = firstParam as InMobiUnifiedIdInterface
                InMobiUnifiedIdService.b(listener)
            }
            8->{
                val imageView = firstParam as DragImageView
                // parentView!! throws if the parent is unset. measuredWidth and measuredHeight
                // stay 0 until the parent has been measured.
                imageView.parentWidth = imageView.parentView!!.measuredWidth
                imageView.parentHeight = imageView.parentView!!.measuredHeight
            }
            9->{
                val imageView = firstParam as DragLotView
                imageView.parentWidth = imageView.parentView!!.measuredWidth
                imageView.parentHeight = imageView.parentView!!.measuredHeight
            }
            else -> {
                // Scans the observed activity's views and attaches click listeners to text-bearing
                // ones.
                val observer = firstParam as ViewObserver
                if (!CrashShieldHandler.b(ViewObserver::class.java)) {
                    try {
                        val reference = observer.a
                        try {
                            // The weak reference is read twice. The activity can be cleared
                            // between reads, so both results are checked for null below.
                            val rootView = AppEventUtility.a(reference.get() as Activity?)
                            val activity = reference.get() as Activity?
                            if (rootView != null && activity != null) {
                                for (view in SuggestedEventViewHierarchy.a(rootView)) {
                                    // Views flagged by SensitiveUserDataUtils.a never get a
                                    // listener.
                                    if (SensitiveUserDataUtils.a(view)) {
                                        continue
                                    }
                                    val text = SuggestedEventViewHierarchy.d(view)
                                    // Only text of 1 to 300 characters qualifies. Empty or longer
                                    // text is skipped.
                                    if (text.length > 0 && text.length <= 300) {
                                        ViewOnClickListener.Companion.attachListener(view, rootView, activity.localClassName)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Errors while scanning the view hierarchy are ignored
                        }
                    } catch (e: Throwable) {
                        // Failures outside the inner Exception catch, such as Errors or a failing
                        // reference read, reach the crash shield.
                        CrashShieldHandler.a(e, ViewObserver::class.java)
                    }
                }
            }
        }
    }
}
