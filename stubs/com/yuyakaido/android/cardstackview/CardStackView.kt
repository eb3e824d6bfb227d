// Stand-in for the private library com.yuyakaido.android.cardstackview (not served by any registry):
// the card stack widget, a RecyclerView laid out by CardStackLayoutManager, written from this app's calls.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class CardStackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr)
