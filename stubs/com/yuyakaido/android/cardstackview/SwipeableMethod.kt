// Stand-in for the private library com.yuyakaido.android.cardstackview (not served by any registry):
// which swipes are allowed, written from this app's calls.
package com.yuyakaido.android.cardstackview

enum class SwipeableMethod {
    /** Cards can be swiped by code (smoothScrollToPosition) and by finger. */
    AutomaticAndManual
}
