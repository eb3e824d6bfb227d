// Stand-in for the private library com.yuyakaido.android.cardstackview (not served by any registry):
// the layout settings a CardStackLayoutManager keeps in its field c, written from this app's calls.
package com.yuyakaido.android.cardstackview

class CardStackSetting {
    /** Side the cards below peek out from. */
    @JvmField var a: StackFrom = StackFrom.None
    /** Number of cards drawn, the top one included. */
    @JvmField var b: Int = 3
    /** Offset in dp between stacked cards; a StackFrom.None stack keeps them centred. */
    @JvmField var c: Float = 8f
    /** Scale of each card relative to the one above it. */
    @JvmField var d: Float = 0.95f
    /** Share of the stack width a finger drag must pass to swipe the card away. */
    @JvmField var e: Float = 0.3f
    /** Directions a card may leave in. */
    @JvmField var f: List<Direction> = Direction.HORIZONTAL
    /** Which kinds of swipe are allowed. */
    @JvmField var i: SwipeableMethod = SwipeableMethod.AutomaticAndManual
}
