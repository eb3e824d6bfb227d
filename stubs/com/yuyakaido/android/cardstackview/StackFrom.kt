// Stand-in for the private library com.yuyakaido.android.cardstackview (not served by any registry):
// the side the cards below the top one peek out from, written from this app's calls.
package com.yuyakaido.android.cardstackview

enum class StackFrom {
    /** The cards below sit straight behind the top card, only scaled down. */
    None
}
