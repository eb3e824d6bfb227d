package com.bralenia.girlchat.gf.ads

import android.app.Activity
import com.bralenia.girlchat.gf.vftools.Tools

/**
 * Ad consent. The consent form library (UMP) is not part of this build, so there is no form to
 * show: gathering only records that it ran, and the ads are requested with the ad SDK's own
 * privacy defaults.
 */
object MyConsentManager {

    val consentInformation = ConsentInformation()

    /**
     * The stored consent state; reset forgets it, so the next gathering starts over.
     */
    class ConsentInformation {
        val isGathered: Boolean
            get() = Tools.getBoolean2(KEY_GATHERED, false)

        fun reset() {
            Tools.putBoolean(KEY_GATHERED, false)
        }
    }

    fun gatherConsent(activity: Activity) {
        if (!consentInformation.isGathered) Tools.putBoolean(KEY_GATHERED, true)
    }

    /**
     * Called from the settings page after consentInformation.reset(): gathers again.
     */
    fun reset(activity: Activity) {
        consentInformation.reset()
        gatherConsent(activity)
    }

    private const val KEY_GATHERED = "consent_gathered"
}
