// Stand-in for the private library com.yuyakaido.android.cardstackview (not served by any registry):
// the directions a card can be swiped in, written from this app's calls.
package com.yuyakaido.android.cardstackview

enum class Direction {
    Left,
    Right;

    companion object {
        /** Both sideways directions, for CardStackLayoutManager.setDirections. */
        @JvmField
        val HORIZONTAL: List<Direction> = listOf(Left, Right)

        /** The same sideways pair, under the name the settings field assignment uses. */
        @JvmField
        val e: List<Direction> = HORIZONTAL
    }
}
