package com.bralenia.girlchat.gf.ui.set

import androidx.lifecycle.lifecycleScope
import com.bralenia.girlchat.gf.ads.MyConsentManager
import kotlinx.coroutines.launch

class SetActivityResetAd(private val activity: SetActivity) {
    /**
     * 重置广告同意状态，完成后关闭加载框
     */
    fun resetAd() {
        // The reset runs in the activity's lifecycle scope, and loading is dismissed only after it
        // returns.
        activity.lifecycleScope.launch {
            MyConsentManager.reset(activity)
            activity.dismissLoading()
        }
    }
}
