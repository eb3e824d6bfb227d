/*
 * Builds one object per call, chosen by the kind given at construction. The result is a fresh list
 * adapter, one of three default images, the app's private preferences, or a Retrofit client for
 * ApiService with Moshi conversion, logging and 120-second timeouts. Kind 11 always throws, and
 * kind 12 and every unlisted kind give a ChoseDataAdapter. Callers receive Any? and must cast it
 * to the type their kind returns.
 */
package com.bralenia.girlchat.gf.ui.main.fragment

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import androidx.appcompat.content.res.AppCompatResources
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.api.ApiService
import com.bralenia.girlchat.gf.api.MoshiFactory
import com.bralenia.girlchat.gf.base.VfApp
import com.bralenia.girlchat.gf.ui.coins.adapter.ChoseDataAdapter
import com.bralenia.girlchat.gf.ui.main.adapter.Home1Adapter
import com.bralenia.girlchat.gf.ui.main.adapter.HomeTabAdapter
import com.bralenia.girlchat.gf.ui.main.adapter.RecommendAdapter
import com.bralenia.girlchat.gf.ui.report.adapter.ReportReasonAdapter
import com.bralenia.girlchat.gf.ui.search.HotSearchAdapter
import com.bralenia.girlchat.gf.ui.set.adapter.SysMsgCenterAdapter
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function0
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

class FragmentServiceFactory(private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // Adapters are constructed anew on every call, so repeating a kind never shares an
            // instance.
            0 -> RecommendAdapter()
            1 -> Home1Adapter()
            2 -> HomeTabAdapter()
            3 -> ReportReasonAdapter().apply {
                    this.selectedIndex = -1
                }
            4 -> HotSearchAdapter()
            5 -> SysMsgCenterAdapter()
            // AppCompatResources.getDrawable may return null, which the Any? result type allows.
            6 -> AppCompatResources.getDrawable(VfApp.getInstance(), R.mipmap.vf_default_list)
            7 -> AppCompatResources.getDrawable(VfApp.getInstance(), R.mipmap.vf_default_big)
            8 -> AppCompatResources.getDrawable(VfApp.getInstance(), R.mipmap.vf_default_header)
            // Android caches SharedPreferences per file name within a process, so repeated calls
            // hand back the same object and edits are visible to every holder.
            9 -> VfApp.getInstance().getSharedPreferences("velagf_sp", Context.MODE_PRIVATE)
            // Each call builds its own OkHttp client and Retrofit instance, with 120-second
            // connect, read and write timeouts. The system property app.backend points it elsewhere.
            10 -> Retrofit.Builder()
                .baseUrl(System.getProperty("app.backend", "https://api.appbackend.example/honey/"))
                .client(
                    OkHttpClient.Builder()
                        .addInterceptor(HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
                            Log.d("OkHttp", message)
                        }).apply {
                            // In debuggable builds, BODY writes headers and full bodies of each request and
                            // response to Logcat under the tag "OkHttp"; other builds log nothing.
                            level = if ((VfApp.getInstance().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                                // The debuggable flag comes from the application's manifest flags
                                // and is checked when the client is built, not on each request.
                                HttpLoggingInterceptor.Level.BODY
                            } else {
                                HttpLoggingInterceptor.Level.NONE
                            }
                        })
                        .connectTimeout(120L, TimeUnit.SECONDS)
                        .readTimeout(120L, TimeUnit.SECONDS)
                        .writeTimeout(120L, TimeUnit.SECONDS)
                        .build()
                )
                .addConverterFactory(MoshiFactory.create())
                .build()
                .create(ApiService::class.java)
            // savedstate-compose's default for LocalSavedStateRegistryOwner: no owner provided.
            11 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            // Kind 12 and every other number not listed, negatives included, produce a new
            // ChoseDataAdapter.
            12 -> ChoseDataAdapter()
            else -> ChoseDataAdapter()
        }
    }
}
