package app.tasks

import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.recyclerview.widget.RecyclerView

import com.facebook.appevents.aam.MetadataViewObserver
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.D1
import com.inmobi.media.Yd
import com.inmobi.media.c9
import com.inmobi.media.l2
import com.inmobi.media.nb
import com.inmobi.media.ob
import com.inmobi.media.q8
import com.inmobi.media.se
import com.inmobi.media.t1
import com.inmobi.media.we
import com.inmobi.media.x2
import com.inmobi.media.xc
import com.inmobi.media.yc
import com.inmobi.media.z5
import com.inmobi.media.z6
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.bralenia.girlchat.gf.ui.create.img.adapter.KeySmallAdapter
import com.bralenia.girlchat.gf.ui.create.role.adapter.KeyWordAdapter
import com.bralenia.girlchat.gf.vftools.Tools
import com.vungle.ads.internal.persistence.FilePreferences

import kotlin.jvm.functions.Function1

/**
 * Two-slot variant. The selector picks the call, and an unmatched selector runs the
 * FilePreferences branch.
 */
class CallbackRunner(val selector: Int, val one: Any?, val two: Any?) :
    Runnable {
    override fun run() {
        when (selector) {
            0 -> {
                val callback = one as Function1<nb, Unit>
                val value = two as nb
                ob.a(callback,value)
            }
            1 -> {
                // Passed on without a cast, so any type is accepted here.
                val rawOM = one
                val response = two as q8
                q8.a(rawOM,response)
            }
            2 -> {
                val target = one as se?
                se.a(target,two)
            }
            3 -> {
                val str = one as com.inmobi.media.k
                val id = two as String
                t1.b(str,id)
            }
            // Cases 4 to 8 all call we.a. The static type of the cast picks which overload runs,
            // so changing a cast changes the method called.
            4 -> {
                val ref= one as we?
                val response = two as Yd?
                we.a(ref,response)
            }
            5 -> {
                val ref= one as we?
                val response = two as AdMetaInfo?
                we.a(ref,response)
            }
            6 -> {
                val ref= one as we?
                val response = two as D1?
                we.a(ref,response)
            }
            7 -> {
                val ref= one as we?
                val response = two as ByteArray?
                we.a(ref,response)
            }
            8 -> {
                val ref= one as we?
                val response = two as String?
                we.a(ref,response)
            }
            9 -> {
                val ref = one as l2?
                val response = two as z5?
                x2.a(ref,response)
            }
            10 -> {
                val ref= one as xc?
                val response = two as yc?
                xc.a(ref,response)
            }
            11 -> {
                val ref= one as z6?
                val response = two as c9
                // Non-null cast: a null second slot throws here, unlike the nullable first slot.
                z6.a(ref,response)
            }
            12 -> {
                val ref= one as SdkInitializationListener
                val response = two as String
                InMobiSdk.c(ref,response)
            }
            13->{
                val strictMode = one as FragmentStrictMode.Policy
                val violation = two as Violation
                FragmentStrictMode.b(strictMode,violation)
            }
            14->{
                val strictMode = one as String
                val violation = two as Violation
                FragmentStrictMode.a(strictMode,violation)
            }
            15->{
                val view = one as View?
                val observer = two as MetadataViewObserver?
                if (!CrashShieldHandler.b(MetadataViewObserver::class.java)) {
                    try {
                       // A null view fails the is-check, so observer is touched only for EditText.
                       // A null observer then throws and is caught by the shield.
                       if (view is EditText) {
                           observer!!.b(view)
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(e, MetadataViewObserver::class.java)
                    }
                }
            }
            16->{
                val holder = one as RecyclerView.ViewHolder
                // The holder must be attached. A null parent makes this cast throw.
                val rvContent = holder.itemView.parent as ViewGroup
                // 30dp is reserved before splitting the width, unlike case 17.
                val totalWidth = rvContent.width - Tools.dpToPx(30)
                // Skips holders whose parent has not been laid out yet (width 0) or is narrower
                // than 30dp.
                if (totalWidth > 0) {
                    val adapter = two  as KeySmallAdapter
                    // 18dp of margin in pixels. At density 3.0 that is 54px; with totalWidth 990,
                    // itemWidth = (990 - 54) / 3 = 312.
                    val marginPx = (6 * 3 * adapter.activity.resources.displayMetrics.density).toInt()
                    val itemWidth = (totalWidth - marginPx) / 3

                    // Only EmptyViewHolder is supported. Other holder types throw
                    // ClassCastException.
                    val vh1 = holder as KeySmallAdapter.EmptyViewHolder
                    vh1.keyText.layoutParams.width = itemWidth
                    vh1.keyText.requestLayout()
                }
            }
            17->{
                val holder = one as RecyclerView.ViewHolder
                val rvContent = holder.itemView.parent as ViewGroup
                val totalWidth = rvContent.width
                // The raw parent width is used here, with no 30dp reserve.
                if (totalWidth > 0) {
                    val adapter = two as KeyWordAdapter
                    val marginPx = (6 * 3 * adapter.context.resources.displayMetrics.density).toInt()
                    val itemWidth = (totalWidth - marginPx) / 3

                    val vh1 = holder as KeyWordAdapter.EmptyViewHolder
                    vh1.tvKey.layoutParams.width = itemWidth
                    vh1.tvKey.requestLayout()
                }
            }
            else->{
                // The cast to HashMap checks only the map class. Key and value types are erased.
                FilePreferences.a(one as FilePreferences,two as HashMap<String, *>)
            }
        }
    }
}
