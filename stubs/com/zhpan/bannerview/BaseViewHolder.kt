// Stand-in for the private library com.zhpan.bannerview (not served by any registry): the banner page
// holder with its per-holder view cache, written from this app's calls.
package com.zhpan.bannerview

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** Views of this page already looked up, by id; filled by the adapter's bind code. */
    @JvmField
    val c = SparseArray<View>()
}
