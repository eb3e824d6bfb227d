/*
 * Models four rewarded-ad placements as singleton objects. Each object keeps its own cached ad,
 * load job and load time. Unit ids come from VfAdControl.adKeys. canShow needs an id, and for the
 * two pay placements it also needs today's count below the user's maximum. loadAd runs on
 * VfAdControl.scope and stores a non-null result, and isAdLoaded drops that result after 3000 s.
 */
package com.bralenia.girlchat.gf.ads

import android.os.SystemClock
import com.applovin.mediation.ads.MaxRewardedAd
import com.bralenia.girlchat.gf.core.VfCoreData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

sealed class VfAdType {
    /**
     * A missing key gives "", which canShow treats as not showable.
     */
    fun getAdUnitId(): String = when (this) {
        PayDialogAd -> VfAdControl.adKeys?.ad_normal_id ?: ""
        PayPageAd -> VfAdControl.adKeys?.ad_buy_page_id ?: ""
        ChatListAd -> VfAdControl.adKeys?.ad_chat_page_id ?: ""
        SignInAd -> VfAdControl.adKeys?.ad_sign_page_id ?: ""
    }

    /**
     * These are members of the sealed class, so each data object holds its own copy.
     */
    var loadJob: Job? = null

    var ad: MaxRewardedAd? = null

    var loadTime: Long = SystemClock.elapsedRealtime()

    data object PayDialogAd : VfAdType()

    data object ChatListAd : VfAdType()

    data object PayPageAd : VfAdType()

    data object SignInAd : VfAdType()

    /**
     * The type itself, for callers that reach it as VfAdType.X.instance or .adUnit.
     */
    val instance: VfAdType
        get() = this

    val adUnit: VfAdType
        get() = this

    val canShow: Boolean
        get() = canShow()

    fun canShow(): Boolean {
        if (this == PayDialogAd) {
            if (getAdUnitId().isEmpty()) return false
            // With a count of 3 and a max of 3, this returns false. With no user info the max is
            // 0, so the ad is never shown.
            if (VfAdControl.getNormalAdCountToday() >= (VfCoreData.userInfo?.ad_normal_max_num ?: 0)) return false
        } else if (this == PayPageAd) {
            if (getAdUnitId().isEmpty()) return false
            if (VfAdControl.getBuyPageAdCountToday() >= (VfCoreData.userInfo?.ad_buy_page_max_num ?: 0)) return false
        } else if (getAdUnitId().isEmpty()) {
            return false
        }
        return true
    }

    fun isAdLoaded(): Boolean {
        // 缓存的广告超过 3000 秒视为失效
        if (SystemClock.elapsedRealtime() - loadTime > 3000000) {
            ad = null
            return false
        }
        return ad != null
    }

    fun loadAd(): Job? {
        // Returns null when the ad cannot show or a fresh one is cached. While a load is running,
        // it returns that same job so callers can join it.
        if (!canShow() || isAdLoaded()) return null
        if (loadJob?.isActive == true) return loadJob
        val type = this
        loadJob = VfAdControl.scope.launch {
            var adDeferred = loadRewardedAd(type.getAdUnitId())
            // Only SignInAd gets a second load attempt.
            if (adDeferred == null && this@VfAdType == SignInAd) {
                adDeferred = loadRewardedAd(type.getAdUnitId())
            }
            if (adDeferred != null) {
                type.ad = adDeferred
                type.loadTime = SystemClock.elapsedRealtime()
            }
        }
        return loadJob
    }
}
