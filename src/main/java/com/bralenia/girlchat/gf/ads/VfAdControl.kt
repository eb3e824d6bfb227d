/*
 * Loads, caches and meters rewarded-ad settings for the whole app. fetchAdConfig asks the server
 * for ad unit ids and passes them to saveAdKeys, which keeps them in memory and in preferences
 * under "ad_ids"; the adKeys initializer reads that JSON back the first time the object is used.
 * The two daily counters are seeded from user info, then zeroed once a day passes. startTimerFlow
 * stores its start time, then posts false to adLiveData and, after the chat interval, whether the
 * chat list ad can show. getChatListAd reads that posted value.
 */
package com.bralenia.girlchat.gf.ads

import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import androidx.lifecycle.MutableLiveData
import com.kotlin.extensions.json.JsonExt
import com.kotlin.extensions.json.TypeToken
import com.bralenia.girlchat.gf.api.OkClient
import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.vftools.Tools
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object VfAdControl {
    /**
     * The SupervisorJob means one failed child, such as a retry or an ad load, does not cancel the
     * other jobs on this scope.
     */
    val scope by lazy {
        CoroutineScope(Dispatchers.IO + SupervisorJob())
    }

    // 读取缓存的 AdKeyBean
    var adKeys: AdKeyBean? = runCatching {
        val json = Tools.getPrefs().getString("ad_ids", "") ?: ""
        // The outer runCatching guards the preferences read and the inner one guards parsing, so
        // empty or malformed JSON leaves adKeys null.
        runCatching {
            JsonExt.moshi.adapter<AdKeyBean>(object : TypeToken<AdKeyBean>() {}.type).fromJson(json)
        }.getOrNull()
    }.getOrNull()


    /**
     * Posts come from IO coroutines, so postValue is used. The value stays null until
     * startTimerFlow first runs, and until then getChatListAd returns null.
     */
    val adLiveData = MutableLiveData<Boolean>()

    val adKeyBean: AdKeyBean?
        get() = adKeys

    /**
     * Seconds between two chat list ads, as getAdChatPageInterval gives them.
     */
    @get:JvmName("adChatPageIntervalValue") val adChatPageInterval: Long
        get() = getAdChatPageInterval()

    /**
     * The chat list ad while its icon may show: the last adLiveData post allowed it and the ad
     * type can show. Null otherwise.
     */
    fun getChatListAd(): VfAdType? =
        VfAdType.ChatListAd.takeIf { adLiveData.value == true && it.canShow() }

    val mainHandler = Handler(Looper.getMainLooper())

    private var timerJob: Job? = null

    /**
     * Stored under "ad_chat_list" by startTimerFlow and restored in init.
     */
    var chatListTime = 0L // 上次启动聊天列表广告计时的时间

    /**
     * A non-empty interval is parsed as a Long, so "30" gives 30. A null or empty interval, or
     * missing user info, gives 0.
     */
    fun getAdChatPageInterval(): Long = VfCoreData.userInfo?.ad_chat_page_interval?.run { if (this.isNotEmpty()) VfCoreData.userInfo?.ad_chat_page_interval?.toLong() ?: 0L else 0L } ?: 0L

    /**
     * A value of 0 means the counters have not been seeded yet. After seeding it holds the time of
     * the last seed or reset.
     */
    var lastResetTime = 0L
    var normalCount = 0
    var buyPageCount = 0

    init {
        chatListTime = Tools.getPrefs().getLong("ad_chat_list", 0L)
    }

    fun fetchAdConfig() {
        scope.launch {
            try {
                val params = VfParams.create()
                val service = OkClient.getApiService()
                val message = params.toRequestBody()
                val response = service.getAdConfig(message)
                // Only a successful response whose body has code 1 saves keys. A successful
                // response with any other code neither saves nor retries.
                if (response.isSuccessful) {
                    response.body()?.let {
                        if (it.code == 1) saveAdKeys(it.data)
                    }
                } else {
                    // 请求失败时稍后重试
                    scope.launch {
                        // A non-success HTTP response or an exception retries, about every 2 s
                        // until one succeeds.
                        delay(1999)
                        fetchAdConfig()
                    }
                }
            } catch (e: Exception) {
                scope.launch {
                    delay(1999)
                    fetchAdConfig()
                }
            }
        }
    }

    fun getNormalAdCountToday(): Int {
        // Counters are seeded from user info while lastResetTime is 0.
        if (lastResetTime == 0L) {
            lastResetTime = System.currentTimeMillis()
            normalCount = VfCoreData.userInfo?.ad_normal_num ?: 0
            buyPageCount = VfCoreData.userInfo?.ad_buy_page_num ?: 0
        }
        // If lastResetTime was set yesterday, both counters go back to 0 and the reset time moves
        // to now.
        if (!DateUtils.isToday(lastResetTime)) {
            lastResetTime = System.currentTimeMillis()
            normalCount = 0
            buyPageCount = 0
        }
        return normalCount
    }

    fun getBuyPageAdCountToday(): Int {
        // Counters are seeded from user info only while lastResetTime is 0, whichever
        // count function runs first.
        if (lastResetTime == 0L) {
            lastResetTime = System.currentTimeMillis()
            normalCount = VfCoreData.userInfo?.ad_normal_num ?: 0
            buyPageCount = VfCoreData.userInfo?.ad_buy_page_num ?: 0
        }
        if (!DateUtils.isToday(lastResetTime)) {
            lastResetTime = System.currentTimeMillis()
            normalCount = 0
            buyPageCount = 0
        }
        return buyPageCount
    }

    fun saveAdKeys(keys: AdKeyBean?) {
        adKeys = keys
        // If serialization fails, an empty string is stored, and the next initializer read turns
        // it into null.
        val holdJson = runCatching {
            JsonExt.moshi.adapter<AdKeyBean>(object : TypeToken<AdKeyBean>() {}.type).toJson(keys)
        }.getOrDefault("")
        Tools.putString("ad_ids", holdJson)
    }

    fun startTimerFlow() {
        chatListTime = System.currentTimeMillis()
        Tools.getPrefs().edit().apply {
            putLong("ad_chat_list", chatListTime)
            apply()
        }
        // Cancelling the old job leaves only one timer posting, so a restart begins the wait
        // again.
        timerJob?.cancel()
        // 先发送 false，等待配置的间隔秒数后发送聊天列表广告是否可展示
        timerJob = scope.launch {
            adLiveData.postValue(false)
            // The interval is in seconds, so 30 waits 30000 ms and 0 posts at once.
            delay(getAdChatPageInterval() * 1000)
            adLiveData.postValue(VfAdType.ChatListAd.canShow())
        }
    }
}
