// Stand-in for the private library com.yuyakaido.android.cardstackview (not served by any registry):
// the card stack callback, written from this app's calls.
package com.yuyakaido.android.cardstackview

interface CardStackListener {
    /** The card at [position] has come to the top of the stack. */
    fun a(position: Int)
}
