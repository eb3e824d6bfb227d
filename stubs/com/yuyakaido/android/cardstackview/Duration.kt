// Stand-in for the private library com.yuyakaido.android.cardstackview (not served by any registry):
// swipe animation lengths, written from this app's calls.
package com.yuyakaido.android.cardstackview

enum class Duration(@JvmField val duration: Int) {
    /** Length in milliseconds of a programmatic swipe at normal speed. */
    Normal(200)
}
