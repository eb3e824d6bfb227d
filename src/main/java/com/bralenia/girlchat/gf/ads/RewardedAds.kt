package com.bralenia.girlchat.gf.ads

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.blankj.utilcode.util.Utils
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Loads one AppLovin MAX rewarded ad for the unit id. Null when the id is empty, the load fails or
 * nothing answers within a minute, so a load job never hangs.
 */
suspend fun loadRewardedAd(adUnitId: String): MaxRewardedAd? {
    if (adUnitId.isEmpty()) return null
    return withTimeoutOrNull(60_000L) {
        // The SDK wants its ad objects made and loaded on the main thread.
        withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { cont ->
                try {
                    val ad = MaxRewardedAd.getInstance(adUnitId, Utils.getApp())
                    ad.setListener(object : MaxRewardedAdListener {
                        override fun onAdLoaded(maxAd: MaxAd) {
                            if (cont.isActive) cont.resume(ad)
                        }

                        override fun onAdLoadFailed(unitId: String, error: MaxError) {
                            if (cont.isActive) cont.resume(null)
                        }

                        override fun onAdDisplayed(maxAd: MaxAd) {}
                        override fun onAdHidden(maxAd: MaxAd) {}
                        override fun onAdClicked(maxAd: MaxAd) {}
                        override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {}
                        override fun onUserRewarded(maxAd: MaxAd, reward: MaxReward) {}
                    })
                    ad.loadAd()
                } catch (e: Throwable) {
                    if (cont.isActive) cont.resume(null)
                }
            }
        }
    }
}

/**
 * Shows the type's loaded ad. The callback runs once, when the ad closes or fails to show: success
 * if the user earned the reward, failure otherwise (also when no ad is loaded). A shown ad is used
 * up, so the next show needs a new loadAd.
 */
fun showAdWithCallback(activity: Activity, type: VfAdType, callback: (Result<Unit>) -> Unit) {
    val ad = type.ad
    if (ad == null || !type.isAdLoaded() || !ad.isReady) {
        callback(Result.failure(IllegalStateException("no rewarded ad loaded")))
        return
    }
    type.ad = null
    var rewarded = false
    var done = false
    val finish = { result: Result<Unit> ->
        if (!done) {
            done = true
            callback(result)
        }
    }
    ad.setListener(object : MaxRewardedAdListener {
        override fun onUserRewarded(maxAd: MaxAd, reward: MaxReward) {
            rewarded = true
        }

        override fun onAdHidden(maxAd: MaxAd) {
            finish(if (rewarded) Result.success(Unit) else Result.failure(IllegalStateException("ad closed without reward")))
        }

        override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
            finish(Result.failure(IllegalStateException(error.message)))
        }

        override fun onAdLoaded(maxAd: MaxAd) {}
        override fun onAdLoadFailed(unitId: String, error: MaxError) {}
        override fun onAdDisplayed(maxAd: MaxAd) {}
        override fun onAdClicked(maxAd: MaxAd) {}
    })
    ad.showAd(activity)
}

/**
 * Shows the type's ad and tells the callback once whether the reward was earned.
 */
fun showRewardAd(activity: Activity, type: VfAdType, callback: (Boolean) -> Unit) {
    showAdWithCallback(activity, type) { callback(it.isSuccess) }
}

/**
 * Shows the type's ad; the reward action runs only when the user earned the reward.
 */
fun showAd(activity: Activity, type: VfAdType, onReward: (Boolean) -> Unit) {
    showAdWithCallback(activity, type) { if (it.isSuccess) onReward(true) }
}
