package com.bralenia.girlchat.gf.host

import android.app.Activity
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity

/**
 * The phone's back key: where no back handling of the screen takes it, Activity.onBackPressed ends
 * in the activity's own finish(), as the system does (Robolectric's own shadow marks the activity
 * finished without calling it). Named in robolectric.properties.
 */
@Implements(Activity::class)
class PhoneActivityShadow : ShadowActivity() {
    @Implementation
    override fun onBackPressed() {
        realActivity.finish()
    }
}
